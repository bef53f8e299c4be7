/*
 * Gives typed access to the views of one inflated layout, so callers use fields instead of id
 * lookups. inflate builds the tree for R.layout.e and passes its root to bind. bind looks up six
 * required children under that root and passes them, with the root, to the private constructor, so
 * every instance holds all seven references. If a child is missing, binding stops with a
 * NullPointerException that names the resource, and a root that is not a ConstraintLayout fails
 * the cast.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.PayButton;
import io.primer.android.ui.components.PrimerTextViewWidget;

public final class FragmentDynamicFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final PayButton payButton;

  @NonNull
  public final PrimerTextViewWidget firstTextWidget;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final PrimerTextViewWidget secondTextWidget;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is final and set once here.
   */
  private FragmentDynamicFormBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView firstImage, @NonNull PayButton payButton,
                                     @NonNull PrimerTextViewWidget firstTextWidget,
                                     @NonNull ImageView secondImage,
                                     @NonNull PrimerTextViewWidget secondTextWidget,
                                     @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.payButton = payButton;
    this.firstTextWidget = firstTextWidget;
    this.secondImage = secondImage;
    this.secondTextWidget = secondTextWidget;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception below then reports its id.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed; a
    // new lookup must follow the same pattern. Example: if R.id.m0 is absent, id stays R.id.m0,
    // the view already found for R.id.l0 is discarded, and nothing is returned.
    missingId: {
      id = R.id.l0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.m0;
      PayButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.n0;
      PrimerTextViewWidget firstTextWidget = ViewBindings.findChildViewById(rootView, id);
      if (firstTextWidget == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.p0;
      PrimerTextViewWidget secondTextWidget = ViewBindings.findChildViewById(rootView, id);
      if (secondTextWidget == null) {
        break missingId;
      }

      id = R.id.Q0;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // bound root is some other View type.
      return new FragmentDynamicFormBinding((ConstraintLayout) rootView, firstImage, payButton,
          firstTextWidget, secondImage, secondTextWidget, container);
    }
    // getResourceName turns the failing integer id into its resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent but
    // return the layout's own root rather than parent; attaching is then done by hand. parent must
    // be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
