/*
 * Holds typed references to two switches, a linear container, an indicator image and two buttons
 * under a LinearLayout root. bind resolves all six in declaration order and throws, naming the
 * first one it cannot find, so a returned holder has every field set. Callers read and set the
 * switch states and attach handlers to the buttons through the public fields. getRoot supplies the
 * root for display.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_emails (EmailSettingsFragment): subscriptionSwitch, tradingAnalyticsContainer, tradingAnalyticsSwitch, tradingAnalyticsActiveIndicator, fundButton, saveButton. All views are required.
 */
public final class ScreenSettingsEmailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat subscriptionSwitch;

  @NonNull
  public final LinearLayout tradingAnalyticsContainer;

  @NonNull
  public final SwitchCompat tradingAnalyticsSwitch;

  @NonNull
  public final ImageView tradingAnalyticsActiveIndicator;

  @NonNull
  public final Button fundButton;

  @NonNull
  public final Button saveButton;

  private ScreenSettingsEmailsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat subscriptionSwitch,
      @NonNull LinearLayout tradingAnalyticsContainer,
      @NonNull SwitchCompat tradingAnalyticsSwitch,
      @NonNull ImageView tradingAnalyticsActiveIndicator,
      @NonNull Button fundButton,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.subscriptionSwitch = subscriptionSwitch;
    this.tradingAnalyticsContainer = tradingAnalyticsContainer;
    this.tradingAnalyticsSwitch = tradingAnalyticsSwitch;
    this.tradingAnalyticsActiveIndicator = tradingAnalyticsActiveIndicator;
    this.fundButton = fundButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsEmailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.subscriptionSwitch;
      SwitchCompat subscriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSwitch == null) {
        break missingId;
      }

      id = R.id.tradingAnalyticsContainer;
      LinearLayout tradingAnalyticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tradingAnalyticsContainer == null) {
        break missingId;
      }

      id = R.id.tradingAnalyticsSwitch;
      SwitchCompat tradingAnalyticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tradingAnalyticsSwitch == null) {
        break missingId;
      }

      id = R.id.tradingAnalyticsActiveIndicator;
      ImageView tradingAnalyticsActiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tradingAnalyticsActiveIndicator == null) {
        break missingId;
      }

      id = R.id.fundButton;
      Button fundButton = ViewBindings.findChildViewById(rootView, id);
      if (fundButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all six children resolved; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ScreenSettingsEmailsBinding((LinearLayout) rootView, subscriptionSwitch, tradingAnalyticsContainer, tradingAnalyticsSwitch, tradingAnalyticsActiveIndicator, fundButton, saveButton);
    }
    // Runs only after a break; getResourceName maps the stored id to its package:id/entry name,
    // which is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
