/*
 * Holds the billing address form: a LinearLayout root containing TextInputWidget wrappers with
 * their TextInputEditText fields for two address lines, city, postal code, country, phone and
 * email. It also holds a state dropdown inside its own widget and an error TextView. inflate
 * builds R.layout.B, optionally attaches it, then bind resolves every view by id and builds the
 * holder only when all seventeen are present. All fields are final, so callers read them directly
 * and nothing changes after bind.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import io.primer.android.R;
import io.primer.android.ui.components.TextInputWidget;

public final class LayoutBillingAddressFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText addressLine1Input;

  /**
   * Each Layout field is the TextInputWidget around the matching Input field. Both are looked up
   * separately by id rather than taken from one another.
   */
  @NonNull
  public final TextInputWidget addressLine1Layout;

  @NonNull
  public final TextInputEditText addressLine2Input;

  @NonNull
  public final TextInputWidget addressLine2Layout;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputWidget cityLayout;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputWidget countryLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputWidget emailLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputWidget phoneLayout;

  @NonNull
  public final TextInputEditText postalCodeInput;

  @NonNull
  public final TextInputWidget postalCodeLayout;

  /**
   * The state entry is a MaterialAutoCompleteTextView rather than a TextInputEditText, placed
   * inside stateLayout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView stateDropdown;

  @NonNull
  public final TextInputWidget stateLayout;

  private LayoutBillingAddressFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText addressLine1Input,
      @NonNull TextInputWidget addressLine1Layout,
      @NonNull TextInputEditText addressLine2Input,
      @NonNull TextInputWidget addressLine2Layout,
      @NonNull TextInputEditText cityInput,
      @NonNull TextInputWidget cityLayout,
      @NonNull TextInputEditText countryInput,
      @NonNull TextInputWidget countryLayout,
      @NonNull TextInputEditText emailInput,
      @NonNull TextInputWidget emailLayout,
      @NonNull TextView errorText,
      @NonNull TextInputEditText phoneInput,
      @NonNull TextInputWidget phoneLayout,
      @NonNull TextInputEditText postalCodeInput,
      @NonNull TextInputWidget postalCodeLayout,
      @NonNull MaterialAutoCompleteTextView stateDropdown,
      @NonNull TextInputWidget stateLayout) {
    this.rootView = rootView;
    this.addressLine1Input = addressLine1Input;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine2Input = addressLine2Input;
    this.addressLine2Layout = addressLine2Layout;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.countryInput = countryInput;
    this.countryLayout = countryLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.errorText = errorText;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.postalCodeInput = postalCodeInput;
    this.postalCodeLayout = postalCodeLayout;
    this.stateDropdown = stateDropdown;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params only. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingAddressFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go field by field, wrapper before its input, and the error names the first missing
      // view in that order. For example, a layout lacking only R.id.p fails naming R.id.p, even
      // though every later id exists.
      id = R.id.o;
      TextInputWidget addressLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Layout == null) {
        break missingId;
      }

      id = R.id.p;
      TextInputEditText addressLine1Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Input == null) {
        break missingId;
      }

      id = R.id.q;
      TextInputWidget addressLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Layout == null) {
        break missingId;
      }

      id = R.id.r;
      TextInputEditText addressLine2Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Input == null) {
        break missingId;
      }

      id = R.id.A;
      TextInputWidget cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.B;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.C;
      TextInputWidget stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast at this assignment. A view of another type
      // under R.id.D therefore throws ClassCastException instead of the missing-view error.
      id = R.id.D;
      MaterialAutoCompleteTextView stateDropdown = ViewBindings.findChildViewById(rootView, id);
      if (stateDropdown == null) {
        break missingId;
      }

      id = R.id.F;
      TextInputWidget postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.G;
      TextInputEditText postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.H;
      TextInputWidget countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.I;
      TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.J;
      TextInputWidget phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.K;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.L;
      TextInputWidget emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.M;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The error text is checked last, so a layout missing both it and an earlier view reports
      // the earlier one.
      id = R.id.a2;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The constructor takes the views in alphabetical field order, not lookup order, so the
      // arguments are rearranged here. Swapping two same-typed arguments, such as cityInput and
      // countryInput, would still compile but bind the wrong views.
      return new LayoutBillingAddressFormBinding((LinearLayout) rootView, addressLine1Input,
          addressLine1Layout, addressLine2Input, addressLine2Layout, cityInput, cityLayout,
          countryInput, countryLayout, emailInput, emailLayout, errorText, phoneInput, phoneLayout,
          postalCodeInput, postalCodeLayout, stateDropdown, stateLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. A
    // layout with no R.id.a2, for example, throws NullPointerException naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
