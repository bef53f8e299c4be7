/*
 * Wraps a bare TextView as the category binding. The root view is itself the label, so bind does
 * no child lookup and both fields refer to the same object.
 */
package io.primer.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KlarnaPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private KlarnaPaymentCategoryBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KlarnaPaymentCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView label = (TextView) rootView;
    return new KlarnaPaymentCategoryBinding((TextView) rootView, label);
  }
}
