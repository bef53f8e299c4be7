/*
 * Holds the views of a ScrollView form: a container LinearLayout, a text input with its
 * TextInputLayout, a message TextView, a FrameLayout, and two MaterialButtons. bind resolves seven
 * children by id, confirm button first and frame last, and the constructor receives them in that
 * same order. The first missing view stops the sequence and is reported by resource name through a
 * NullPointerException. Only a complete set ever reaches the holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding implements ViewBinding {
    private final ScrollView root;

    public final MaterialButton confirmButton;

    public final LinearLayout container;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final FrameLayout frame;

    public final TextView message;

    public final MaterialButton secondButton;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order, so
     * container comes after inputLayout here.
     */
    private ScrollFormBinding(ScrollView root, MaterialButton confirmButton, TextInputEditText input,
            TextInputLayout inputLayout, LinearLayout container, MaterialButton secondButton,
            TextView message, FrameLayout frame) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.input = input;
        this.inputLayout = inputLayout;
        this.container = container;
        this.secondButton = secondButton;
        this.message = message;
        this.frame = frame;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // Set before each of the seven lookups; with confirmButton, input and inputLayout found
        // but no container, it holds ResourceIds.formContainer at the throw.
        int id;
        missingId: {
            id = ResourceIds.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // formInput and formInputLayout are the same ids NestedFormBinding uses, but here the
            // input is typed as TextInputEditText, so the view under that id must be one or the
            // assignment throws ClassCastException.
            id = ResourceIds.formInput;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ResourceIds.formInputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ResourceIds.formContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.formMessage;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = ResourceIds.formFrame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // The ScrollView cast of the root runs only here, after every child has been found.
            return new ScrollFormBinding((ScrollView) rootView, confirmButton, input, inputLayout,
                    container, secondButton, message, frame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
