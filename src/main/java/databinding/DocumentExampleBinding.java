/*
 * Keeps typed references to the expandable example block and the camera and pick buttons of an
 * inflated layout. bind is the only path to an instance: it resolves seven children by id beneath
 * the root and stops at the first one that is absent. Otherwise it wraps them, with the root cast
 * to LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pelmemex.direct.R;

/**
 * Binds screen_identity_verification_example (DocumentUploadFragment): transitionRoot, expandHeader, expandArrow, expandContent, exampleText, cameraButton, pickButton. All views are required.
 */
public final class DocumentExampleBinding implements ViewBinding {
  /**
   * The view passed to bind; transitionRoot is a separate child found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transitionRoot;

  @NonNull
  public final LinearLayout expandHeader;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout expandContent;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final MaterialButton pickButton;

  private DocumentExampleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout transitionRoot, @NonNull LinearLayout expandHeader, @NonNull ImageView expandArrow, @NonNull LinearLayout expandContent, @NonNull TextView exampleText, @NonNull MaterialButton cameraButton, @NonNull MaterialButton pickButton) {
    this.rootView = rootView;
    this.transitionRoot = transitionRoot;
    this.expandHeader = expandHeader;
    this.expandArrow = expandArrow;
    this.expandContent = expandContent;
    this.exampleText = exampleText;
    this.cameraButton = cameraButton;
    this.pickButton = pickButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is transitionRoot, expandHeader, expandArrow, expandContent, exampleText,
   * cameraButton, pickButton. If exampleText and pickButton are both missing, the message names
   * exampleText. A view that has the right id but another class fails with ClassCastException at
   * the typed assignment of the generic result, rather than being reported as missing.
   */
  @NonNull
  public static DocumentExampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.transitionRoot;
      LinearLayout transitionRoot = ViewBindings.findChildViewById(rootView, id);
      if (transitionRoot == null) {
        break missingId;
      }

      id = R.id.expandHeader;
      LinearLayout expandHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandHeader == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expandContent;
      LinearLayout expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      id = R.id.exampleText;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      MaterialButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.pickButton;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DocumentExampleBinding((LinearLayout) rootView, transitionRoot, expandHeader, expandArrow, expandContent, exampleText, cameraButton, pickButton);
    }
    // getResourceName gives the id's package:type/entry name; if the id is unknown to these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
