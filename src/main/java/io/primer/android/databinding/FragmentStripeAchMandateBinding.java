/*
 * Binds the four child views of the layout R.layout.r, whose root is a ScrollView, into final
 * fields. inflate creates the tree and passes it to bind. bind resolves each id in order and fails
 * on the first absent one, so the private constructor is reached only once all four are found.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.ach.AcceptAchMandateButton;

public final class FragmentStripeAchMandateBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts rootView to ScrollView, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final AcceptAchMandateButton acceptMandateButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView mandateText;

  @NonNull
  public final TextView footerText;

  private FragmentStripeAchMandateBinding(@NonNull ScrollView rootScrollView,
      @NonNull AcceptAchMandateButton acceptMandateButton, @NonNull Button secondaryButton,
      @NonNull TextView mandateText, @NonNull TextView footerText) {
    this.rootScrollView = rootScrollView;
    this.acceptMandateButton = acceptMandateButton;
    this.secondaryButton = secondaryButton;
    this.mandateText = mandateText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentStripeAchMandateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookup order decides which id the error names. If acceptMandateButton is present but R.id.X
    // is absent, id is left at R.id.X when the block exits.
    missingId: {
      id = R.id.a;
      AcceptAchMandateButton acceptMandateButton =
          (AcceptAchMandateButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptMandateButton == null) {
        break missingId;
      }

      id = R.id.X;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView mandateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mandateText == null) {
        break missingId;
      }

      // R.id.M1 is also the footer id in FragmentStripeAchUserDetailsCollectionBinding, so both
      // layouts use that same id.
      id = R.id.M1;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentStripeAchMandateBinding((ScrollView) rootView, acceptMandateButton,
          secondaryButton, mandateText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentStripeAchMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the layout root. Attaching is done
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
