/*
 * Holds typed references to a contact form inside a ScrollView: email, code and phone fields, each
 * paired with its text input layout, plus a submit button. bind searches below the root for seven
 * ids in a fixed order, with each input before its layout and submit last. It returns an instance
 * with all of them, or throws a NullPointerException naming the first one absent. The fields are
 * final, so one instance stays tied to the view tree it was bound to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.core.ui.EndAlignmentTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ContactFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText emailInput;

  /**
   * Typed as the custom EndAlignmentTextInputLayout, so the view under email_layout must be of
   * that class for bind's assignment to succeed.
   */
  @NonNull
  public final EndAlignmentTextInputLayout emailLayout;

  /**
   * codeInput is a plain EditText while the other two inputs are AppCompatEditText; bind's lookup
   * of code_input accepts any EditText.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final MaterialButton submitButton;

  private ContactFormBinding(@NonNull final ScrollView rootView,
      @NonNull final AppCompatEditText emailInput,
      @NonNull final EndAlignmentTextInputLayout emailLayout, @NonNull final EditText codeInput,
      @NonNull final TextInputLayout codeLayout, @NonNull final AppCompatEditText phoneInput,
      @NonNull final TextInputLayout phoneLayout, @NonNull final MaterialButton submitButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFormBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in field order; if, say, email and email layout are found but code_input is not,
    // id is code_input when the break fires and the later four ids are never searched.
    missingId: {
      id = ResourceIds.email_input;
      final AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.email_layout;
      final EndAlignmentTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.code_input;
      final EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ResourceIds.code_layout;
      final TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = ResourceIds.phone_input;
      final AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.phone_layout;
      final TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = ResourceIds.submit_button;
      final MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new ContactFormBinding((ScrollView) rootView, emailInput, emailLayout, codeInput,
          codeLayout, phoneInput, phoneLayout, submitButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
