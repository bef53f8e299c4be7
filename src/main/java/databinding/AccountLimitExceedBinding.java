/*
 * Holds a typed reference to the support button of an inflated layout. Instances come only from
 * the static bind, since the constructor is private, and getRoot hands back the same view passed
 * to bind, typed as LinearLayout.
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
 * Binds account_limit_exceed (AccountLimitExceedFragment): btnSupport. All views are required.
 */
public final class AccountLimitExceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSupport;

  private AccountLimitExceedBinding(@NonNull LinearLayout rootView, @NonNull Button btnSupport) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up btnSupport among the descendants of rootView; if it is found, rootView is cast to
   * LinearLayout, which throws ClassCastException when the root is another view type.
   */
  @NonNull
  public static AccountLimitExceedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      return new AccountLimitExceedBinding((LinearLayout) rootView, btnSupport);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
