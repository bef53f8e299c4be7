/*
 * Binds the pay button layout's views to typed fields. inflate inflates R.layout.pay_button_layout
 * for the given parent without attaching it, then looks up fourteen child IDs in a fixed order and
 * throws at the first missing one. Four LinearLayout containers are checked but not kept; the pay
 * button, two images and seven text views go to the constructor along with the root. The root must
 * be a ConstraintLayout, and getRoot and getRootLayout return the same object.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;
import io.primer.android.ui.components.PayButton;

public final class PayButtonLayoutBinding implements ViewBinding {
    public final TextView amountText;
    public final TextView currencyText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView helperText;
    public final ImageView logoImage;
    public final PayButton payButton;
    public final ImageView secondaryLogoImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * Same object as getRoot, typed as ConstraintLayout for callers that need layout-specific
     * methods.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static PayButtonLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root to a hierarchy itself.
        View inflate = layoutInflater.inflate(R.layout.pay_button_layout, viewGroup, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int i = R.id.pay_button;
        PayButton payButton = (PayButton) ViewBindings.findChildViewById(inflate, i);
        if (payButton != null) {
            i = R.id.logo_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.secondary_logo_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView2 != null) {
                    // The four containers must exist for inflate to succeed, but no field keeps
                    // them; removing one from the layout still makes inflate throw.
                    i = R.id.header_container;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id.content_container;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout2 != null) {
                            i = R.id.amount_container;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout3 != null) {
                                i = R.id.footer_container;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (linearLayout4 != null) {
                                    i = R.id.title_text;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                        i = R.id.subtitle_text;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView2 != null) {
                                            i = R.id.amount_text;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView3 != null) {
                                                i = R.id.currency_text;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView4 != null) {
                                                    i = R.id.description_text;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView5 != null) {
                                                        i = R.id.footer_text;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView6 != null) {
                                                            i = R.id.helper_text;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView7 != null) {
                                                                // The root cast throws ClassCastException if the
                                                                // layout's top element is not a ConstraintLayout.
                                                                return new PayButtonLayoutBinding((ConstraintLayout) inflate, payButton, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, and the IDs after it are never checked; for example, a
        // missing amount_text makes the message end with that ID's full resource name. Resolving
        // the name needs the ID to exist in the inflated view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Argument order matters because all seven TextViews share one type: title, subtitle, amount,
     * currency, description, footer, then helper. Swapping two compiles fine but binds the wrong
     * view to a field.
     */
    public PayButtonLayoutBinding(ConstraintLayout constraintLayout, PayButton payButton, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = constraintLayout;
        this.payButton = payButton;
        this.logoImage = imageView;
        this.secondaryLogoImage = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.currencyText = textView4;
        this.descriptionText = textView5;
        this.footerText = textView6;
        this.helperText = textView7;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
