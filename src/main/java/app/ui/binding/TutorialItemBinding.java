/*
 * Binds the tutorial_item layout to typed references to its two TextViews. inflate builds the view
 * tree detached, adds it to the parent only on request, then hands the root to bind. bind looks up
 * each required child by ID in turn and builds the binding only when both are found; otherwise it
 * reports the first missing ID by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * View binding of tutorial_item: a tutorial page with its title and description.
 */
public final class TutorialItemBinding implements ViewBinding {
    private final View root;

    public final TextView tvTitle;

    public final TextView tvDescription;

    private TutorialItemBinding(View root, TextView tvTitle, TextView tvDescription) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, so bind
        // searches the right tree; attaching is done separately below.
        View root = inflater.inflate(R.layout.tutorial_item, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialItemBinding bind(@NonNull View rootView) {
        // id keeps the last ID looked up, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            return new TutorialItemBinding(rootView, tvTitle, tvDescription);
        }
        // For example, if tvTitle is absent, id is still R.id.tvTitle and its full resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
