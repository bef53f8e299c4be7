/*
 * Gives typed access to a view tree rooted at a DrawerLayout. Most children are required, but
 * three plain views and one included row may be missing, and their fields are then left null. bind
 * resolves the required children in declaration order, stopping at the first one that is absent
 * and throwing with its resource name. The optional views are fetched along the way without being
 * checked. The included row is itself wrapped by ProgressBarBinding.bind, so this holder contains
 * a nested binding rather than a bare view. getRoot returns the drawer so it can be attached to a
 * window.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProgressBarBinding;

import com.pelmemex.direct.R;
import com.pelmemex.direct.core.ui.NotificationViewGroup;

/**
 * Binds screen_fullscreen_chart (FullscreenChartActivity): chart, sell/buy buttons, size input, hint panel and debug-menu drawer. firstLabel, constraintPanel, group and includedRow may be absent.
 */
public final class ScreenFullscreenChartBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final NotificationViewGroup notificationGroup;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView endText;

  /**
   * Nullable, so callers must null-check this field, constraintPanel, group and includedRow before
   * using them; bind stores whatever the lookup returned.
   */
  @Nullable
  public final TextView firstLabel;

  @Nullable
  public final ConstraintLayout constraintPanel;

  @Nullable
  public final Group group;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView sellTitle;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final TextView askPriceText;

  /**
   * Typed as a plain View, so only View methods are available without a cast by the caller.
   */
  @NonNull
  public final View activeModeView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView actionText;

  /**
   * Holds a nested binding, not a view; its own fields are reached through this object, and it is
   * null when no view with id includedRow exists under the root.
   */
  @Nullable
  public final ProgressBarBinding includedRow;

  private ScreenFullscreenChartBinding(@NonNull DrawerLayout rootView, @NonNull ComposeView composeView, @NonNull ConstraintLayout constraintContent, @NonNull NotificationViewGroup notificationGroup, @NonNull FragmentContainerView fragmentContainer, @NonNull TextView endText, @Nullable TextView firstLabel, @Nullable ConstraintLayout constraintPanel, @Nullable Group group, @NonNull LinearLayout contentLayout, @NonNull TextView sellTitle, @NonNull TextView counterText, @NonNull LinearLayout footerLayout, @NonNull TextView buyTitle, @NonNull TextView askPriceText, @NonNull View activeModeView, @NonNull EditText inputField, @NonNull TextView secondLabel, @NonNull Button orderButton, @NonNull LinearLayout leftLayout, @NonNull TextView actionText, @Nullable ProgressBarBinding includedRow) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.constraintContent = constraintContent;
    this.notificationGroup = notificationGroup;
    this.fragmentContainer = fragmentContainer;
    this.endText = endText;
    this.firstLabel = firstLabel;
    this.constraintPanel = constraintPanel;
    this.group = group;
    this.contentLayout = contentLayout;
    this.sellTitle = sellTitle;
    this.counterText = counterText;
    this.footerLayout = footerLayout;
    this.buyTitle = buyTitle;
    this.askPriceText = askPriceText;
    this.activeModeView = activeModeView;
    this.inputField = inputField;
    this.secondLabel = secondLabel;
    this.orderButton = orderButton;
    this.leftLayout = leftLayout;
    this.actionText = actionText;
    this.includedRow = includedRow;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFullscreenChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.notificationGroup;
      NotificationViewGroup notificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationGroup == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // Optional lookups pass the id directly and do not assign the shared id variable, so a later
      // failure still reports the required view that was missing rather than one of these.
      TextView firstLabel = ViewBindings.findChildViewById(rootView, R.id.firstLabel);

      ConstraintLayout constraintPanel = ViewBindings.findChildViewById(rootView, R.id.constraintPanel);

      Group group = ViewBindings.findChildViewById(rootView, R.id.group);

      // Required checks resume here. The three optional views above never cause a break, so a
      // layout that lacks them still binds.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sellTitle;
      TextView sellTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellTitle == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.buyTitle;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.askPriceText;
      TextView askPriceText = ViewBindings.findChildViewById(rootView, id);
      if (askPriceText == null) {
        break missingId;
      }

      id = R.id.activeModeView;
      View activeModeView = ViewBindings.findChildViewById(rootView, id);
      if (activeModeView == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.orderButton;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The included view is passed to ProgressBarBinding.bind only when it was found; otherwise
      // includedRow stays null instead of being bound from a null view.
      View includedRowView = ViewBindings.findChildViewById(rootView, R.id.includedRow);
      ProgressBarBinding includedRow = includedRowView == null ? null : ProgressBarBinding.bind(includedRowView);

      // Reached only after every required check has passed. The cast throws ClassCastException if
      // the root is not a DrawerLayout.
      return new ScreenFullscreenChartBinding((DrawerLayout) rootView, composeView, constraintContent, notificationGroup, fragmentContainer, endText, firstLabel, constraintPanel, group, contentLayout, sellTitle, counterText, footerLayout, buyTitle, askPriceText, activeModeView, inputField, secondLabel, orderButton, leftLayout, actionText, includedRow);
    }
    // Runs only after a break from a required check; id then holds that view's resource id, which
    // is resolved to its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

