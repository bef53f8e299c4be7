/*
 * Gives typed access to a DrawerLayout-rooted layout: bind finds the toolbar and the composeView
 * below the root by id and casts the root to fill drawer. It then either returns the holder or
 * throws naming the first id it did not find.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds activity_verification (VerificationActivity): drawer, toolbar, composeView. All views are required.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView composeView;

  /**
   * The constructor is private, so every instance comes from bind with all its views already found
   * non-null.
   */
  private ActivityVerificationBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer, @NonNull Toolbar toolbar, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.toolbar = toolbar;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      DrawerLayout drawer = (DrawerLayout) rootView;

      // The views are checked in this order: when toolbar and composeView are both missing, only
      // the toolbar id is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // rootView is cast twice, so getRoot and drawer return the same object.
      return new ActivityVerificationBinding((DrawerLayout) rootView, drawer, toolbar, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
