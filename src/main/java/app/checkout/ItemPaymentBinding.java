/*
 * View binding for the itemPayment layout. inflate builds the layout without attaching it, finds
 * the icon ImageView and the label TextView by id, and wraps both with the ConstraintLayout root.
 * Callers read icon and label directly and attach getRoot themselves.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import resources.Ids;
import resources.Layouts;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout rootView;

    public static ItemPaymentBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // Because attachToRoot is false, the parent only supplies layout params; the caller adds
        // the view itself.
        View inflate = layoutInflater.inflate(Layouts.itemPayment, viewGroup, false);
        // i holds the id currently being looked up, so the error names whichever child was missing
        // first, icon before label.
        int i = Ids.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = Ids.label;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                return new ItemPaymentBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        // Reached when either child is absent; the root is cast to ConstraintLayout only once both
        // are found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ItemPaymentBinding(
            ConstraintLayout constraintLayout,
            ImageView imageView,
            TextView textView) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.label = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
