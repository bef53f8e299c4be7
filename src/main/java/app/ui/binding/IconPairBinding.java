/*
 * Binds a LinearLayout holding two ImageViews and a TextView. The trailing image and caption use
 * the same icon and label ids that IconLabelBinding reads, with a separate leadingIcon id for the
 * first image. inflate builds the iconPair layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class IconPairBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView captionText;

    private IconPairBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView leadingIcon,
            @NonNull ImageView trailingIcon,
            @NonNull TextView captionText
    ) {
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconPairBinding bind(@NonNull View rootView) {
        // Lookups run leadingIcon, then icon, then label; id holds whichever failed first, for
        // example icon when only the trailing image is absent.
        int id = ResourceIds.leadingIcon;
        ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (leadingIcon != null) {
            id = ResourceIds.icon;
            ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon != null) {
                id = ResourceIds.label;
                TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (captionText != null) {
                    // The LinearLayout cast comes after all three lookups, so a root of another
                    // class fails with ClassCastException rather than the NullPointerException
                    // below.
                    return new IconPairBinding((LinearLayout) rootView, leadingIcon, trailingIcon, captionText);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static IconPairBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        int layoutId = LayoutIds.iconPair;
        // Parent only supplies layout params here; when attachToParent is true, addView attaches
        // the root and parent must not be null.
        android.view.View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
