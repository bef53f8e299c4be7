/*
 * Wraps an inflated screen_settings_login_security tree: bind looks up three LinearLayout rows and
 * two status TextViews in a fixed order under the root. It builds the binding only when all five
 * are found. A missing view stops the search and becomes a NullPointerException carrying its
 * resource name. The fields are final and set once, so they stay tied to the views of the tree
 * passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_login_security (LoginSecurityFragment): password, twoStepVerification, twoStepVerificationStatus, passcode, passcodeStatus. All views are required.
 */
public final class ScreenSettingsLoginSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rows are typed as LinearLayout rather than View, so a layout that changes their container
   * type breaks bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout password;

  @NonNull
  public final LinearLayout twoStepVerification;

  @NonNull
  public final TextView twoStepVerificationStatus;

  @NonNull
  public final LinearLayout passcode;

  @NonNull
  public final TextView passcodeStatus;

  private ScreenSettingsLoginSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout password,
      @NonNull LinearLayout twoStepVerification,
      @NonNull TextView twoStepVerificationStatus,
      @NonNull LinearLayout passcode,
      @NonNull TextView passcodeStatus) {
    this.rootView = rootView;
    this.password = password;
    this.twoStepVerification = twoStepVerification;
    this.twoStepVerificationStatus = twoStepVerificationStatus;
    this.passcode = passcode;
    this.passcodeStatus = passcodeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsLoginSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups interleave rows and status texts in declaration order; if passcode and
    // passcodeStatus were both missing, passcode would be reported.
    missingId: {
      id = R.id.password;
      LinearLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.twoStepVerification;
      LinearLayout twoStepVerification = ViewBindings.findChildViewById(rootView, id);
      if (twoStepVerification == null) {
        break missingId;
      }

      id = R.id.twoStepVerificationStatus;
      TextView twoStepVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (twoStepVerificationStatus == null) {
        break missingId;
      }

      id = R.id.passcode;
      LinearLayout passcode = ViewBindings.findChildViewById(rootView, id);
      if (passcode == null) {
        break missingId;
      }

      id = R.id.passcodeStatus;
      TextView passcodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (passcodeStatus == null) {
        break missingId;
      }

      // The top view must itself be a LinearLayout; it is cast here only after every child check
      // has passed.
      return new ScreenSettingsLoginSecurityBinding((LinearLayout) rootView, password, twoStepVerification, twoStepVerificationStatus, passcode, passcodeStatus);
    }
    // getResourceName throws Resources.NotFoundException, instead of returning, if the id is not
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
