/*
 * Checks five required descendants in a fixed order (a switch, a row, a text, a second row and a
 * second switch) and returns a binding that exposes them plus the root typed as LinearLayout. The
 * first id that findChildViewById cannot resolve ends the search and is named in a
 * NullPointerException; no id after it is looked up. The fields are set once in the private
 * constructor, so inside this class bind is the only way to get an instance.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_passcode (PasscodeSettingsFragment): passcodeSwitcher, enableController, changeControllerView, fingerprintSwitcher, fingerprintSwitchController. All views are required.
 */
public final class ScreenSettingsPasscodeBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the reference handed to bind, so the binding stays tied to
   * that one inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat passcodeSwitcher;

  @NonNull
  public final LinearLayout enableController;

  @NonNull
  public final TextView changeControllerView;

  @NonNull
  public final LinearLayout fingerprintSwitcher;

  @NonNull
  public final SwitchCompat fingerprintSwitchController;

  private ScreenSettingsPasscodeBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat passcodeSwitcher, @NonNull LinearLayout enableController, @NonNull TextView changeControllerView, @NonNull LinearLayout fingerprintSwitcher, @NonNull SwitchCompat fingerprintSwitchController) {
    this.rootView = rootView;
    this.passcodeSwitcher = passcodeSwitcher;
    this.enableController = enableController;
    this.changeControllerView = changeControllerView;
    this.fingerprintSwitcher = fingerprintSwitcher;
    this.fingerprintSwitchController = fingerprintSwitchController;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsPasscodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView. fingerprintSwitchController is
      // therefore found whether or not it sits inside fingerprintSwitcher; the row fields are
      // never used to narrow a search.
      id = R.id.passcodeSwitcher;
      // The generic result is cast to the local's type, so a view with this id that is not a
      // SwitchCompat throws ClassCastException here instead of taking the missing-view path.
      SwitchCompat passcodeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSwitcher == null) {
        break missingId;
      }

      id = R.id.enableController;
      LinearLayout enableController = ViewBindings.findChildViewById(rootView, id);
      if (enableController == null) {
        break missingId;
      }

      id = R.id.changeControllerView;
      TextView changeControllerView = ViewBindings.findChildViewById(rootView, id);
      if (changeControllerView == null) {
        break missingId;
      }

      id = R.id.fingerprintSwitcher;
      LinearLayout fingerprintSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitcher == null) {
        break missingId;
      }

      id = R.id.fingerprintSwitchController;
      SwitchCompat fingerprintSwitchController = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitchController == null) {
        break missingId;
      }

      // The root cast comes last. Example: if all five views are present but the root is a
      // FrameLayout, this line throws ClassCastException, not the NullPointerException below.
      return new ScreenSettingsPasscodeBinding((LinearLayout) rootView, passcodeSwitcher, enableController, changeControllerView, fingerprintSwitcher, fingerprintSwitchController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
