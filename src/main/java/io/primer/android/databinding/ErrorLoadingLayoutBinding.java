package io.primer.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;

public final class ErrorLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button retryButton;

  private ErrorLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView errorMessage, @NonNull Guideline guideline,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.contentLayout = contentLayout;
    this.errorMessage = errorMessage;
    this.guideline = guideline;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f0;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.h0;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.q0;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.O1;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorLoadingLayoutBinding((ConstraintLayout) rootView, errorImage, contentLayout,
          errorMessage, guideline, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
