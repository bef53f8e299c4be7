/*
 * Wraps an inflated screen_settings_close_result tree: bind looks up the cancel button, then the
 * logout button. It returns a binding holding both with the root, or throws naming the first one
 * that is missing. Click handling is left to whoever holds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_close_result (CloseResultFragment): cancelButton, logoutButton. All views are required.
 */
public final class ScreenSettingsCloseResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button logoutButton;

  private ScreenSettingsCloseResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton,
      @NonNull Button logoutButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsCloseResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Order decides the error: with neither button present, the message names cancelButton, since
    // the block breaks at the first null.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      return new ScreenSettingsCloseResultBinding((LinearLayout) rootView, cancelButton, logoutButton);
    }
    // The resource name comes from the id left over from the failed step, so the message points at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
