/*
 * Keeps typed handles to the text input wrapper, its edit field and a button under a LinearLayout
 * root. bind resolves the three in order, throwing with the resource name of the first absent one.
 * Otherwise it returns a holder whose getRoot gives the root for display.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_password_mail_reset (PasswordResetEmailFragment): layout, input, button. All views are required.
 */
public final class ScreenPasswordMailResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout layout;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final MaterialButton button;

  private ScreenPasswordMailResetBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout layout, @NonNull TextInputEditText input, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.layout = layout;
    this.input = input;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPasswordMailResetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ScreenPasswordMailResetBinding((LinearLayout) rootView, layout, input, button);
    }
    // Runs only after a break, with id holding the first id that was not found; its
    // package:id/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
