/*
 * Holds typed references to a confirmation footer laid out inside a NestedScrollView: two buttons
 * and two text views. bind resolves the four children by id in the order confirm, cancel, title,
 * message. It stops at the first one absent and reports that id in a NullPointerException;
 * otherwise it returns an instance whose fields stay fixed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ConfirmFooterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private ConfirmFooterBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialButton confirmButton, @NonNull final MaterialButton cancelButton,
      @NonNull final TextView titleText, @NonNull final TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmFooterBinding bind(@NonNull final View rootView) {
    int id;
    // Each step assigns id before searching, so when a break leaves this block id identifies
    // exactly the view that was not found, never an earlier one.
    missingId: {
      id = ResourceIds.confirm_button;
      final MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.cancel_button;
      final MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.message_text;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast assumes the caller passed the footer's root; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ConfirmFooterBinding((NestedScrollView) rootView, confirmButton, cancelButton,
          titleText, messageText);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
