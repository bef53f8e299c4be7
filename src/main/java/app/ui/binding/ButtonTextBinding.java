/*
 * Wraps a ConstraintLayout-rooted layout holding a TextView and a MaterialButton, exposing both as
 * public final fields once bind resolves them by id. Lookups run in a fixed order and stop at the
 * first missing view, whose resource name goes into the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ButtonTextBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton button;

    public final TextView title;

    /**
     * Takes title before button, the reverse of the field order, so callers must pass them in this
     * order.
     */
    private ButtonTextBinding(ConstraintLayout root, TextView title, MaterialButton button) {
        this.root = root;
        this.button = button;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the first view that was
        // not found.
        int id;
        missingId: {
            id = ResourceIds.messageText;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.actionButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new ButtonTextBinding((ConstraintLayout) rootView, title, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
