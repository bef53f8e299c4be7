/*
 * Connects the document upload screen's five controls to typed fields: a dropdown, two source
 * buttons, a name label and an upload button. Only bind is provided, so the fragment must inflate
 * the layout itself and pass the root. bind finds each control under that root and stores them
 * with the root, which it casts to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_profile_documents_upload (ProfileDocumentsUploadFragment): documentDropdown, galleryButton, cameraButton, documentName, uploadButton. All views are required.
 */
public final class ProfileDocumentsUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dropdown is an AutoCompleteTextView, so its choices come from whatever adapter the caller
   * sets; this class supplies none.
   */
  @NonNull
  public final AutoCompleteTextView documentDropdown;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final Button uploadButton;

  private ProfileDocumentsUploadBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView documentDropdown, @NonNull Button galleryButton, @NonNull Button cameraButton, @NonNull TextView documentName, @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.documentDropdown = documentDropdown;
    this.galleryButton = galleryButton;
    this.cameraButton = cameraButton;
    this.documentName = documentName;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDocumentsUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Searches run in declaration order, documentDropdown first and uploadButton last. An absent
      // documentName with everything else present stops the chain after cameraButton and leaves id
      // at R.id.documentName.
      id = R.id.documentDropdown;
      AutoCompleteTextView documentDropdown = ViewBindings.findChildViewById(rootView, id);
      if (documentDropdown == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.documentName;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Fields are final and the constructor is private, so this return is the only place in the
      // class that produces instances.
      return new ProfileDocumentsUploadBinding((LinearLayout) rootView, documentDropdown, galleryButton, cameraButton, documentName, uploadButton);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
