/*
 * Wraps an inflated screen_update_personal_info tree: bind resolves an edit button, a back image,
 * three text views and a FullGaugeForward gauge under the root, in that order. The gauge is a
 * custom view class, so in the layout its id must refer to that class or a subclass. Any lookup
 * that returns null ends the search and throws with that view's resource name; otherwise all six
 * children and the root are kept in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.pelmemex.direct.core.ui.gauge.FullGaugeForward;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_update_personal_info (UpdatePersonalInfoFragment): btnEditDetails, buttonBack, txtWeekCount, txtNextInfoUpdateDate, txtWeek, gauge. All views are required.
 */
public final class ScreenUpdatePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEditDetails;

  /**
   * buttonBack is an ImageView, not a Button, so callers get only ImageView and View methods on
   * it.
   */
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView txtWeekCount;

  @NonNull
  public final TextView txtNextInfoUpdateDate;

  @NonNull
  public final TextView txtWeek;

  /**
   * Cast to FullGaugeForward at lookup, so a view of another class at this id fails bind with
   * ClassCastException.
   */
  @NonNull
  public final FullGaugeForward gauge;

  private ScreenUpdatePersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnEditDetails, @NonNull ImageView buttonBack, @NonNull TextView txtWeekCount, @NonNull TextView txtNextInfoUpdateDate, @NonNull TextView txtWeek, @NonNull FullGaugeForward gauge) {
    this.rootView = rootView;
    this.btnEditDetails = btnEditDetails;
    this.buttonBack = buttonBack;
    this.txtWeekCount = txtWeekCount;
    this.txtNextInfoUpdateDate = txtNextInfoUpdateDate;
    this.txtWeek = txtWeek;
    this.gauge = gauge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUpdatePersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Failures are reported in this order: a layout missing both txtWeek and gauge reports
    // txtWeek.
    missingId: {
      id = R.id.btnEditDetails;
      MaterialButton btnEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDetails == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.txtWeekCount;
      TextView txtWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekCount == null) {
        break missingId;
      }

      id = R.id.txtNextInfoUpdateDate;
      TextView txtNextInfoUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextInfoUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtWeek;
      TextView txtWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek == null) {
        break missingId;
      }

      id = R.id.gauge;
      FullGaugeForward gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast requires a LinearLayout.
      return new ScreenUpdatePersonalInfoBinding((LinearLayout) rootView, btnEditDetails, buttonBack, txtWeekCount, txtNextInfoUpdateDate, txtWeek, gauge);
    }
    // id still holds the value from the step that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
