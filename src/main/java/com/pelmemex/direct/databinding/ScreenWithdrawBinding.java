/*
 * Gives the withdraw screen typed handles to fifteen views under a FrameLayout root: a close
 * button, five texts, a number field, two lists, a shimmer container, three layouts, an action
 * button and a ComposeView. bind checks each id in a fixed order and leaves at the first absent
 * one, so a built instance has every field set. The private constructor only stores what bind
 * found, and getRoot returns that root.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.pelmemex.core.uikit.textfield.PelmeMexNumberTextFieldView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_withdraw (WithdrawFragment): the amount field, the refunds list (firstList) and the payout list (secondList) with their titles, the loading shimmer, the placeholder rows (footerLayout), the promotion banner (composeView) and the confirm button.
 */
public final class ScreenWithdrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  /**
   * A view class from com.pelmemex.core.uikit.textfield; bind only finds it and sets nothing on
   * it, so listeners and values are up to the caller.
   */
  @NonNull
  public final PelmeMexNumberTextFieldView numberField;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * firstList and secondList are both RecyclerViews; nothing here gives them an adapter or layout
   * manager, so the caller must set both before they show any items.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView statusText;

  /**
   * Bound like any other layout; starting or stopping its shimmer is left entirely to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ComposeView composeView;

  /**
   * Parameters follow the lookup order in bind. Five are TextViews, three LinearLayouts and two
   * RecyclerViews, so a misordered call would still compile and put views in the wrong fields.
   */
  private ScreenWithdrawBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton, @NonNull TextView titleText, @NonNull PelmeMexNumberTextFieldView numberField, @NonNull TextView bottomText, @NonNull LinearLayout headerLayout, @NonNull TextView subtitleText, @NonNull RecyclerView firstList, @NonNull TextView middleText, @NonNull RecyclerView secondList, @NonNull TextView statusText, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout footerLayout, @NonNull LinearLayout actionLayout, @NonNull MaterialButton actionButton, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.numberField = numberField;
    this.bottomText = bottomText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.firstList = firstList;
    this.middleText = middleText;
    this.secondList = secondList;
    this.statusText = statusText;
    this.shimmerLayout = shimmerLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // If bottomText and composeView are both missing, the block is left at bottomText, the fourth
    // lookup, and the remaining eleven ids are never searched.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.numberField;
      PelmeMexNumberTextFieldView numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.middleText;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a FrameLayout throws
      // ClassCastException even when all fifteen views were found.
      return new ScreenWithdrawBinding((FrameLayout) rootView, closeButton, titleText, numberField, bottomText, headerLayout, subtitleText, firstList, middleText, secondList, statusText, shimmerLayout, footerLayout, actionLayout, actionButton, composeView);
    }
    // Only reached through a break; the message names the single failed lookup, never the full
    // list of missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
