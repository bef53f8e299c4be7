/*
 * View binding for the payment_status layout, holding an image, a text and a progress bar under a
 * ConstraintLayout root. inflate builds the view without attaching it to the parent. It then looks
 * the three children up in a fixed order and throws on the first one that is missing.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import res.ViewIds;

public final class PaymentStatusBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView image;

    public final TextView text;

    public final ProgressBar progress;

    public PaymentStatusBinding(
            ConstraintLayout root,
            ImageView image,
            TextView text,
            ProgressBar progress) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.progress = progress;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PaymentStatusBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.payment_status, parent, false);
        // Id of the view being looked up, reported if it is missing
        int id = ViewIds.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        // Each lookup runs only if the one before it succeeded. For example, if image and text are
        // found but progress is not, id is ViewIds.progress when the exception message is built
        // below.
        if (image != null) {
            id = ViewIds.text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = ViewIds.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progress != null) {
                    // The root view is cast to ConstraintLayout; a layout with a different top
                    // view would throw ClassCastException here.
                    return new PaymentStatusBinding((ConstraintLayout) view, image, text, progress);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Returns the same object as getRoot, typed as a ConstraintLayout.
     */
    public final ConstraintLayout getLayout() {
        return root;
    }
}
