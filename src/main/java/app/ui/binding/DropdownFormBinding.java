/*
 * Binds a NestedScrollView form with two dropdown fields, each wrapped in a TextInputLayout, and a
 * confirm button. bind resolves the five children by id in order and throws a NullPointerException
 * naming the first missing id. Otherwise it casts the root and builds the binding, and getRoot
 * returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DropdownFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView cityField;

  /**
   * Resolved from R.id.city_field_layout, while the field inside it uses R.id.city_field.
   */
  @NonNull
  public final TextInputLayout cityLayout;

  /**
   * Uses R.id.country_layout, the same id that AccountFormBinding binds to its countryLayout
   * field; each binding searches only under its own root.
   */
  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final AutoCompleteTextView countryField;

  /**
   * Resolved from R.id.action_button, the id that ListScrollBinding uses for its actionButton.
   */
  @NonNull
  public final MaterialButton confirmButton;

  private DropdownFormBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView cityField, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputLayout countryLayout, @NonNull AutoCompleteTextView countryField,
      @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.cityField = cityField;
    this.cityLayout = cityLayout;
    this.countryLayout = countryLayout;
    this.countryField = countryField;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_field;
      AutoCompleteTextView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      // The layout is looked up after the field it wraps; the order only decides which id is
      // reported when several are missing, since the first absent one ends the search.
      id = R.id.city_field_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.country_layout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_field;
      AutoCompleteTextView countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type that still contains all five ids
      // fails with ClassCastException rather than with the missing-view message.
      return new DropdownFormBinding((NestedScrollView) rootView, cityField, cityLayout,
          countryLayout, countryField, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
