/*
 * Binds the withdrawal success layout to its single button. bind looks up the view with id button
 * under the root, casts the root to LinearLayout and keeps both. If the button is absent, it
 * throws a NullPointerException naming that id's resource entry.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_withdraw_success (WithdrawSuccessFragment): the button that leaves the finished withdrawal.
 */
public final class ScreenWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  private ScreenWithdrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // With only one required view, a break here always reports R.id.button.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, or if the view with id button
      // is not a Button.
      return new ScreenWithdrawSuccessBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
