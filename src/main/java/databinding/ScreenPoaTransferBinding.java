/*
 * Holds final references to eleven named children of an inflated layout whose root is a
 * ScrollView. The references are filled in only by the static bind, through the private
 * constructor. bind resolves each child by id in the declared order, and the first one that cannot
 * be found ends the search with an exception carrying its resource name. Otherwise every reference
 * is set, and getRoot returns the scroll view.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_poa_transfer (PoaTransferFragment): the amount, the source and target account dropdowns with
 * their currencies, the receiving amount (in dropdownLayout) and the submit button.
 */
public final class ScreenPoaTransferBinding implements ViewBinding {
  /**
   * The scroll view given to bind and returned by getRoot; it is not itself searched for by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up separately from primaryInput, so each needs its own id in the layout.
   */
  @NonNull
  public final TextInputLayout primaryInputLayout;

  @NonNull
  public final TextInputEditText primaryInput;

  @NonNull
  public final TextInputLayout dropdownInputLayout;

  @NonNull
  public final AutoCompleteTextView dropdownInput;

  @NonNull
  public final TextInputEditText secondaryInput;

  @NonNull
  public final TextInputLayout secondDropdownLayout;

  @NonNull
  public final AutoCompleteTextView secondDropdownInput;

  @NonNull
  public final TextInputEditText tertiaryInput;

  @NonNull
  public final TextInputLayout dropdownLayout;

  @NonNull
  public final TextInputEditText quaternaryInput;

  @NonNull
  public final Button submitButton;

  /**
   * Takes twelve views in the same order as the fields and stores them unchanged; none is checked
   * here, because bind has already done so.
   */
  private ScreenPoaTransferBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout primaryInputLayout, @NonNull TextInputEditText primaryInput, @NonNull TextInputLayout dropdownInputLayout, @NonNull AutoCompleteTextView dropdownInput, @NonNull TextInputEditText secondaryInput, @NonNull TextInputLayout secondDropdownLayout, @NonNull AutoCompleteTextView secondDropdownInput, @NonNull TextInputEditText tertiaryInput, @NonNull TextInputLayout dropdownLayout, @NonNull TextInputEditText quaternaryInput, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.primaryInputLayout = primaryInputLayout;
    this.primaryInput = primaryInput;
    this.dropdownInputLayout = dropdownInputLayout;
    this.dropdownInput = dropdownInput;
    this.secondaryInput = secondaryInput;
    this.secondDropdownLayout = secondDropdownLayout;
    this.secondDropdownInput = secondDropdownInput;
    this.tertiaryInput = tertiaryInput;
    this.dropdownLayout = dropdownLayout;
    this.quaternaryInput = quaternaryInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Order of lookups: primaryInputLayout, primaryInput, dropdownInputLayout, dropdownInput,
   * secondaryInput, secondDropdownLayout, secondDropdownInput, tertiaryInput, dropdownLayout,
   * quaternaryInput, submitButton. With secondaryInput and submitButton both absent, only
   * secondaryInput is reported.
   */
  @NonNull
  public static ScreenPoaTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.primaryInputLayout;
      TextInputLayout primaryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryInputLayout == null) {
        break missingId;
      }

      id = R.id.primaryInput;
      TextInputEditText primaryInput = ViewBindings.findChildViewById(rootView, id);
      if (primaryInput == null) {
        break missingId;
      }

      id = R.id.dropdownInputLayout;
      TextInputLayout dropdownInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInputLayout == null) {
        break missingId;
      }

      // The generic result is cast to AutoCompleteTextView on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the missing-view path.
      id = R.id.dropdownInput;
      AutoCompleteTextView dropdownInput = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInput == null) {
        break missingId;
      }

      id = R.id.secondaryInput;
      TextInputEditText secondaryInput = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInput == null) {
        break missingId;
      }

      id = R.id.secondDropdownLayout;
      TextInputLayout secondDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondDropdownLayout == null) {
        break missingId;
      }

      id = R.id.secondDropdownInput;
      AutoCompleteTextView secondDropdownInput = ViewBindings.findChildViewById(rootView, id);
      if (secondDropdownInput == null) {
        break missingId;
      }

      id = R.id.tertiaryInput;
      TextInputEditText tertiaryInput = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryInput == null) {
        break missingId;
      }

      id = R.id.dropdownLayout;
      TextInputLayout dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.quaternaryInput;
      TextInputEditText quaternaryInput = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryInput == null) {
        break missingId;
      }

      // submitButton is declared as Button, so any Button subclass under this id is accepted.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All eleven children were found; the root cast to ScrollView throws ClassCastException for
      // any other root type.
      return new ScreenPoaTransferBinding((ScrollView) rootView, primaryInputLayout, primaryInput, dropdownInputLayout, dropdownInput, secondaryInput, secondDropdownLayout, secondDropdownInput, tertiaryInput, dropdownLayout, quaternaryInput, submitButton);
    }
    // getResourceName maps the int id to its package:type/entry form; an id absent from these
    // resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
