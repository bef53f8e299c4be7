/*
 * Holds typed references to the views of the paymentMethods layout and creates them from an
 * inflated view tree. inflate inflates the layout, then checks the required children by id in a
 * fixed order, returning a fully populated binding only when every one is found. The first missing
 * child stops the search, and the id recorded at that moment names it in a NullPointerException.
 * getRoot and getRootScroll both return the inflated root.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import io.primer.android.databinding.PaymentMethodItemBinding;
import io.primer.android.ui.SelectPaymentMethodTitle;
import io.primer.android.ui.components.PayButton;
import io.primer.android.ui.components.PaymentMethodButtonGroupBox;

public final class PaymentMethodsBinding implements ViewBinding {
    /**
     * Root of the layout; inflate casts the inflated view to NestedScrollView, so the layout's top
     * element must be one.
     */
    public final NestedScrollView rootScroll;

    public final ProgressBar progressBar;

    public final TextView footerText;

    public final LinearLayout buttonSection;

    public final TextView primaryText;

    public final LinearLayout buttonRow;

    public final TextView secondaryText;

    public final PayButton payButton;

    public final ConstraintLayout contentLayout;

    public final SelectPaymentMethodTitle paymentTitle;

    /**
     * Wraps the view found under the header id through PaymentMethodItemBinding.bind instead of
     * storing the raw view.
     */
    public final PaymentMethodItemBinding headerBinding;

    /**
     * Filled from the view under the buttonGroup id, unlike buttonSection, which comes from the
     * buttonSection id.
     */
    public final PaymentMethodButtonGroupBox buttonSection2;

    public final TextView labelOne;

    public final TextView labelTwo;

    /**
     * Returns the same view as getRoot but typed as NestedScrollView, so callers need no cast.
     */
    public final NestedScrollView getRootScroll() {
        return rootScroll;
    }

    /**
     * The parameter order differs from the field order, and inflate passes arguments by position;
     * swapping two parameters of the same type, such as the four TextViews, would compile and
     * silently bind the wrong views.
     */
    public PaymentMethodsBinding(
            NestedScrollView rootScroll,
            TextView primaryText,
            TextView secondaryText,
            PayButton payButton,
            LinearLayout buttonSection,
            ConstraintLayout contentLayout,
            ProgressBar progressBar,
            LinearLayout buttonRow,
            TextView footerText,
            SelectPaymentMethodTitle paymentTitle,
            PaymentMethodItemBinding headerBinding,
            PaymentMethodButtonGroupBox buttonSection2,
            TextView labelOne,
            TextView labelTwo
    ) {
        this.rootScroll = rootScroll;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.payButton = payButton;
        this.buttonSection = buttonSection;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.buttonRow = buttonRow;
        this.footerText = footerText;
        this.paymentTitle = paymentTitle;
        this.headerBinding = headerBinding;
        this.buttonSection2 = buttonSection2;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    public final View getRoot() {
        return this.rootScroll;
    }

    /**
     * The false argument keeps the inflated view detached, with root used only for layout
     * parameters, so the caller must attach getRoot itself; root may be null.
     */
    public static PaymentMethodsBinding inflate(LayoutInflater layoutInflater, ViewGroup root) {
        View view = layoutInflater.inflate(AppResources.layout.paymentMethods, root, false);
        // id is updated before each lookup, so when a lookup returns null it already names the
        // missing view for the exception thrown after the nested checks.
        int id = AppResources.id.primaryText;
        // Local names here do not match the fields: btnSubmit fills primaryText, btnBack
        // secondaryText, methodList footerText and finalPlaceholder labelTwo, so follow the
        // constructor argument positions.
        TextView btnSubmit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.primaryText);
        if (btnSubmit != null) {
            id = AppResources.id.secondaryText;
            TextView btnBack = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.secondaryText);
            if (btnBack != null) {
                id = AppResources.id.payButton;
                PayButton payButton = (PayButton) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.payButton);
                if (payButton != null) {
                    id = AppResources.id.buttonSection;
                    LinearLayout buttonSection = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.buttonSection);
                    if (buttonSection != null) {
                        id = AppResources.id.firstRow;
                        // firstRow must exist but is kept in no field; if it is absent the error
                        // names firstRow.
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.firstRow) != null) {
                            id = AppResources.id.contentLayout;
                            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.contentLayout);
                            if (contentLayout != null) {
                                id = AppResources.id.progressBar;
                                // scroll holds the ProgressBar and fills the progressBar
                                // parameter.
                                ProgressBar scroll = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.progressBar);
                                if (scroll != null) {
                                    id = AppResources.id.buttonRow;
                                    LinearLayout buttonSection1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.buttonRow);
                                    if (buttonSection1 != null) {
                                        id = AppResources.id.footerText;
                                        TextView methodList = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.footerText);
                                        if (methodList != null) {
                                            id = AppResources.id.paymentTitle;
                                            SelectPaymentMethodTitle header = (SelectPaymentMethodTitle) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.paymentTitle);
                                            if (header != null) {
                                                id = AppResources.id.header;
                                                // The header is found as a plain View and wrapped by
                                                // PaymentMethodItemBinding.bind before the next lookup.
                                                View headerContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.header);
                                                if (headerContainer != null) {
                                                    // Any exception from bind propagates out of inflate
                                                    // unchanged instead of producing the missing-view
                                                    // message.
                                                    PaymentMethodItemBinding generateHeader = PaymentMethodItemBinding.bind(headerContainer);
                                                    id = AppResources.id.buttonGroup;
                                                    PaymentMethodButtonGroupBox buttonSection3 = (PaymentMethodButtonGroupBox) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.buttonGroup);
                                                    // Lookups continue in the same order; for example if
                                                    // labelOne is absent, id still holds
                                                    // AppResources.id.labelOne and labelTwo is never
                                                    // searched.
                                                    if (buttonSection3 != null) {
                                                        id = AppResources.id.labelOne;
                                                        TextView btnSubmitLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.labelOne);
                                                        if (btnSubmitLabel != null) {
                                                            id = AppResources.id.labelTwo;
                                                            TextView finalPlaceholder = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, AppResources.id.labelTwo);
                                                            if (finalPlaceholder != null) {
                                                                // The root is cast only here, after all children are
                                                                // found; a root of another type throws
                                                                // ClassCastException rather than the missing-view
                                                                // error.
                                                                return new PaymentMethodsBinding(
                                                                        (NestedScrollView) view,
                                                                        btnSubmit,
                                                                        btnBack,
                                                                        payButton,
                                                                        buttonSection,
                                                                        contentLayout,
                                                                        scroll,
                                                                        buttonSection1,
                                                                        methodList,
                                                                        header,
                                                                        generateHeader,
                                                                        buttonSection3,
                                                                        btnSubmitLabel,
                                                                        finalPlaceholder
                                                                );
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

        // Reached only when some lookup returned null; getResourceName gives a name of the form
        // package:id/entry, so a missing labelTwo yields "Missing required view with ID: "
        // followed by a name ending in id/labelTwo.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
