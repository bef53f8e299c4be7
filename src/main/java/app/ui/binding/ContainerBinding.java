/*
 * Wraps a view tree rooted in a ConstraintLayout and exposes only that root; inflate builds it
 * from the container layout and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.LayoutIds;

public final class ContainerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private ContainerBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView; a non-null view that is not a
        // ConstraintLayout fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ContainerBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        int layoutId = LayoutIds.container;
        // Inflating with attach false lets parent supply layout params only; addView then
        // attaches, so parent must be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
