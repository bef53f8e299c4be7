/*
 * View binding for the name_item layout. inflate builds the view without attaching it, finds the
 * required tvName TextView, and keeps it together with the LinearLayout root.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import res.ViewIds;

public final class NameItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView name;

    public NameItemBinding(
            LinearLayout root,
            TextView name) {
        this.root = root;
        this.name = name;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static NameItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the view itself.
        View view = inflater.inflate(LayoutIds.name_item, parent, false);
        TextView name = (TextView) ViewBindings.findChildViewById(view, ViewIds.tvName);
        if (name != null) {
            return new NameItemBinding((LinearLayout) view, name);
        }
        // A missing tvName fails at once with its resource name rather than producing a binding
        // that holds null.
        String resourceName = view.getResources().getResourceName(ViewIds.tvName);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRoot, typed as a LinearLayout.
     */
    public final LinearLayout getLayout() {
        return root;
    }
}
