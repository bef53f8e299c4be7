/*
 * Binds a LinearLayout root with a single TextView found by the messageText id; inflate builds the
 * title layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class TitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView messageText;

    private TitleBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        int id = ResourceIds.messageText;
        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
        // With one child, a direct early throw replaces the nested checks the other bindings use;
        // the message names messageText.
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Cast after the lookup, so a root that is not a LinearLayout throws ClassCastException
        // even when messageText exists.
        return new TitleBinding((LinearLayout) rootView, messageText);
    }

    @NonNull
    public static TitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        int layoutId = LayoutIds.title;
        // Parent supplies only layout params; attaching is done by addView, so parent must be
        // non-null when attachToParent is true.
        android.view.View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
