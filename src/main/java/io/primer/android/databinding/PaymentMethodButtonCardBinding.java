/*
 * Binds a payment-method button whose root is a ButtonDefaultLayout containing a TextView title
 * under R.id.O. inflate creates R.layout.E detached, optionally adds it to parent, and hands it to
 * bind. The resulting holder exposes the root both through getRoot() and through a public field.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.ButtonDefaultLayout;

public final class PaymentMethodButtonCardBinding implements ViewBinding {
  @NonNull
  private final ButtonDefaultLayout rootView;

  /**
   * This public field holds the same object as rootView, so reading getRoot and calling getRoot()
   * give the same view.
   */
  @NonNull
  public final ButtonDefaultLayout getRoot;

  @NonNull
  public final TextView title;

  private PaymentMethodButtonCardBinding(@NonNull ButtonDefaultLayout rootView,
      @NonNull ButtonDefaultLayout getRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.getRoot = getRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public ButtonDefaultLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodButtonCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before the title is checked. No id is needed for the root itself.
      ButtonDefaultLayout getRoot = (ButtonDefaultLayout) rootView;

      id = R.id.O;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaymentMethodButtonCardBinding((ButtonDefaultLayout) rootView, getRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
