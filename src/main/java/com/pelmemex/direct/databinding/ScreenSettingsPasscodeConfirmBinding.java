/*
 * Binds an already inflated tree that has a LinearLayout root and a PinEntryEditText with id
 * pinEntry below it. bind either returns a binding with both references or throws a
 * NullPointerException naming pinEntry.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;
import com.pelmemex.direct.core.ui.PinEntryEditText;

/**
 * Binds screen_settings_passcode_confirm (PasscodeConfirmFragment): pinEntry. All views are required.
 */
public final class ScreenSettingsPasscodeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinEntryEditText pinEntry;

  private ScreenSettingsPasscodeConfirmBinding(@NonNull LinearLayout rootView, @NonNull PinEntryEditText pinEntry) {
    this.rootView = rootView;
    this.pinEntry = pinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsPasscodeConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.pinEntry;
      // The search starts at rootView's children, not rootView itself, so a root that carries the
      // pinEntry id does not satisfy this lookup.
      PinEntryEditText pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after pinEntry is found, so a wrong root type
      // surfaces as ClassCastException.
      return new ScreenSettingsPasscodeConfirmBinding((LinearLayout) rootView, pinEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
