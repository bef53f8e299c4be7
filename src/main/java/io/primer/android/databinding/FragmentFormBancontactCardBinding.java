/*
 * Collects typed references to a card entry screen: three input widgets with their edit texts, a
 * pay button, two images and two linear layouts. inflate expands R.layout.f and hands its root to
 * bind, which resolves eleven required children in a fixed order and passes them to the private
 * constructor. Each input widget and its edit text are looked up separately by their own ids, so
 * both must exist in the layout. The first missing child ends binding with a NullPointerException
 * carrying its resource name, and the root must be a ConstraintLayout.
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

import com.google.android.material.textfield.TextInputEditText;

import io.primer.android.R;
import io.primer.android.ui.components.PayButton;
import io.primer.android.ui.components.TextInputWidget;

public final class FragmentFormBancontactCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PayButton payButton;

  @NonNull
  public final TextInputWidget numberInput;

  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final TextInputWidget expiryInput;

  @NonNull
  public final TextInputEditText expiryEditText;

  @NonNull
  public final TextInputWidget cvvInput;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Only bind calls this, after every argument has passed its null check, which is what makes the
   * NonNull field annotations hold.
   */
  private FragmentFormBancontactCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayButton payButton, @NonNull TextInputWidget numberInput,
      @NonNull TextInputEditText numberEditText, @NonNull TextInputWidget expiryInput,
      @NonNull TextInputEditText expiryEditText, @NonNull TextInputWidget cvvInput,
      @NonNull TextInputEditText cvvEditText, @NonNull LinearLayout topLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.numberInput = numberInput;
    this.numberEditText = numberEditText;
    this.expiryInput = expiryInput;
    this.expiryEditText = expiryEditText;
    this.cvvInput = cvvInput;
    this.cvvEditText = cvvEditText;
    this.topLayout = topLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormBancontactCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception below then reports its id.
    int id;
    // Lookups run in the listed order and stop at the first miss, so the exception reports the
    // earliest absent id even when several are absent. Example: without R.id.v and R.id.z, the
    // message names R.id.v and R.id.z is never checked.
    missingId: {
      id = R.id.j;
      PayButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // Edit texts are looked up directly under the root rather than inside their widgets, so each
      // widget/edit-text pair is bound by two independent ids.
      id = R.id.u;
      TextInputWidget numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.v;
      TextInputEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.w;
      TextInputWidget expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.x;
      TextInputEditText expiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryEditText == null) {
        break missingId;
      }

      id = R.id.y;
      TextInputWidget cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.z;
      TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.N;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.w0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.z0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.L0;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // All eleven children were found; the cast of the root can still throw ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentFormBancontactCardBinding((ConstraintLayout) rootView, payButton,
          numberInput, numberEditText, expiryInput, expiryEditText, cvvInput, cvvEditText,
          topLayout, firstImage, secondImage, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFormBancontactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root; attaching
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
