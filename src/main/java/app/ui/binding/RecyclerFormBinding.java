/*
 * Binds a LinearLayout containing a RecyclerView and an AutoCompleteTextView wrapped in a
 * TextInputLayout. inflate creates the tree from a layout resource, optionally attaches it, and
 * passes it to bind. bind looks up the list, the dropdown and its layout in that order. Any
 * missing view aborts with a NullPointerException naming its id, so inflate either returns a
 * complete binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.ResourceIds2;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class RecyclerFormBinding implements ViewBinding {
    private final LinearLayout root;

    public final RecyclerView list;

    public final AutoCompleteTextView dropdown;

    public final TextInputLayout layout;

    private RecyclerFormBinding(LinearLayout root, RecyclerView list, AutoCompleteTextView dropdown,
            TextInputLayout layout) {
        this.root = root;
        this.list = list;
        this.dropdown = dropdown;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerFormBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress; if the list exists but the dropdown does not,
        // the message names the resource for ResourceIds.recyclerDropdown.
        int id;
        missingId: {
            id = ResourceIds.recyclerList;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIds.recyclerDropdown;
            AutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }

            id = ResourceIds.recyclerDropdownLayout;
            TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            return new RecyclerFormBinding((LinearLayout) rootView, list, dropdown, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without adding it;
        // the addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(ResourceIds2.recyclerForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
