/*
 * Resolves the upload preview screen's ImageView and its confirm and close Buttons from a root
 * that the caller has already inflated, since no inflate method is offered. bind searches for the
 * three in order and keeps them in final fields next to the root, which it casts to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_profile_documents_upload_preview (ElroTorPreviewFragment): imageView, confirmButton, closeButton. All views are required.
 */
public final class ElroTorPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button closeButton;

  private ElroTorPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView,
      @NonNull Button confirmButton,
      @NonNull Button closeButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElroTorPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run imageView, confirmButton, closeButton, so if both buttons are absent the error
      // names confirmButton, the first one missed.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have already succeeded.
      return new ElroTorPreviewBinding((LinearLayout) rootView, imageView, confirmButton, closeButton);
    }
    // Reached only via break; getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
