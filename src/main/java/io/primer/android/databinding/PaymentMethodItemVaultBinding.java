/*
 * Binds a vaulted payment-method item: a ConstraintLayout root with title, subtitle, detail, label
 * and badge-text TextViews plus icon and badge-icon ImageViews. inflate builds R.layout.G
 * detached, adds it to parent on request and passes it to bind, which resolves each id in order
 * and throws on the first one missing. Compared with PaymentMethodItemBinding, it looks up one
 * extra view, R.id.P. It also names the R.id.D0, R.id.b1 and R.id.N1 views label, badgeIcon and
 * badgeText.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class PaymentMethodItemVaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private PaymentMethodItemVaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeText, @NonNull ImageView badgeIcon,
      @NonNull ConstraintLayout container, @NonNull TextView detail, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.badgeIcon = badgeIcon;
    this.container = container;
    this.detail = detail;
    this.icon = icon;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout's own root, which it must cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemVaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // R.id.P fills the main icon here, while R.id.b1 below fills badgeIcon. In
      // PaymentMethodItemBinding, R.id.b1 fills icon instead, so the two holders give the same id
      // different field names.
      id = R.id.P;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // container is the root itself cast to ConstraintLayout, so it is the same object getRoot()
      // returns.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.N1;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // Several arguments share a type: badgeText, detail, label, subtitle and title are all
      // TextViews, and badgeIcon and icon are both ImageViews. Swapping same-typed arguments here
      // would still compile but bind the wrong views.
      return new PaymentMethodItemVaultBinding((ConstraintLayout) rootView, badgeText, badgeIcon,
          container, detail, icon, label, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
