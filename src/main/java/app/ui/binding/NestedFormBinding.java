/*
 * Binds a NestedScrollView form with one text input and its TextInputLayout, a MaterialButton, an
 * icon, a title and a subtitle. bind checks the six ids in a fixed sequence and builds the holder
 * only after all are found, casting the root last. Any missing view stops the sequence and is
 * reported through a NullPointerException that includes the resource name of its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class NestedFormBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, the ViewBinding entry point for the whole view
     * tree.
     */
    private final NestedScrollView root;

    public final MaterialButton button;

    public final AppCompatEditText input;

    public final TextInputLayout layout;

    public final AppCompatImageView icon;

    public final TextView title;

    public final TextView subtitle;

    private NestedFormBinding(NestedScrollView root, MaterialButton button,
            AppCompatEditText input, TextInputLayout layout, AppCompatImageView icon,
            TextView title, TextView subtitle) {
        this.root = root;
        this.button = button;
        this.input = input;
        this.layout = layout;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static NestedFormBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path knows which one failed; if only the
        // subtitle is absent, the message names the resource for ResourceIds.formSubtitle.
        int id;
        missingId: {
            // The button, icon and title ids are shared with NestedCardFormBinding, so the same
            // resource names can appear in errors from either class.
            id = ResourceIds.formButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.formInput;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ResourceIds.formInputLayout;
            TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ResourceIds.formIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.formTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.formSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new NestedFormBinding((NestedScrollView) rootView, button, input, layout, icon,
                    title, subtitle);
        }
        // Reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
