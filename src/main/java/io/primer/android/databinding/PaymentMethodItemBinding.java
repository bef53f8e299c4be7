/*
 * Binds a payment-method list item: a ConstraintLayout root with title, subtitle, detail, caption
 * and badge TextViews and an icon ImageView. Only bind is offered, so the caller must supply an
 * already inflated view. bind checks each child id in turn and builds the holder once all of them
 * are found.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView caption;

  /**
   * Refers to the root view itself, the same object as rootView, which is why container needs no
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private PaymentMethodItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull TextView caption, @NonNull ConstraintLayout container, @NonNull TextView detail,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.caption = caption;
    this.container = container;
    this.detail = detail;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.c, R.id.d, R.id.i0, R.id.D0, R.id.b1 and R.id.N1 are also looked up by
      // PaymentMethodItemVaultBinding, so changing one of these ids affects both holders.
      id = R.id.c;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.d;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root between lookups. The cast fails with ClassCastException if the root is
      // not a ConstraintLayout, and it runs before the badge check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.N1;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order, not lookup order.
      return new PaymentMethodItemBinding((ConstraintLayout) rootView, badge, caption, container,
          detail, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
