/*
 * Binds a conditions screen made of a pay button, two images, four step layouts and seven text
 * views. inflate expands R.layout.j and passes its root to bind. bind looks up fourteen required
 * children in a fixed order and, only if all exist, passes them to the private constructor
 * together with the root. The first absent child stops binding with a NullPointerException whose
 * message carries that child's resource name. The root must be a ConstraintLayout. The step
 * layouts and texts are distinct fields, each tied to its own id, so a layout missing any one of
 * them cannot be bound.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.PayButton;

public final class FragmentMultibancoConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PayButton payButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstStepLayout;

  @NonNull
  public final LinearLayout secondStepLayout;

  @NonNull
  public final LinearLayout thirdStepLayout;

  @NonNull
  public final LinearLayout fourthStepLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * Private so that the fifteen references can only arrive through bind, after each lookup has
   * been checked for null.
   */
  private FragmentMultibancoConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayButton payButton, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout firstStepLayout, @NonNull LinearLayout secondStepLayout,
      @NonNull LinearLayout thirdStepLayout, @NonNull LinearLayout fourthStepLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstStepLayout = firstStepLayout;
    this.secondStepLayout = secondStepLayout;
    this.thirdStepLayout = thirdStepLayout;
    this.fourthStepLayout = fourthStepLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultibancoConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception below then reports its id.
    int id;
    // Lookups proceed in the listed order, and id is set before each one so the failing id
    // survives the break. Example: if R.id.J0 and R.id.X1 are both absent, binding stops at
    // R.id.J0 and the message names only that id.
    missingId: {
      id = R.id.i;
      PayButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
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

      // The four step layouts use R.id.H0, R.id.I0, R.id.J0 and R.id.N0, a set that is not
      // contiguous; each is resolved on its own, and a maintainer must not infer ids from field
      // order.
      id = R.id.H0;
      LinearLayout firstStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLayout == null) {
        break missingId;
      }

      id = R.id.I0;
      LinearLayout secondStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondStepLayout == null) {
        break missingId;
      }

      id = R.id.J0;
      LinearLayout thirdStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLayout == null) {
        break missingId;
      }

      id = R.id.N0;
      LinearLayout fourthStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepLayout == null) {
        break missingId;
      }

      // The seven texts are bound from R.id.S1 through R.id.Z1 but skip R.id.Y1, so only the
      // listed ids are required.
      id = R.id.S1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.T1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.U1;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.V1;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.X1;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, execution falls through to the return and the code after
      // the block runs only on a miss.
      id = R.id.Z1;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException replaces the missing-view error.
      return new FragmentMultibancoConditionsBinding((ConstraintLayout) rootView, payButton,
          firstImage, secondImage, firstStepLayout, secondStepLayout, thirdStepLayout,
          fourthStepLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText);
    }
    // Runs only after a break; getResourceName maps the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMultibancoConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
