/*
 * Gives the transfer screen typed handles to its options title and container, four input layouts,
 * the text and dropdown fields inside them, and the submit button. bind walks thirteen ids in the
 * same order the constructor takes them and breaks out at the first missing one. Only a full set
 * reaches the private constructor, so every public field of a built instance is non-null. getRoot
 * returns the ScrollView root as it was passed to bind.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_transfer and screen_transfer_with_poa (TransferFragment): the source (countryInput, its currency in emailInput), the target (regionInput, its currency in phoneInput), the amount (firstNameInput), the received amount (notesInput) with the rate row, and the submit button.
 */
public final class ScreenTransferBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final TextInputLayout regionLayout;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so callers can attach an adapter and react
   * to picks from its dropdown.
   */
  @NonNull
  public final AutoCompleteTextView countryInput;

  @NonNull
  public final EditText emailInput;

  /**
   * Required by bind like the other layouts, so a layout without this id cannot be bound at all,
   * even if a caller never touches this field.
   */
  @NonNull
  public final TextInputLayout cityLayout;

  /**
   * The second dropdown field, also an AutoCompleteTextView; the other editable fields here are
   * plain EditText views.
   */
  @NonNull
  public final AutoCompleteTextView regionInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final Button submitButton;

  /**
   * Stores each view as given without checks; the non-null guarantee comes only from bind, its
   * sole caller since the constructor is private. Several parameters share a type, so swapping two
   * of them would still compile and bind views to the wrong fields.
   */
  private ScreenTransferBinding(@NonNull ScrollView rootView, @NonNull TextView optionsTitle, @NonNull LinearLayout optionsContainer, @NonNull TextInputLayout countryLayout, @NonNull EditText notesInput, @NonNull TextInputLayout regionLayout, @NonNull AutoCompleteTextView countryInput, @NonNull EditText emailInput, @NonNull TextInputLayout cityLayout, @NonNull AutoCompleteTextView regionInput, @NonNull EditText phoneInput, @NonNull TextInputLayout firstNameLayout, @NonNull EditText firstNameInput, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.optionsTitle = optionsTitle;
    this.optionsContainer = optionsContainer;
    this.countryLayout = countryLayout;
    this.notesInput = notesInput;
    this.regionLayout = regionLayout;
    this.countryInput = countryInput;
    this.emailInput = emailInput;
    this.cityLayout = cityLayout;
    this.regionInput = regionInput;
    this.phoneInput = phoneInput;
    this.firstNameLayout = firstNameLayout;
    this.firstNameInput = firstNameInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // A layout lacking both notesInput and submitButton fails naming notesInput, the fourth
    // lookup, because the block is left at the first null and the later lookups never run.
    missingId: {
      id = R.id.optionsTitle;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.notesInput;
      EditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      TextInputLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.countryInput;
      AutoCompleteTextView countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.regionInput;
      AutoCompleteTextView regionInput = ViewBindings.findChildViewById(rootView, id);
      if (regionInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ScrollView throws
      // ClassCastException before any field is stored.
      return new ScreenTransferBinding((ScrollView) rootView, optionsTitle, optionsContainer, countryLayout, notesInput, regionLayout, countryInput, emailInput, cityLayout, regionInput, phoneInput, firstNameLayout, firstNameInput, submitButton);
    }
    // The error is a NullPointerException whose message ends with the full resource name, for
    // instance one ending in id/submitButton when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
