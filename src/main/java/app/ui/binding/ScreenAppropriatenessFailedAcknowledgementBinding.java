/*
 * Wraps an inflated screen_appropriateness_failed_acknowledgement tree: bind finds the single
 * confirm button by the id from ResourceIds and keeps it with the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for screen_appropriateness_failed_acknowledgement: a LinearLayout root with the confirm button.
 */
public final class ScreenAppropriatenessFailedAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  private ScreenAppropriatenessFailedAcknowledgementBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAppropriatenessFailedAcknowledgementBinding bind(@NonNull final View rootView) {
    // Only one view is required, so the check throws inline instead of breaking out of a labeled
    // block; the message carries the resource name in the form package:id/entry.
    final int id = ResourceIds.confirm_button;
    final MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmButton == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This cast fails with ClassCastException unless the root is a LinearLayout.
    return new ScreenAppropriatenessFailedAcknowledgementBinding((LinearLayout) rootView, confirmButton);
  }

}
