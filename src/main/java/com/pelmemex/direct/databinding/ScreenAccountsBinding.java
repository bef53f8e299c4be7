/*
 * Gives typed access to the accounts screen's views: bind looks up five children of the
 * LinearLayout root by id, in field order. It then either builds the holder or throws naming the
 * first id it did not find. The constructor is private, so a holder exists only once every view
 * has been found, and getRoot returns the root that was passed to bind.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pelmemex.direct.R;
import com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.component.BellView;

/**
 * Binds screen_accounts: the tabs, the pager under a swipe-refresh layout, and the notifications bell
 * and the create-account button. All views are required.
 */
public final class ScreenAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btCreateAccount;

  /**
   * BellView is an app view type; the lookup checks only the id, so a view of another type with
   * this id fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final BellView btNotifications;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tlAccounts;

  @NonNull
  public final ViewPager vpAccounts;

  private ScreenAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btCreateAccount, @NonNull BellView btNotifications,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TabLayout tlAccounts,
      @NonNull ViewPager vpAccounts) {
    this.rootView = rootView;
    this.btCreateAccount = btCreateAccount;
    this.btNotifications = btNotifications;
    this.srlRefresh = srlRefresh;
    this.tlAccounts = tlAccounts;
    this.vpAccounts = vpAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAccountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Example: with tlAccounts and vpAccounts both absent, the first three lookups pass and the
    // message names only tlAccounts.
    missingId: {
      id = R.id.btCreateAccount;
      MaterialButton btCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btCreateAccount == null) {
        break missingId;
      }

      id = R.id.btNotifications;
      BellView btNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btNotifications == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tlAccounts;
      TabLayout tlAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tlAccounts == null) {
        break missingId;
      }

      id = R.id.vpAccounts;
      ViewPager vpAccounts = ViewBindings.findChildViewById(rootView, id);
      if (vpAccounts == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type fails this cast after all the
      // lookups succeed.
      return new ScreenAccountsBinding((LinearLayout) rootView, btCreateAccount, btNotifications,
          srlRefresh, tlAccounts, vpAccounts);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
