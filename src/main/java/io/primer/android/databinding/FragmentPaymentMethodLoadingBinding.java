/*
 * Binds the four children of the fragment_payment_method_loading layout (a guideline, a progress
 * bar, a text widget and a logo image) to final fields. inflate creates the layout and passes its
 * root to bind. bind checks each id in turn and throws with the name of the first one it cannot
 * find, so a returned binding always holds all four views.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.PrimerTextViewWidget;

public final class FragmentPaymentMethodLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar incrementalProgressBar;

  @NonNull
  public final PrimerTextViewWidget progressBarText;

  @NonNull
  public final ImageView progressBarTransitionLogo;

  private FragmentPaymentMethodLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ProgressBar incrementalProgressBar,
      @NonNull PrimerTextViewWidget progressBarText,
      @NonNull ImageView progressBarTransitionLogo) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.incrementalProgressBar = incrementalProgressBar;
    this.progressBarText = progressBarText;
    this.progressBarTransitionLogo = progressBarTransitionLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodLoadingBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the throw after the labeled block reports the one that failed;
    // with progress_bar_text missing, the message names that id.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.incremental_progress_bar;
      ProgressBar incrementalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (incrementalProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      PrimerTextViewWidget progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.progress_bar_transition_logo;
      ImageView progressBarTransitionLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTransitionLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentPaymentMethodLoadingBinding((ConstraintLayout) rootView, guideline,
          incrementalProgressBar, progressBarText, progressBarTransitionLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentMethodLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_payment_method_loading, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
