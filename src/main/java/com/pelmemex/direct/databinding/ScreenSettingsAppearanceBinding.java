/*
 * Keeps typed references to two linear containers and two text views under a LinearLayout root.
 * bind resolves them in the order footerLayout, titleText, contentLayout, subtitleText and throws
 * at the first one missing, naming its resource. getRoot returns the root for display.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_appearance (AppearanceSettingsFragment): footerLayout, titleText, contentLayout, subtitleText. All views are required.
 */
public final class ScreenSettingsAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  private ScreenSettingsAppearanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerLayout,
      @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsAppearanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ScreenSettingsAppearanceBinding((LinearLayout) rootView, footerLayout, titleText, contentLayout, subtitleText);
    }
    // Reached only after a break; id holds the resource id of the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
