/*
 * Wraps an inflated payment-method button layout whose root is a ButtonDefaultLayout holding one
 * ImageView, and gives typed access to both. Callers either go through inflate or hand an existing
 * view to bind. Both paths end in bind, which looks up the image child and throws if it is absent.
 */
package io.primer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;
import io.primer.android.ui.components.ButtonDefaultLayout;

public final class PrimerPaymentMethodImageButtonBinding implements ViewBinding {
  @NonNull
  private final ButtonDefaultLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ButtonDefaultLayout buttonLayout;

  private PrimerPaymentMethodImageButtonBinding(@NonNull ButtonDefaultLayout rootView,
      @NonNull ImageView image, @NonNull ButtonDefaultLayout buttonLayout) {
    this.rootView = rootView;
    this.image = image;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public ButtonDefaultLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimerPaymentMethodImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and attachment is done by hand just below.
    // When the inflater attaches, it returns the parent, so this way bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimerPaymentMethodImageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // buttonLayout is the same object as the root, not a child view. A root of any other type
      // throws ClassCastException here.
      ButtonDefaultLayout buttonLayout = (ButtonDefaultLayout) rootView;

      return new PrimerPaymentMethodImageButtonBinding((ButtonDefaultLayout) rootView, image,
          buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
