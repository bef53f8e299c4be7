/*
 * Collects the seventeen child views of the layout R.layout.s, under a ScrollView root, into final
 * fields. These include three TextInputWidget and TextInputEditText pairs, two ConstraintLayout
 * Groups, a Guideline, a Barrier and a progress indicator. inflate produces the tree and delegates
 * to bind, which resolves each id in a fixed order and aborts on the first one not found. Only
 * after all seventeen succeed does the private constructor store them, so every field of a
 * returned binding is non-null.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import io.primer.android.R;
import io.primer.android.ui.components.TextInputWidget;

public final class FragmentStripeAchUserDetailsCollectionBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ScrollView only after all lookups
   * succeed, so a different root type fails with ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Each of the three inputs is held as two separate fields, the TextInputWidget and the
   * TextInputEditText, each found by its own id (d0 and e0 here). A layout change that drops
   * either one makes bind fail.
   */
  @NonNull
  public final TextInputWidget firstInputLayout;

  @NonNull
  public final TextInputEditText firstInputEditText;

  @NonNull
  public final TextInputWidget secondInputLayout;

  @NonNull
  public final TextInputEditText secondInputEditText;

  @NonNull
  public final Guideline guideline;

  /**
   * Group, Guideline and Barrier are ConstraintLayout helpers, but bind requires them like any
   * other view. Removing one from the layout breaks binding even if no code reads the field.
   */
  @NonNull
  public final Group inputGroup;

  @NonNull
  public final TextInputWidget thirdInputLayout;

  @NonNull
  public final TextInputEditText thirdInputEditText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  private FragmentStripeAchUserDetailsCollectionBinding(@NonNull ScrollView rootScrollView,
      @NonNull TextView titleText, @NonNull TextInputWidget firstInputLayout,
      @NonNull TextInputEditText firstInputEditText, @NonNull TextInputWidget secondInputLayout,
      @NonNull TextInputEditText secondInputEditText, @NonNull Guideline guideline,
      @NonNull Group inputGroup, @NonNull TextInputWidget thirdInputLayout,
      @NonNull TextInputEditText thirdInputEditText, @NonNull Barrier barrier,
      @NonNull ImageView iconView, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull Group loadingGroup, @NonNull TextView subtitleText,
      @NonNull MaterialButton submitButton, @NonNull TextView noteText,
      @NonNull TextView footerText) {
    this.rootScrollView = rootScrollView;
    this.titleText = titleText;
    this.firstInputLayout = firstInputLayout;
    this.firstInputEditText = firstInputEditText;
    this.secondInputLayout = secondInputLayout;
    this.secondInputEditText = secondInputEditText;
    this.guideline = guideline;
    this.inputGroup = inputGroup;
    this.thirdInputLayout = thirdInputLayout;
    this.thirdInputEditText = thirdInputEditText;
    this.barrier = barrier;
    this.iconView = iconView;
    this.progressIndicator = progressIndicator;
    this.loadingGroup = loadingGroup;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentStripeAchUserDetailsCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The seventeen lookups run in this order and stop at the first null. For example, if the
    // first four succeed and R.id.k0 is absent, id holds R.id.k0 at the break and the message
    // names that view, even if later views are also missing.
    missingId: {
      id = R.id.W;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d0;
      TextInputWidget firstInputLayout = (TextInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.e0;
      TextInputEditText firstInputEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstInputEditText == null) {
        break missingId;
      }

      id = R.id.j0;
      TextInputWidget secondInputLayout = (TextInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.k0;
      TextInputEditText secondInputEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      id = R.id.r0;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.t0;
      Group inputGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.E0;
      TextInputWidget thirdInputLayout = (TextInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.F0;
      TextInputEditText thirdInputEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdInputEditText == null) {
        break missingId;
      }

      id = R.id.T0;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.Z0;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.o1;
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.p1;
      Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.K1;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.L1;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // R.id.M1 is the same footer id bound in FragmentStripeAchMandateBinding.
      id = R.id.M1;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a missing child is
      // reported before a wrong root type.
      return new FragmentStripeAchUserDetailsCollectionBinding((ScrollView) rootView, titleText,
          firstInputLayout, firstInputEditText, secondInputLayout, secondInputEditText, guideline,
          inputGroup, thirdInputLayout, thirdInputEditText, barrier, iconView, progressIndicator,
          loadingGroup, subtitleText, submitButton, noteText, footerText);
    }
    // getResourceName resolves the saved id to its resource name for the message. If the id has no
    // name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentStripeAchUserDetailsCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs, and parent is
    // still passed so its layout parameters apply. Attaching with a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
