/*
 * Holds typed references to the views of an account form rooted in a NestedScrollView, so screen
 * code can reach each field without its own lookups. The static bind method is the only way to
 * build an instance. It resolves fifteen child views by resource id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name; otherwise it passes every
 * view to the private constructor. getRoot then returns the same view that was given to bind, and
 * the instance does no work after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.pelmemex.direct.core.ui.EndAlignmentTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class AccountFormBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to NestedScrollView; it is private, so callers reach
   * it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText cityInput;

  @NonNull
  public final EndAlignmentTextInputLayout cityLayout;

  /**
   * Two country fields are bound: this plain EditText from R.id.countryEdit, and the
   * AutoCompleteTextView countryInput from R.id.country_input, each with its own layout.
   */
  @NonNull
  public final EditText countryEdit;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final LinearLayout firstNameContainer;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EndAlignmentTextInputLayout firstNameLayout;

  @NonNull
  public final AutoCompleteTextView lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final AutoCompleteTextView countryInput;

  @NonNull
  public final TextInputLayout countryInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null; the arguments are stored as given.
   */
  private AccountFormBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText cityInput, @NonNull EndAlignmentTextInputLayout cityLayout,
      @NonNull EditText countryEdit, @NonNull TextInputLayout countryLayout,
      @NonNull EditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatEditText firstName, @NonNull LinearLayout firstNameContainer,
      @NonNull TextView firstNameLabel, @NonNull EndAlignmentTextInputLayout firstNameLayout,
      @NonNull AutoCompleteTextView lastName, @NonNull TextInputLayout lastNameLayout,
      @NonNull AutoCompleteTextView countryInput, @NonNull TextInputLayout countryInputLayout,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.countryEdit = countryEdit;
    this.countryLayout = countryLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.firstNameLabel = firstNameLabel;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.countryInput = countryInput;
    this.countryInputLayout = countryInputLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects the inflated root of this form. Another view either fails a lookup or, if every id is
   * found, fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static AccountFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step writes id before searching, so a break leaves id naming the first missing view.
    // For example, if R.id.emailLayout is absent, the search stops there and the nine views after
    // it are never looked up.
    missingId: {
      id = R.id.city_input;
      // A null result is the only signal each check tests for; it means no view with that id was
      // found under rootView.
      AppCompatEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.city_layout;
      EndAlignmentTextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.countryEdit;
      EditText countryEdit = ViewBindings.findChildViewById(rootView, id);
      if (countryEdit == null) {
        break missingId;
      }

      id = R.id.country_layout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameContainer;
      LinearLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      EndAlignmentTextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      AutoCompleteTextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.country_input;
      AutoCompleteTextView countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.country_input_layout;
      TextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast is the one place where the
      // root's type is checked.
      return new AccountFormBinding((NestedScrollView) rootView, cityInput, cityLayout,
          countryEdit, countryLayout, emailInput, emailLayout, firstName, firstNameContainer,
          firstNameLabel, firstNameLayout, lastName, lastNameLayout, countryInput,
          countryInputLayout, submitButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended to the
    // fixed prefix, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
