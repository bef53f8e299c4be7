/*
 * Binds a LinearLayout root to a toolbar, a text view and three linear rows, all required. bind
 * checks them in declaration order and throws on the first that is absent, so a returned holder
 * carries no null fields. The three rows are typed as LinearLayout, so callers can attach click
 * handling or change the row contents through them without casting. getRoot returns the root.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_personal_info_address_verification (PersonalInfoAddressVerificationFragment): toolbar, detailText3, statementsItem, billItem, letterItem. All views are required.
 */
public final class ScreenPersonalInfoAddressVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final LinearLayout statementsItem;

  @NonNull
  public final LinearLayout billItem;

  @NonNull
  public final LinearLayout letterItem;

  private ScreenPersonalInfoAddressVerificationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView detailText3, @NonNull LinearLayout statementsItem, @NonNull LinearLayout billItem, @NonNull LinearLayout letterItem) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.detailText3 = detailText3;
    this.statementsItem = statementsItem;
    this.billItem = billItem;
    this.letterItem = letterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPersonalInfoAddressVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.detailText3;
      TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.statementsItem;
      LinearLayout statementsItem = ViewBindings.findChildViewById(rootView, id);
      if (statementsItem == null) {
        break missingId;
      }

      id = R.id.billItem;
      LinearLayout billItem = ViewBindings.findChildViewById(rootView, id);
      if (billItem == null) {
        break missingId;
      }

      id = R.id.letterItem;
      LinearLayout letterItem = ViewBindings.findChildViewById(rootView, id);
      if (letterItem == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ScreenPersonalInfoAddressVerificationBinding((LinearLayout) rootView, toolbar, detailText3, statementsItem, billItem, letterItem);
    }
    // The failing id is turned into its package:id/entry resource name and appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
