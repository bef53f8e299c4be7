/*
 * View binding for a layout pairing an image with a text label. inflate builds the layout without
 * attaching it to the parent, then looks up both required children. It either returns a binding
 * that holds them or throws, naming the first child that is missing.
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

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * Same view as getRoot, but typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public ImageTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ImageTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(Layouts.imageTextItem, viewGroup, false);
        // viewId always holds the id currently being looked up, so the failure message names the
        // view that was not found.
        int viewId = Ids.imageTextImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            viewId = Ids.imageTextLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                // The root of the inflated layout must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ImageTextBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        // Example: if the image is found but the label is not, viewId is the label's id, and its
        // resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
