/*
 * Wraps an inflated trading-denied bottom sheet so callers get typed references to its text, two
 * buttons and image instead of repeated lookups. The static bind method looks up the three
 * required children in a fixed order, then the optional image, and passes them all to the private
 * constructor. getRoot hands back the same LinearLayout that bind was given.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_trading_denied_bottom_sheet (TradingDeniedBottomSheet): disclaimer text, two
 * buttons and an optional image.
 */
public final class ScreenTradingDeniedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Null when the layout in use has no view with this id, so callers must check it before each
   * use.
   */
  @Nullable
  public final ImageView tradingCancelledImage;

  private ScreenTradingDeniedBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disclaimer, @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @Nullable ImageView tradingCancelledImage) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tradingCancelledImage = tradingCancelledImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTradingDeniedBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed, so the message names the first missing view in lookup order;
    // with disclaimer and primaryButton both absent it names disclaimer.
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Looked up without assigning id and never checked, so its absence never throws and the
      // binding simply stores null.
      ImageView tradingCancelledImage = ViewBindings.findChildViewById(rootView,
          R.id.tradingCancelledImage);

      // The root is cast, not checked, so a root of another type ends in ClassCastException rather
      // than the missing-view error.
      return new ScreenTradingDeniedBottomSheetBinding((LinearLayout) rootView, disclaimer,
          primaryButton, secondaryButton, tradingCancelledImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
