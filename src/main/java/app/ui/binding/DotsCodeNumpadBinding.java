/*
 * Gives typed access to a ConstraintLayout screen combining a DotsCodeView, a Numpad, a logo
 * image, a title and a subtitle, plus a Guideline. bind looks up the six children one after
 * another by id. The first one it cannot find aborts the whole bind with a NullPointerException
 * naming that id. Only a fully resolved set of views is ever stored, and every field is final, so
 * the references never change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.core.ui.DotsCodeView;
import com.pelmemex.direct.core.ui.Numpad;

import androidx.viewbinding.ViewBindings;

public final class DotsCodeNumpadBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final DotsCodeView dotsCode;

    /**
     * Guideline is a zero-size helper view in ConstraintLayout; it is looked up like the others,
     * so a layout without it makes bind throw.
     */
    public final Guideline guideline;

    public final ImageView logo;

    public final TextView title;

    public final Numpad numpad;

    public final TextView subtitle;

    private DotsCodeNumpadBinding(ConstraintLayout root, DotsCodeView dotsCode, Guideline guideline,
            ImageView logo, TextView title, Numpad numpad, TextView subtitle) {
        this.root = root;
        this.dotsCode = dotsCode;
        this.guideline = guideline;
        this.logo = logo;
        this.title = title;
        this.numpad = numpad;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DotsCodeNumpadBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; with six checks, a missing numpad leaves it at
        // ResourceIds.numpad even though dotsCode, guideline, logo and title were found.
        int id;
        missingId: {
            id = ResourceIds.dotsCode;
            DotsCodeView dotsCode = ViewBindings.findChildViewById(rootView, id);
            if (dotsCode == null) {
                break missingId;
            }

            id = ResourceIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ResourceIds.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ResourceIds.numpadTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.numpad;
            Numpad numpad = ViewBindings.findChildViewById(rootView, id);
            if (numpad == null) {
                break missingId;
            }

            id = ResourceIds.numpadSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new DotsCodeNumpadBinding((ConstraintLayout) rootView, dotsCode, guideline,
                    logo, title, numpad, subtitle);
        }
        // getResourceName returns the full package:type/entry form of the id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
