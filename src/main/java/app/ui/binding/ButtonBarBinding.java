/*
 * Holds typed references to the five child views of a button bar whose root is a ConstraintLayout.
 * bind looks up each view by resource id in a fixed order and stops at the first one that is
 * absent. When all five are found, it passes them to the private constructor. Callers reach the
 * views through the final public fields and reach the root through getRoot, and none of these
 * references change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {
  /**
   * The root view given to bind, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Private, so bind is the only way to build an instance, and every field therefore holds a view
   * that was actually found.
   */
  private ButtonBarBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton firstButton,
      @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull MaterialButton secondButton) {
    this.root = root;
    this.firstButton = firstButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each step writes its id into id before the lookup, so whichever check breaks out, the code
    // after the block names exactly that view.
    missingId: {
      id = ResourceIds.barFirstButton;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.barIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.barTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.barSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.barSecondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new ButtonBarBinding((ConstraintLayout) rootView, firstButton, iconView, titleText,
          subtitleText, secondButton);
    }
    // Reached only through a break, because the success path returns inside the block;
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
