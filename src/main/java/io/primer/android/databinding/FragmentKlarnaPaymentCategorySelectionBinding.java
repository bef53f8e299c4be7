/*
 * Binds a category selection screen whose root is a ScrollView. Its children include a button, a
 * frame, a guideline, a category layout, two images, a circular progress indicator, two constraint
 * groups and a title. inflate expands R.layout.i and passes its root to bind, which resolves ten
 * children in order and builds the binding through the private constructor. The first missing
 * child aborts with a NullPointerException naming its resource. Group and Guideline are looked up
 * by id like ordinary views, so they must be present in the layout tree.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.primer.android.R;
import io.primer.android.ui.fragments.klarna.components.KlarnaPaymentCategoryLayout;

public final class FragmentKlarnaPaymentCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final KlarnaPaymentCategoryLayout categoryLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind constructs this, so every field is non-null and fixed for the binding's lifetime.
   */
  private FragmentKlarnaPaymentCategorySelectionBinding(@NonNull ScrollView rootView,
      @NonNull Button button, @NonNull FrameLayout contentFrame, @NonNull Guideline guideline,
      @NonNull KlarnaPaymentCategoryLayout categoryLayout, @NonNull Group group,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Group progressGroup,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.contentFrame = contentFrame;
    this.guideline = guideline;
    this.categoryLayout = categoryLayout;
    this.group = group;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressIndicator = progressIndicator;
    this.progressGroup = progressGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlarnaPaymentCategorySelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception below then reports its id.
    int id;
    // id is overwritten before each lookup; after a break it holds the one that failed. Example:
    // with R.id.W0 absent, the button, frame and guideline found earlier are dropped, and the
    // message names R.id.W0.
    missingId: {
      id = R.id.b;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.Z;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // A Guideline is a View subclass from the constraint layout library, so it is found the same
      // way and a miss aborts binding like any visible view.
      id = R.id.r0;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.W0;
      KlarnaPaymentCategoryLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      // Group and progressGroup are separate ids and both are required, even though both have the
      // same type.
      id = R.id.Y0;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.Z0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The declared type is CircularProgressIndicator, so the view at R.id.o1 in this layout must
      // be one; the generic lookup returns it without a type check.
      id = R.id.o1;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.p1;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All ten lookups passed; the cast throws ClassCastException if the layout's top view is not
      // a ScrollView.
      return new FragmentKlarnaPaymentCategorySelectionBinding((ScrollView) rootView, button,
          contentFrame, guideline, categoryLayout, group, firstImage, secondImage,
          progressIndicator, progressGroup, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentKlarnaPaymentCategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ScrollView root itself; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
