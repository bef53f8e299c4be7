/*
 * Binds a ConstraintLayout root holding a text view and a Material button. bind resolves both by
 * id and throws with the missing view's resource name if either is absent. The root is cast only
 * after both views are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.google.android.material.button.MaterialButton;

public final class ConstraintButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.message_text, so the layout must give that id to this text view.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Resolved from R.id.bottom_button.
   */
  @NonNull
  public final MaterialButton actionButton;

  private ConstraintButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found;
    // if the title is missing, the button is never looked up.
    int id;
    missingId: {
      id = R.id.message_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ConstraintButtonBinding((ConstraintLayout) rootView, titleView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
