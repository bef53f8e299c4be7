/*
 * Holds an unselected Klarna category row: a FrameLayout root wrapping one child under R.id.X0,
 * which is bound through KlarnaPaymentCategoryBinding. inflate builds R.layout.A detached,
 * optionally adds it to parent, then calls bind, the only place the holder is constructed.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class ItemKlarnaUnselectedPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KlarnaPaymentCategoryBinding category;

  private ItemKlarnaUnselectedPaymentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull KlarnaPaymentCategoryBinding category) {
    this.rootView = rootView;
    this.category = category;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlarnaUnselectedPaymentCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root gets no parent layout params and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlarnaUnselectedPaymentCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlarnaUnselectedPaymentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.X0;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      // Uses the same id, R.id.X0, and the same nested binding as the selected-row holder. bind
      // here only checks that the child is present; the TextView cast happens inside the nested
      // bind.
      KlarnaPaymentCategoryBinding binding_category = KlarnaPaymentCategoryBinding.bind(category);

      return new ItemKlarnaUnselectedPaymentCategoryBinding((FrameLayout) rootView,
          binding_category);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
