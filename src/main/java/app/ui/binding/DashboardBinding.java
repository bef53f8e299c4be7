/*
 * Binds a dashboard layout rooted at a FrameLayout to fifteen typed child views, looked up in a
 * fixed order from the first text through to the ComposeView. Each lookup sets id first, so the
 * first one that finds nothing leaves the labeled block, and the code after the block turns that
 * id into a NullPointerException naming the resource. The root is cast and the private constructor
 * called only when all fifteen are present, so a DashboardBinding never carries a null field. When
 * several views are absent, only the earliest in lookup order is reported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelmemex.core.uikit.textfield.PelmeMexNumberTextFieldView;
import com.pelmemex.direct.R;
import com.google.android.material.button.MaterialButton;

public final class DashboardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final PelmeMexNumberTextFieldView numberField;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ComposeView composeView;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments unchecked and
   * relies on bind having rejected nulls.
   */
  private DashboardBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull PelmeMexNumberTextFieldView numberField, @NonNull ImageButton imageButton,
      @NonNull LinearLayout firstLayout, @NonNull TextView secondText,
      @NonNull RecyclerView firstRecyclerView, @NonNull TextView thirdText,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView fourthText,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView fifthText, @NonNull LinearLayout thirdLayout,
      @NonNull MaterialButton button, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.numberField = numberField;
    this.imageButton = imageButton;
    this.firstLayout = firstLayout;
    this.secondText = secondText;
    this.firstRecyclerView = firstRecyclerView;
    this.thirdText = thirdText;
    this.secondRecyclerView = secondRecyclerView;
    this.fourthText = fourthText;
    this.shimmerLayout = shimmerLayout;
    this.secondLayout = secondLayout;
    this.fifthText = fifthText;
    this.thirdLayout = thirdLayout;
    this.button = button;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can still read the last id tried.
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      id = R.id.dashboard_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.dashboard_number_field;
      // The generic lookup's result is cast to the variable's type here, so a view with this id
      // that is not a PelmeMexNumberTextFieldView throws ClassCastException instead of the
      // missing-view message.
      PelmeMexNumberTextFieldView numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.dashboard_image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.dashboard_first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.dashboard_first_recycler;
      // The two RecyclerViews use distinct ids; if both are missing, only the first one is
      // reported, because the block is left at the first gap.
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashboard_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.dashboard_second_recycler;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashboard_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.dashboard_shimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.dashboard_third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dashboard_compose_view;
      // The ComposeView is checked last, so a layout missing only this view still runs all
      // fourteen earlier lookups before it fails.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The FrameLayout cast is the final step, so a root of another class throws
      // ClassCastException even though every child was found.
      return new DashboardBinding((FrameLayout) rootView, firstText, numberField, imageButton,
          firstLayout, secondText, firstRecyclerView, thirdText, secondRecyclerView, fourthText,
          shimmerLayout, secondLayout, fifthText, thirdLayout, button, composeView);
    }
    // Example: if the layout lacks R.id.dashboard_shimmer, the nine lookups before it succeed, id
    // still holds that value, and getResourceName turns it into the package:type/entry string used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
