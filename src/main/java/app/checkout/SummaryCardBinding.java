/*
 * View binding for a summary card whose root is a ConstraintLayout holding an image, a title, a
 * guideline and a button. bind checks the four children in order and throws a NullPointerException
 * naming the first one that is missing. ListScreenBinding calls bind for its embedded card.
 */
package app.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import resources.Ids;
import androidx.viewbinding.ViewBindings;

public final class SummaryCardBinding implements ViewBinding {
    /**
     * rootView and contentLayout always refer to the same view, the bound root, since bind passes
     * it for both.
     */
    public final ConstraintLayout rootView;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final TextView titleView;

    public SummaryCardBinding(ConstraintLayout constraintLayout, ImageView imageView2, ConstraintLayout constraintLayout2, TextView textView, Button button) {
        this.rootView = constraintLayout;
        this.imageView = imageView2;
        this.contentLayout = constraintLayout2;
        this.titleView = textView;
        this.actionButton = button;
    }

    public static SummaryCardBinding bind(View view) {
        int i = Ids.summaryImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The cast runs only after the image is found; a root of another type throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = Ids.summaryTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = Ids.summaryGuideline;
                // The guideline must be present, but the binding does not keep it.
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline != null) {
                    i = Ids.summaryButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                    if (button != null) {
                        return new SummaryCardBinding(constraintLayout, imageView, constraintLayout, textView, button);
                    }
                }
            }
        }
        // i holds the id of the lookup that failed, for example Ids.summaryButton when only the
        // button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
