/*
 * Wraps an inflated screen_activate view tree. bind looks up the description text and then the
 * activate button under the given root, and returns a binding only when both are found. Otherwise
 * it throws with the resource name of the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds screen_activate (PendingFragment): the description text and the activate button.
 */
public final class ScreenActivateBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView descriptionText;

    public final Button activateButton;

    private ScreenActivateBinding(LinearLayout root, TextView descriptionText, Button activateButton) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.activateButton = activateButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScreenActivateBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.activateButton;
            Button activateButton = ViewBindings.findChildViewById(rootView, id);
            if (activateButton == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new ScreenActivateBinding((LinearLayout) rootView, descriptionText, activateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
