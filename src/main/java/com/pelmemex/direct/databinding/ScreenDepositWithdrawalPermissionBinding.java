/*
 * Wraps an already inflated view tree whose root is a FrameLayout and keeps typed references to
 * its four required children, so callers reach them without repeated id lookups. An instance comes
 * only from bind, which resolves the children by id in a fixed order and either returns the filled
 * holder or throws, naming the first child it could not find. getRoot hands back the root for
 * attaching to a window or container.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_deposit_withdrawal_permission (DepositPermissionFragment, WithdrawalPermissionFragment): the
 * image, reason title, optional helper text and the action button of the not-allowed card.
 */
public final class ScreenDepositWithdrawalPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  private ScreenDepositWithdrawalPermissionBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDepositWithdrawalPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even if all four
      // children were found.
      return new ScreenDepositWithdrawalPermissionBinding((FrameLayout) rootView, iconView, subtitleText, titleText, actionButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
