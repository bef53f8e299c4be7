/*
 * Holds typed references to the views of a layout whose root is a TextInputLayout wrapping an
 * AutoCompleteTextView. inflate builds the view tree from a layout resource and hands it to bind.
 * bind looks up the dropdown by id and wraps everything in a holder. A missing dropdown ends in a
 * NullPointerException naming the absent resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.ResourceIds2;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class AutoCompleteFieldBinding implements ViewBinding {
    private final TextInputLayout root;

    public final AutoCompleteTextView dropdown;

    /**
     * Same object as root: bind casts the root view itself rather than searching for it.
     */
    public final TextInputLayout layout;

    private AutoCompleteFieldBinding(TextInputLayout root, AutoCompleteTextView dropdown, TextInputLayout layout) {
        this.root = root;
        this.dropdown = dropdown;
        this.layout = layout;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return root;
    }

    @NonNull
    public static AutoCompleteFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.autoCompleteDropdown;
            // findChildViewById searches only below rootView, so the dropdown must be a descendant
            // and is never the root itself.
            AutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }


            TextInputLayout layout = (TextInputLayout) rootView;

            return new AutoCompleteFieldBinding((TextInputLayout) rootView, dropdown, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AutoCompleteFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and the addView below does the attaching, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.autoCompleteField, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
