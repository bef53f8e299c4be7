/*
 * Gives the two-step verification screen typed access to a title, a subtitle and two buttons under
 * a LinearLayout root. bind checks the four ids in order and stops at the first null, so a built
 * instance holds all four views. The private constructor only stores what bind found, and getRoot
 * returns the root bind was given.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_two_step_verification (TwoStepVerificationFragment): titleText, subtitleText, secondButton, firstButton. All views are required.
 */
public final class ScreenTwoStepVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button firstButton;

  private ScreenTwoStepVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull Button secondButton,
      @NonNull Button firstButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondButton = secondButton;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTwoStepVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // secondButton is looked up before firstButton, so when both are absent the message names
    // secondButton.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with secondButton ahead of
      // firstButton. Both are Buttons, so swapping them would still compile and put each view in
      // the other's field.
      return new ScreenTwoStepVerificationBinding((LinearLayout) rootView, titleText, subtitleText, secondButton, firstButton);
    }
    // Only reached through a break, with id left at the failed lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
