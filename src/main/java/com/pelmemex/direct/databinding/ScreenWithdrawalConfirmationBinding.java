/*
 * Inflates or binds the withdrawal confirmation screen, giving typed access to an input layout, a
 * dropdown field and a RecyclerView. inflate builds the view tree detached, optionally adds it to
 * the parent, and passes the root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is absent. getRoot returns the LinearLayout root.
 */
package com.pelmemex.direct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelmemex.direct.R;

/**
 * Binds screen_withdrawal_confirmation (WithdrawalConfirmationFragment): the account dropdown in its
 * input layout and the payment field list.
 */
public final class ScreenWithdrawalConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout layout;

  @NonNull
  public final AutoCompleteTextView dropdown;

  @NonNull
  public final RecyclerView list;

  private ScreenWithdrawalConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout layout, @NonNull AutoCompleteTextView dropdown, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.layout = layout;
    this.dropdown = dropdown;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWithdrawalConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's own root, which bind casts to
    // LinearLayout. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.screen_withdrawal_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWithdrawalConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Checked first, so if layout is missing the error names it even when dropdown and list are
      // also absent.
      id = R.id.layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.dropdown;
      AutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.list;
      // Found only; nothing here gives it an adapter or layout manager.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, even after all
      // three lookups succeed.
      return new ScreenWithdrawalConfirmationBinding((LinearLayout) rootView, layout, dropdown, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
