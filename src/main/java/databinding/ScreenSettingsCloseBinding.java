/*
 * Exposes two info texts, two radio buttons and an action button of an inflated layout as final
 * fields. Only the static bind creates instances: it finds each child by id under the root and
 * wraps them once all five are present. Otherwise it throws with the name of the first absent id.
 * getRoot returns the root that bind was given.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_close (SettingsCloseFragment): settingsCloseInfo, settingsCloseRemoveDataInfo, settingsCloseWithDataRb, settingsCloseWithAccountRb, settingsCloseBtn. All views are required.
 */
public final class ScreenSettingsCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsCloseInfo;

  @NonNull
  public final TextView settingsCloseRemoveDataInfo;

  /**
   * The two radio buttons are bound independently; nothing here groups them or ties their checked
   * state together.
   */
  @NonNull
  public final RadioButton settingsCloseWithDataRb;

  @NonNull
  public final RadioButton settingsCloseWithAccountRb;

  @NonNull
  public final Button settingsCloseBtn;

  /**
   * Assigns each argument to the field of the same name, without checks.
   */
  private ScreenSettingsCloseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsCloseInfo,
      @NonNull TextView settingsCloseRemoveDataInfo,
      @NonNull RadioButton settingsCloseWithDataRb,
      @NonNull RadioButton settingsCloseWithAccountRb,
      @NonNull Button settingsCloseBtn) {
    this.rootView = rootView;
    this.settingsCloseInfo = settingsCloseInfo;
    this.settingsCloseRemoveDataInfo = settingsCloseRemoveDataInfo;
    this.settingsCloseWithDataRb = settingsCloseWithDataRb;
    this.settingsCloseWithAccountRb = settingsCloseWithAccountRb;
    this.settingsCloseBtn = settingsCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order: settingsCloseInfo, settingsCloseRemoveDataInfo, settingsCloseWithDataRb,
   * settingsCloseWithAccountRb, settingsCloseBtn. With both radio buttons missing, the exception
   * names settingsCloseWithDataRb. A view that is found but has the wrong class fails with
   * ClassCastException at the typed assignment.
   */
  @NonNull
  public static ScreenSettingsCloseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.settingsCloseInfo;
      TextView settingsCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseInfo == null) {
        break missingId;
      }

      id = R.id.settingsCloseRemoveDataInfo;
      TextView settingsCloseRemoveDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseRemoveDataInfo == null) {
        break missingId;
      }

      id = R.id.settingsCloseWithDataRb;
      RadioButton settingsCloseWithDataRb = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseWithDataRb == null) {
        break missingId;
      }

      id = R.id.settingsCloseWithAccountRb;
      RadioButton settingsCloseWithAccountRb = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseWithAccountRb == null) {
        break missingId;
      }

      id = R.id.settingsCloseBtn;
      Button settingsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseBtn == null) {
        break missingId;
      }

      // Reached with all five views found; the root cast to LinearLayout throws ClassCastException
      // for another root type.
      return new ScreenSettingsCloseBinding((LinearLayout) rootView, settingsCloseInfo, settingsCloseRemoveDataInfo, settingsCloseWithDataRb, settingsCloseWithAccountRb, settingsCloseBtn);
    }
    // getResourceName formats the int id as package:type/entry; an id unknown to these resources
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
