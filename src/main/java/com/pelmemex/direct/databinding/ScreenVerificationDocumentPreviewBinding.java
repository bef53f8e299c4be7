/*
 * Gives the document preview screen typed access to the preview image and two material buttons.
 * bind finds the image, then the upload button, then the upload-later button, and builds the
 * instance only when all three are found. The private constructor just stores them, and getRoot
 * returns the LinearLayout root.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_verification_document_preview (PersonalInfoDocumentPreviewFragment): documentPreview, documentPreviewUploadBtn, documentPreviewUploadLaterBtn. All views are required.
 */
public final class ScreenVerificationDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentPreview;

  /**
   * Typed as MaterialButton, so if the layout holds a view of another class under this id, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialButton documentPreviewUploadBtn;

  @NonNull
  public final MaterialButton documentPreviewUploadLaterBtn;

  private ScreenVerificationDocumentPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView documentPreview, @NonNull MaterialButton documentPreviewUploadBtn, @NonNull MaterialButton documentPreviewUploadLaterBtn) {
    this.rootView = rootView;
    this.documentPreview = documentPreview;
    this.documentPreviewUploadBtn = documentPreviewUploadBtn;
    this.documentPreviewUploadLaterBtn = documentPreviewUploadLaterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenVerificationDocumentPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The preview image is looked up first, so a layout missing it fails naming documentPreview
    // before either button is searched for.
    missingId: {
      id = R.id.documentPreview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.documentPreviewUploadBtn;
      MaterialButton documentPreviewUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentPreviewUploadBtn == null) {
        break missingId;
      }

      id = R.id.documentPreviewUploadLaterBtn;
      MaterialButton documentPreviewUploadLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentPreviewUploadLaterBtn == null) {
        break missingId;
      }

      // The upload and upload-later buttons share a type, so passing them in the wrong order would
      // still compile and wire each button to the other's field.
      return new ScreenVerificationDocumentPreviewBinding((LinearLayout) rootView, documentPreview, documentPreviewUploadBtn, documentPreviewUploadLaterBtn);
    }
    // Only reached through a break; the message names whichever of the three lookups returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
