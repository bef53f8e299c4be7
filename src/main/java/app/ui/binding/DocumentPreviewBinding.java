/*
 * Holds typed references to the document preview screen's image and two buttons, resolved once by
 * bind from a root that is already inflated. There is no inflate method, so callers must supply
 * that root. bind looks the views up in a fixed order, casts the root to LinearLayout and returns
 * a binding whose fields never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pelmemex.direct.R;

/**
 * Binds screen_verification_document_preview (DocumentPreviewFragment): previewImage, nextButton, closeButton. All views are required.
 */
public final class DocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton closeButton;

  private DocumentPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView previewImage, @NonNull MaterialButton nextButton, @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The return inside the block is reached only when every lookup succeeds, so code after the
    // block runs only on a miss, and id then holds the failing lookup's id.
    missingId: {
      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DocumentPreviewBinding((LinearLayout) rootView, previewImage, nextButton, closeButton);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/nextButton when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
