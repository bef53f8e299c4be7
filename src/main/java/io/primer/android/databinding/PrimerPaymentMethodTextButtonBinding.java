/*
 * Wraps an inflated payment-method button layout whose root is a ButtonDefaultLayout containing
 * one TextView, and exposes both as typed fields. inflate and direct callers both reach bind,
 * which finds the text child by ID. Because bind throws when that child is absent, a returned
 * binding always has a non-null text.
 */
package io.primer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;
import io.primer.android.ui.components.ButtonDefaultLayout;

public final class PrimerPaymentMethodTextButtonBinding implements ViewBinding {
  @NonNull
  private final ButtonDefaultLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ButtonDefaultLayout buttonLayout;

  private PrimerPaymentMethodTextButtonBinding(@NonNull ButtonDefaultLayout rootView,
      @NonNull TextView text, @NonNull ButtonDefaultLayout buttonLayout) {
    this.rootView = rootView;
    this.text = text;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public ButtonDefaultLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimerPaymentMethodTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimerPaymentMethodTextButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, after the break below, the exception path can
      // turn the same ID into its resource name for the error message.
      id = R.id.a1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // buttonLayout is the root itself rather than a child, so both fields reference one object.
      // A root of another type throws ClassCastException.
      ButtonDefaultLayout buttonLayout = (ButtonDefaultLayout) rootView;

      return new PrimerPaymentMethodTextButtonBinding((ButtonDefaultLayout) rootView, text,
          buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
