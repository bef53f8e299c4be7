/*
 * Holds the views of a selected Klarna category row: a ConstraintLayout root with a Barrier, an
 * ImageView, a FrameLayout and a nested category view that gets its own
 * KlarnaPaymentCategoryBinding. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and fails on the first one missing. The one-argument overload passes a null
 * parent and never attaches.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class ItemKlarnaSelectedPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Nested holder built by KlarnaPaymentCategoryBinding.bind from the child under R.id.X0, whose
   * root is that same child view.
   */
  @NonNull
  public final KlarnaPaymentCategoryBinding category;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout selectedContainer;

  private ItemKlarnaSelectedPaymentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull KlarnaPaymentCategoryBinding category,
      @NonNull ImageView icon, @NonNull FrameLayout selectedContainer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.category = category;
    this.icon = icon;
    this.selectedContainer = selectedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlarnaSelectedPaymentCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlarnaSelectedPaymentCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlarnaSelectedPaymentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.f;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.C0;
      FrameLayout selectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainer == null) {
        break missingId;
      }

      id = R.id.X0;
      // Looked up as a plain View because it is handed to the nested binding, which casts it to
      // TextView. A child under this id that is not a TextView therefore throws ClassCastException
      // there rather than the missing-view error.
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      KlarnaPaymentCategoryBinding binding_category = KlarnaPaymentCategoryBinding.bind(category);

      return new ItemKlarnaSelectedPaymentCategoryBinding((ConstraintLayout) rootView, barrier,
          binding_category, icon, selectedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
