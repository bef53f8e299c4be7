/*
 * Binds nine child views of the layout R.layout.t, under a ConstraintLayout root, into final
 * fields. These are a ButtonPrimary, a TextInputWidget with its TextInputEditText, a LinearLayout,
 * an ImageView, an ImageButton and three TextViews. inflate creates the tree and forwards it to
 * bind, which resolves ids p2 through x2 in sequence and stops at the first absent one. Only a
 * fully resolved set reaches the private constructor.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.primer.android.R;
import io.primer.android.ui.components.ButtonPrimary;
import io.primer.android.ui.components.TextInputWidget;

public final class FragmentVaultedPaymentMethodCvvRecaptureBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type throws ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ButtonPrimary confirmButton;

  /**
   * The edit text and its TextInputWidget are separate fields found under separate ids, R.id.q2
   * and R.id.r2. Both must exist for bind to succeed.
   */
  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputWidget cvvInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  private FragmentVaultedPaymentMethodCvvRecaptureBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ButtonPrimary confirmButton, @NonNull TextInputEditText cvvEditText,
      @NonNull TextInputWidget cvvInput, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull ImageButton closeButton,
      @NonNull TextView messageText, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cvvEditText = cvvEditText;
    this.cvvInput = cvvInput;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVaultedPaymentMethodCvvRecaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in order from p2 onward, and only the first missing one is reported. For
    // instance, a layout lacking both R.id.s2 and R.id.v2 gives a message naming s2's resource,
    // since the block exits at s2 and never reaches v2.
    missingId: {
      id = R.id.p2;
      ButtonPrimary confirmButton = (ButtonPrimary) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.q2;
      TextInputEditText cvvEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.r2;
      TextInputWidget cvvInput = (TextInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.s2;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.t2;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.u2;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.w2;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentVaultedPaymentMethodCvvRecaptureBinding((ConstraintLayout) rootView,
          confirmButton, cvvEditText, cvvInput, contentLayout, iconView, titleText, closeButton,
          messageText, footerText);
    }
    // Reached only through a break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentVaultedPaymentMethodCvvRecaptureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root instead of parent,
    // and parent is used only for layout parameters. The manual addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
