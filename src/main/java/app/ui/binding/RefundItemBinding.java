/*
 * Holds typed references to the nine views of one refund row: two ComposeViews for icon and
 * checkbox, six TextViews for label, balance, min and max amount, status and warning, and a plain
 * View for the selected marker. inflate builds R.layout.refund_item and hands it to bind, which
 * finds the views under the root in declaration order and throws, naming the first missing one. No
 * content is set here, including for the ComposeViews, whose compositions come from the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds refund_item (DistributionAdapter refund row). All views are required.
 */
public final class RefundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView minAmountView;

  @NonNull
  public final TextView maxAmountView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView warningView;

  @NonNull
  public final View selectedIcon;

  /**
   * checkBoxView is a ComposeView rather than a CheckBox, so no View-level checked state is
   * available through this field.
   */
  @NonNull
  public final ComposeView checkBoxView;

  private RefundItemBinding(@NonNull LinearLayout rootView, @NonNull ComposeView iconView, @NonNull TextView labelView, @NonNull TextView balanceView, @NonNull TextView minAmountView, @NonNull TextView maxAmountView, @NonNull TextView statusView, @NonNull TextView warningView, @NonNull View selectedIcon, @NonNull ComposeView checkBoxView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.balanceView = balanceView;
    this.minAmountView = minAmountView;
    this.maxAmountView = maxAmountView;
    this.statusView = statusView;
    this.warningView = warningView;
    this.selectedIcon = selectedIcon;
    this.checkBoxView = checkBoxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is the separate
    // addView step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Nine searches follow. Since id is set before each one, after a break it names the first
    // absent view; for example, it is R.id.minAmountView when icon, label and balance exist but
    // the minimum text does not.
    missingId: {
      id = R.id.iconView;
      ComposeView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.balanceView;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.minAmountView;
      TextView minAmountView = ViewBindings.findChildViewById(rootView, id);
      if (minAmountView == null) {
        break missingId;
      }

      id = R.id.maxAmountView;
      TextView maxAmountView = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.warningView;
      TextView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      View selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.checkBoxView;
      ComposeView checkBoxView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of the wrong type fails with
      // ClassCastException after all lookups pass.
      return new RefundItemBinding((LinearLayout) rootView, iconView, labelView, balanceView, minAmountView, maxAmountView, statusView, warningView, selectedIcon, checkBoxView);
    }
    // Turns the int id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
