/*
 * Binds a LinearLayout-rooted PIN entry layout: bind finds the PinEntryEditText, a TextView and a
 * MaterialButton by id, in that order, and builds the binding only if all three exist. A missing
 * one leaves the labeled block with its id, which is then reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.pelmemex.direct.core.ui.PinEntryEditText;
import com.google.android.material.button.MaterialButton;

public final class PinEntryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialButton button;

  private PinEntryBinding(@NonNull LinearLayout rootView, @NonNull PinEntryEditText pinEntry,
      @NonNull TextView textView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.pinEntry = pinEntry;
    this.textView = textView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      id = R.id.pin_entry_input;
      // The generic lookup is cast to PinEntryEditText at this assignment, so a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      PinEntryEditText pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      id = R.id.pin_entry_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.pin_entry_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout fails only after all three
      // children are found.
      return new PinEntryBinding((LinearLayout) rootView, pinEntry, textView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
