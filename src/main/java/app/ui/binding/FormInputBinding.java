/*
 * Binds a form whose FrameLayout root holds edit text and autocomplete inputs, text input layouts,
 * a LinearLayout with a label and a MaterialButton. bind resolves fifteen ids one after another,
 * each inside the null check of the one before, so a later lookup runs only when every earlier
 * view was found. The id variable is updated before each lookup and read by the single throw at
 * the end, which names the first view that is absent. Only a complete set reaches the private
 * constructor, so every public field of a built binding is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.core.ui.EndAlignmentTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.ResourceIds;

public final class FormInputBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns this same object.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final AppCompatEditText primaryInput;

    /**
     * Typed as the custom EndAlignmentTextInputLayout, so the view with this id must be that class
     * or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final EndAlignmentTextInputLayout primaryInputLayout;

    @NonNull
    public final EditText secondaryInput;

    @NonNull
    public final TextInputLayout secondaryInputLayout;

    @NonNull
    public final EditText tertiaryInput;

    @NonNull
    public final TextInputLayout tertiaryInputLayout;

    /**
     * An AppCompatEditText like primaryInput, while the secondary and tertiary inputs are stored
     * as plain EditText.
     */
    @NonNull
    public final AppCompatEditText quaternaryInput;

    /**
     * A LinearLayout found by its own id; the binding exposes it alongside extraLabel but does no
     * layout work on either.
     */
    @NonNull
    public final LinearLayout extraContainer;

    @NonNull
    public final TextView extraLabel;

    /**
     * The second field of the EndAlignmentTextInputLayout type; dropdownInputLayout is a plain
     * TextInputLayout.
     */
    @NonNull
    public final EndAlignmentTextInputLayout dropdownLayout;

    /**
     * Both dropdown fields are AutoCompleteTextView, so their ids must resolve to that class or a
     * subclass.
     */
    @NonNull
    public final AutoCompleteTextView dropdownInput;

    @NonNull
    public final TextInputLayout dropdownInputLayout;

    @NonNull
    public final AutoCompleteTextView secondDropdownInput;

    @NonNull
    public final TextInputLayout secondDropdownLayout;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Private, so every instance comes from bind after all fifteen lookups succeeded; arguments
     * are stored as given with no checks of their own.
     */
    private FormInputBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatEditText primaryInput,
            @NonNull EndAlignmentTextInputLayout primaryInputLayout,
            @NonNull EditText secondaryInput,
            @NonNull TextInputLayout secondaryInputLayout,
            @NonNull EditText tertiaryInput,
            @NonNull TextInputLayout tertiaryInputLayout,
            @NonNull AppCompatEditText quaternaryInput,
            @NonNull LinearLayout extraContainer,
            @NonNull TextView extraLabel,
            @NonNull EndAlignmentTextInputLayout dropdownLayout,
            @NonNull AutoCompleteTextView dropdownInput,
            @NonNull TextInputLayout dropdownInputLayout,
            @NonNull AutoCompleteTextView secondDropdownInput,
            @NonNull TextInputLayout secondDropdownLayout,
            @NonNull MaterialButton submitButton
    ) {
        this.rootLayout = rootLayout;
        this.primaryInput = primaryInput;
        this.primaryInputLayout = primaryInputLayout;
        this.secondaryInput = secondaryInput;
        this.secondaryInputLayout = secondaryInputLayout;
        this.tertiaryInput = tertiaryInput;
        this.tertiaryInputLayout = tertiaryInputLayout;
        this.quaternaryInput = quaternaryInput;
        this.extraContainer = extraContainer;
        this.extraLabel = extraLabel;
        this.dropdownLayout = dropdownLayout;
        this.dropdownInput = dropdownInput;
        this.dropdownInputLayout = dropdownInputLayout;
        this.secondDropdownInput = secondDropdownInput;
        this.secondDropdownLayout = secondDropdownLayout;
        this.submitButton = submitButton;
    }

    /**
     * Returns the FrameLayout that bind received, the view under which all fifteen lookups ran.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView is the FrameLayout root of this form's layout; its class is only
     * checked by the cast in the final constructor call.
     */
    @NonNull
    public static FormInputBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup; a null result skips that if body and every
        // enclosing if falls through to the throw, which reads id. For example, with
        // secondaryInputLayout absent, three views are found, id becomes secondaryInputLayout, the
        // check fails and the message names it, while the eleven later lookups never run.
        int id = ResourceIds.primaryInput;
        // ViewBindings.findChildViewById searches the views under rootView and returns null when
        // none carries the id.
        AppCompatEditText primaryInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (primaryInput != null) {
            id = ResourceIds.primaryInputLayout;
            EndAlignmentTextInputLayout primaryLayout = (EndAlignmentTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (primaryLayout != null) {
                id = ResourceIds.secondaryInput;
                EditText secondaryInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (secondaryInput != null) {
                    id = ResourceIds.secondaryInputLayout;
                    TextInputLayout secondaryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (secondaryLayout != null) {
                        id = ResourceIds.tertiaryInput;
                        EditText tertiaryInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (tertiaryInput != null) {
                            id = ResourceIds.tertiaryInputLayout;
                            TextInputLayout tertiaryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tertiaryLayout != null) {
                                id = ResourceIds.quaternaryInput;
                                AppCompatEditText quaternaryInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                if (quaternaryInput != null) {
                                    // extraContainer and extraLabel are looked up as separate ids;
                                    // the binding does not check that the label sits inside the
                                    // container.
                                    id = ResourceIds.extraContainer;
                                    LinearLayout extraContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (extraContainer != null) {
                                        id = ResourceIds.extraLabel;
                                        TextView extraLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (extraLabel != null) {
                                            // The dropdown views are the tenth to fourteenth
                                            // lookups; dropdownLayout is looked up before
                                            // dropdownInput, while the later pairs put the input
                                            // first.
                                            id = ResourceIds.dropdownLayout;
                                            EndAlignmentTextInputLayout dropdownLayout = (EndAlignmentTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (dropdownLayout != null) {
                                                id = ResourceIds.dropdownInput;
                                                AutoCompleteTextView dropdownInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (dropdownInput != null) {
                                                    id = ResourceIds.dropdownInputLayout;
                                                    TextInputLayout dropdownInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (dropdownInputLayout != null) {
                                                        id = ResourceIds.secondDropdownInput;
                                                        AutoCompleteTextView secondDropdownInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (secondDropdownInput != null) {
                                                            id = ResourceIds.secondDropdownLayout;
                                                            TextInputLayout secondDropdownLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (secondDropdownLayout != null) {
                                                                // submitButton is the fifteenth and last lookup; if
                                                                // it alone is missing, fourteen views were found and
                                                                // the message still names only submitButton.
                                                                id = ResourceIds.submitButton;
                                                                MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                                if (submitButton != null) {
                                                                    // Arguments follow the lookup order; the root is
                                                                    // cast to FrameLayout only here, so a root of
                                                                    // another class fails with ClassCastException after
                                                                    // all children were found.
                                                                    return new FormInputBinding(
                                                                            (FrameLayout) rootView,
                                                                            primaryInput,
                                                                            primaryLayout,
                                                                            secondaryInput,
                                                                            secondaryLayout,
                                                                            tertiaryInput,
                                                                            tertiaryLayout,
                                                                            quaternaryInput,
                                                                            extraContainer,
                                                                            extraLabel,
                                                                            dropdownLayout,
                                                                            dropdownInput,
                                                                            dropdownInputLayout,
                                                                            secondDropdownInput,
                                                                            secondDropdownLayout,
                                                                            submitButton
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only after a failed lookup, since the success path returns earlier; getResourceName
        // turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
