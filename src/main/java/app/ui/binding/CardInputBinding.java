/*
 * Binds a NestedScrollView-rooted card entry screen made of a MaterialButton, a
 * CardMultilineWidget and a title TextView. bind resolves the three children by id in the order
 * button, card widget, title, and builds the holder only when all are present. Otherwise it throws
 * a NullPointerException carrying the missing id's full resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.stripe.android.view.CardMultilineWidget;

import androidx.viewbinding.ViewBindings;

public final class CardInputBinding implements ViewBinding {
    private final NestedScrollView root;

    public final MaterialButton button;

    public final CardMultilineWidget cardWidget;

    public final TextView title;

    private CardInputBinding(NestedScrollView root, MaterialButton button,
            CardMultilineWidget cardWidget, TextView title) {
        this.root = root;
        this.button = button;
        this.cardWidget = cardWidget;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static CardInputBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; for example, if the button is found but the card widget
        // is not, it still holds ResourceIds.cardWidget when the block is left.
        int id;
        missingId: {
            id = ResourceIds.cardButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.cardWidget;
            CardMultilineWidget cardWidget = ViewBindings.findChildViewById(rootView, id);
            if (cardWidget == null) {
                break missingId;
            }

            id = ResourceIds.cardTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeds, so a missing child is
            // reported before a root of the wrong type could raise ClassCastException.
            return new CardInputBinding((NestedScrollView) rootView, button, cardWidget, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
