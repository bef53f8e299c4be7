/*
 * Wraps a layout whose root is a TextInputLayout holding a ShowErrorEditText. bind finds the edit
 * text by id below the root and reuses the root itself as the layout. It throws a
 * NullPointerException with the resource name if the edit text is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.core.ui.ShowErrorEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ShowErrorFieldBinding implements ViewBinding {
    private final TextInputLayout root;

    public final ShowErrorEditText input;

    /**
     * Refers to the same object as root; bind casts the root view instead of searching for a
     * child.
     */
    public final TextInputLayout layout;

    private ShowErrorFieldBinding(TextInputLayout root, ShowErrorEditText input,
            TextInputLayout layout) {
        this.root = root;
        this.input = input;
        this.layout = layout;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShowErrorFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.showErrorField;
            // The lookup skips the root itself, so the edit text must sit inside the
            // TextInputLayout.
            ShowErrorEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            TextInputLayout layout = (TextInputLayout) rootView;

            return new ShowErrorFieldBinding((TextInputLayout) rootView, input, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
