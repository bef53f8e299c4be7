/*
 * Gives typed access to the emailButton and logoutButton children of a LinearLayout root. bind
 * finds them by id, email first, then either builds the holder or throws naming the first missing
 * id.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelmemex.direct.R;

/**
 * Binds screen_closed_account: the email and logout buttons. Both views are required.
 */
public final class ScreenClosedAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final MaterialButton logoutButton;

  /**
   * The constructor is private, so a holder exists only once both buttons have been found.
   */
  private ScreenClosedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton emailButton, @NonNull MaterialButton logoutButton) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenClosedAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.emailButton;
      MaterialButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      // Reached only when emailButton was found, so when both are missing the message names
      // emailButton.
      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type fails this cast.
      return new ScreenClosedAccountBinding((LinearLayout) rootView, emailButton, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
