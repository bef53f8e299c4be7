/*
 * Provides typed references to three buttons of an inflated layout. The private constructor leaves
 * the static bind as the only way in, and getRoot returns the same root view that bind received.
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
 * Binds screen_settings_close_before (SettingsCloseBeforeFragment): closeBeforeAccountsBtn, closeBeforeHomeBtn, closeBeforeSurveyBtn. All views are required.
 */
public final class ScreenSettingsCloseBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBeforeAccountsBtn;

  @NonNull
  public final Button closeBeforeHomeBtn;

  @NonNull
  public final Button closeBeforeSurveyBtn;

  /**
   * Stores the root and the three buttons as given, in field order; bind performs every check
   * before calling this.
   */
  private ScreenSettingsCloseBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeBeforeAccountsBtn,
      @NonNull Button closeBeforeHomeBtn,
      @NonNull Button closeBeforeSurveyBtn) {
    this.rootView = rootView;
    this.closeBeforeAccountsBtn = closeBeforeAccountsBtn;
    this.closeBeforeHomeBtn = closeBeforeHomeBtn;
    this.closeBeforeSurveyBtn = closeBeforeSurveyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up closeBeforeAccountsBtn, closeBeforeHomeBtn and closeBeforeSurveyBtn in that order
   * beneath rootView. If the home and survey buttons are both missing, the message names
   * closeBeforeHomeBtn.
   */
  @NonNull
  public static ScreenSettingsCloseBeforeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.closeBeforeAccountsBtn;
      Button closeBeforeAccountsBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBeforeAccountsBtn == null) {
        break missingId;
      }

      id = R.id.closeBeforeHomeBtn;
      Button closeBeforeHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBeforeHomeBtn == null) {
        break missingId;
      }

      id = R.id.closeBeforeSurveyBtn;
      Button closeBeforeSurveyBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBeforeSurveyBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // all three buttons were found.
      return new ScreenSettingsCloseBeforeBinding((LinearLayout) rootView, closeBeforeAccountsBtn, closeBeforeHomeBtn, closeBeforeSurveyBtn);
    }
    // getResourceName supplies the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
