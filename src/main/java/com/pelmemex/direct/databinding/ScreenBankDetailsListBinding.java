/*
 * Gives typed access to the bank-account list screen: bind looks up five children of the
 * ConstraintLayout root by id, in field order. It then either builds the holder or throws naming
 * the first id it did not find.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_bank_details_list (BankAccountListFragment): accountsList, addButton, emptyAddButton, contentGroup, emptyGroup. All views are required.
 */
public final class ScreenBankDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton emptyAddButton;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so contentGroup and
   * emptyGroup each switch a whole set of views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  /**
   * The constructor is private, so every holder comes from bind with all five views found
   * non-null.
   */
  private ScreenBankDetailsListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView accountsList, @NonNull MaterialButton addButton, @NonNull MaterialButton emptyAddButton, @NonNull Group contentGroup, @NonNull Group emptyGroup) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.addButton = addButton;
    this.emptyAddButton = emptyAddButton;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBankDetailsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.accountsList;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.emptyAddButton;
      MaterialButton emptyAddButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddButton == null) {
        break missingId;
      }

      // The Groups are views with ids, so they are found like the other children; a missing Group
      // fails bind just as a missing button does.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type fails this cast after every
      // lookup has passed.
      return new ScreenBankDetailsListBinding((ConstraintLayout) rootView, accountsList, addButton, emptyAddButton, contentGroup, emptyGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's package:type/name form from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
