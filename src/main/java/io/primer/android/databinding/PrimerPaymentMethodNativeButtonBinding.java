/*
 * Wraps a button layout whose root is a ButtonDefaultLayout with no child views to look up, so the
 * binding holds only that root. It exposes the root through getRoot and again as buttonLayout.
 * inflate inflates without attaching, adds the root to the parent if asked, and passes it to bind.
 */
package io.primer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.ButtonDefaultLayout;

public final class PrimerPaymentMethodNativeButtonBinding implements ViewBinding {
  @NonNull
  private final ButtonDefaultLayout rootView;

  @NonNull
  public final ButtonDefaultLayout buttonLayout;

  private PrimerPaymentMethodNativeButtonBinding(@NonNull ButtonDefaultLayout rootView,
      @NonNull ButtonDefaultLayout buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public ButtonDefaultLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimerPaymentMethodNativeButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimerPaymentMethodNativeButtonBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming the parameter, before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ButtonDefaultLayout throws ClassCastException.
    ButtonDefaultLayout buttonLayout = (ButtonDefaultLayout) rootView;

    return new PrimerPaymentMethodNativeButtonBinding((ButtonDefaultLayout) rootView, buttonLayout);
  }
}
