/*
 * Binds the views of the fragment_qr_code layout: two image views, a shapeable image for the code,
 * a progress bar and three text views. inflate produces the layout root and hands it to bind,
 * which resolves the seven children by id in order. bind throws on the first null with that id's
 * resource name, so every field of a returned binding refers to a real view.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.primer.android.R;

public final class FragmentQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the leading_image_view id.
   */
  @NonNull
  public final ImageView primerAlertImageView;

  /**
   * Filled from the trailing_image_view id.
   */
  @NonNull
  public final ImageView primerAlertImageView2;

  @NonNull
  public final ShapeableImageView qrCodeImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the qr_code_title id.
   */
  @NonNull
  public final TextView primerTextViewTitle;

  /**
   * Filled from the amount_text id.
   */
  @NonNull
  public final TextView secondaryTITLE;

  /**
   * Filled from the detail_text_view id.
   */
  @NonNull
  public final TextView textView;

  private FragmentQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView primerAlertImageView, @NonNull ImageView primerAlertImageView2,
      @NonNull ShapeableImageView qrCodeImageView, @NonNull ProgressBar progressBar,
      @NonNull TextView primerTextViewTitle, @NonNull TextView secondaryTITLE,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.primerAlertImageView = primerAlertImageView;
    this.primerAlertImageView2 = primerAlertImageView2;
    this.qrCodeImageView = qrCodeImageView;
    this.progressBar = progressBar;
    this.primerTextViewTitle = primerTextViewTitle;
    this.secondaryTITLE = secondaryTITLE;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The same id constants are used by other bindings in this package, so which view each field
   * gets depends on the layout whose root is passed in. For example, if progress_bar is missing,
   * the first three lookups succeed and the message names progress_bar.
   */
  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the throw below reports exactly
    // that view.
    int id;
    missingId: {
      id = R.id.leading_image_view;
      ImageView primerAlertImageView = ViewBindings.findChildViewById(rootView, id);
      if (primerAlertImageView == null) {
        break missingId;
      }

      id = R.id.trailing_image_view;
      ImageView primerAlertImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (primerAlertImageView2 == null) {
        break missingId;
      }

      id = R.id.qr_code_image_view;
      // Typed as ShapeableImageView, so the view under qr_code_image_view is expected to be one.
      ShapeableImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qr_code_title;
      TextView primerTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (primerTextViewTitle == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView secondaryTITLE = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTITLE == null) {
        break missingId;
      }

      id = R.id.detail_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentQrCodeBinding((ConstraintLayout) rootView, primerAlertImageView,
          primerAlertImageView2, qrCodeImageView, progressBar, primerTextViewTitle, secondaryTITLE,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, with parent used only for layout params.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
