/*
 * Binds a list screen whose ConstraintLayout root holds an image, a name text, a ComposeView, a
 * constraint Group, a RecyclerView and a retry button. bind finds the children by id in nested
 * order and throws naming the first absent one. containerLayout is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.ResourceIds;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    /**
     * Same object as rootLayout; bind assigns the cast root rather than a child found by id.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * A Compose host view; the binding only stores it and sets no content.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * A ConstraintLayout Group, which refers to other views by id rather than holding them as
     * children; the binding stores only the Group.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialButton retryButton;

    private ListScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView avatarImage,
            @NonNull TextView nameText,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ComposeView composeView,
            @NonNull Group emptyGroup,
            @NonNull RecyclerView itemList,
            @NonNull MaterialButton retryButton
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.containerLayout = containerLayout;
        this.composeView = composeView;
        this.emptyGroup = emptyGroup;
        this.itemList = itemList;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; if nameText is absent, id holds nameText at the throw and
        // the four later lookups never run.
        int id = ResourceIds.avatarImage;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = ResourceIds.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                // Cast before the remaining lookups, so a root that is not a ConstraintLayout
                // throws ClassCastException even when all children exist; a FrameLayout root with
                // the right children fails here, not at the throw below.
                ConstraintLayout containerLayout = (ConstraintLayout) rootView;
                id = ResourceIds.composeView;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                if (composeView != null) {
                    id = ResourceIds.emptyGroup;
                    Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (emptyGroup != null) {
                        id = ResourceIds.itemList;
                        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (itemList != null) {
                            id = ResourceIds.retryButton;
                            MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (retryButton != null) {
                                // Reached only after all six id lookups succeeded; the root is
                                // passed twice, once as rootLayout and once as containerLayout.
                                return new ListScreenBinding(
                                        (ConstraintLayout) rootView,
                                        avatarImage,
                                        nameText,
                                        containerLayout,
                                        composeView,
                                        emptyGroup,
                                        itemList,
                                        retryButton
                                );
                            }
                        }
                    }
                }
            }
        }

        // Runs only after a failed lookup, since the success path returns earlier; getResourceName
        // turns the stored id into its full resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
