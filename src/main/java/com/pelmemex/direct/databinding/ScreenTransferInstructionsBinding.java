/*
 * Gives the transfer-instructions screen typed access to two dropdown fields, the input layout
 * around one of them and a confirm button. bind looks the four ids up in turn and builds the
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * absent one. getRoot returns the LinearLayout root.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_transfer_instructions (TransferInstructionsFragment): the currency dropdown (cityInput), the
 * bank dropdown (countryInput in countryLayout) and the confirm button.
 */
public final class ScreenTransferInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView cityInput;

  /**
   * Wraps countryInput; both are required, so a layout that has the field without this wrapper id
   * fails to bind.
   */
  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final AutoCompleteTextView countryInput;

  @NonNull
  public final Button confirmButton;

  private ScreenTransferInstructionsBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView cityInput, @NonNull TextInputLayout countryLayout, @NonNull AutoCompleteTextView countryInput, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.countryLayout = countryLayout;
    this.countryInput = countryInput;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTransferInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // If countryLayout is present but countryInput is missing, id holds R.id.countryInput at the
    // break and confirmButton is never looked up.
    missingId: {
      id = R.id.cityInput;
      AutoCompleteTextView cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countryInput;
      AutoCompleteTextView countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and cityInput and countryInput share a type, so
      // swapping them would still compile. The root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ScreenTransferInstructionsBinding((LinearLayout) rootView, cityInput, countryLayout, countryInput, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
