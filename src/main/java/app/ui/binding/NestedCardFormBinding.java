/*
 * Holds the views of a NestedScrollView form with a MaterialButton, an icon, a title and two text
 * inputs, each an AppCompatEditText paired with its TextInputLayout. bind resolves the seven
 * children strictly in the order they are checked and returns a holder only when all seven are
 * present. The first absent id is turned into its resource name and thrown as a
 * NullPointerException, so callers never receive a half-filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class NestedCardFormBinding implements ViewBinding {
    private final NestedScrollView root;

    public final MaterialButton button;

    public final AppCompatImageView icon;

    public final TextView title;

    /**
     * First input field; its wrapper is inputLayout, which bind looks up separately right after
     * it.
     */
    public final AppCompatEditText input;

    public final TextInputLayout inputLayout;

    /**
     * Second input field, paired with inputLayout2 in the same way as input is with inputLayout.
     */
    public final AppCompatEditText input2;

    public final TextInputLayout inputLayout2;

    private NestedCardFormBinding(NestedScrollView root, MaterialButton button,
            AppCompatImageView icon, TextView title, AppCompatEditText input, TextInputLayout inputLayout,
            AppCompatEditText input2, TextInputLayout inputLayout2) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.input = input;
        this.inputLayout = inputLayout;
        this.input2 = input2;
        this.inputLayout2 = inputLayout2;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static NestedCardFormBinding bind(@NonNull View rootView) {
        // Last id tried; a break leaves it pointing at the missing view, for example
        // ResourceIds.secondInput when the first five views exist but the second input does not.
        int id;
        missingId: {
            id = ResourceIds.formButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.formIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.formTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.firstInput;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ResourceIds.firstInputLayout;
            // Both the edit text and its wrapping layout need their own id; either one missing
            // fails the bind.
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ResourceIds.secondInput;
            AppCompatEditText input2 = ViewBindings.findChildViewById(rootView, id);
            if (input2 == null) {
                break missingId;
            }

            id = ResourceIds.secondInputLayout;
            TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the lookup order.
            return new NestedCardFormBinding((NestedScrollView) rootView, button, icon, title,
                    input, inputLayout, input2, inputLayout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
