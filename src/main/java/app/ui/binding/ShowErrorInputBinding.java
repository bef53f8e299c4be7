/*
 * Binds a TextInputLayout-rooted layout with a ShowErrorEditText inside it. inflate builds the
 * tree from a layout resource, optionally attaches it to parent, then calls bind. bind casts the
 * root to serve as both root and layout and looks up the edit text by id. A missing edit text
 * raises a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.ResourceIds2;
import com.pelmemex.direct.core.ui.ShowErrorEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ShowErrorInputBinding implements ViewBinding {
    private final TextInputLayout root;

    public final TextInputLayout layout;

    public final ShowErrorEditText input;

    private ShowErrorInputBinding(TextInputLayout root, TextInputLayout layout,
            ShowErrorEditText input) {
        this.root = root;
        this.layout = layout;
        this.input = input;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShowErrorInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a TextInputLayout fails with
            // ClassCastException even when the edit text is present.
            TextInputLayout layout = (TextInputLayout) rootView;

            id = ResourceIds.showErrorInput;
            ShowErrorEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            return new ShowErrorInputBinding((TextInputLayout) rootView, layout, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShowErrorInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; addView below attaches it only when asked, so parent must
        // be non-null in that case.
        View root = inflater.inflate(ResourceIds2.showErrorInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
