/*
 * View binding for the loading layout. inflate builds the view tree and looks up each required
 * child, and the binding keeps the root, progress bar, message text and image for callers. The
 * guideline is only checked to exist; it is not kept.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.primer.android.ui.components.PrimerTextViewWidget;

public final class PrimerLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final PrimerTextViewWidget messageText;
    public final ImageView imageView;

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static PrimerLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the root itself.
        View inflate = layoutInflater.inflate(AppResources.layout.loading, viewGroup, false);
        // id always holds the id currently being looked up, so the error below names the first
        // missing view.
        int id = AppResources.id.guideline;
        if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)) != null) {
            id = AppResources.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (progressBar != null) {
                id = AppResources.id.message_text;
                PrimerTextViewWidget primerTextViewWidget = (PrimerTextViewWidget) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (primerTextViewWidget != null) {
                    id = AppResources.id.image_view;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (imageView != null) {
                        // The root is cast to ConstraintLayout; a layout with another root type
                        // throws ClassCastException.
                        return new PrimerLoadingBinding((ConstraintLayout) inflate, progressBar, primerTextViewWidget, imageView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public PrimerLoadingBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, PrimerTextViewWidget primerTextViewWidget, ImageView imageView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.messageText = primerTextViewWidget;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
