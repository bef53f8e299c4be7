/*
 * Binds the camera screen under a ConstraintLayout root. bind finds the camera preview, the
 * capture button, the overlay, two text views and an icon below the given root, in that order, and
 * the private constructor stores them in final public fields. A missing view stops the lookups at
 * once with a NullPointerException that names its resource, and any later views are not searched.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.ui.verification.camera.CameraOverlay;
import com.otaliastudios.cameraview.CameraView;

public final class CameraScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers of getRoot need no cast; it is assigned only by the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageButton captureButton;

  @NonNull
  public final CameraOverlay cameraOverlay;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView iconView;

  /**
   * Reached only from bind after all six lookups succeed, so none of the stored references is
   * null.
   */
  private CameraScreenBinding(@NonNull ConstraintLayout root, @NonNull CameraView cameraView,
      @NonNull AppCompatImageButton captureButton, @NonNull CameraOverlay cameraOverlay,
      @NonNull TextView topText, @NonNull TextView bottomText, @NonNull ImageView iconView) {
    this.root = root;
    this.cameraView = cameraView;
    this.captureButton = captureButton;
    this.cameraOverlay = cameraOverlay;
    this.topText = topText;
    this.bottomText = bottomText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The labelled block is left either by returning the new binding or by a break. Control
    // reaches the code after the block only when a lookup came back null.
    missingId: {
      id = ResourceIds.cameraView;
      // The local's declared type causes a cast at this call, so a view with this id but of
      // another class throws ClassCastException instead of returning null.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = ResourceIds.captureButton;
      AppCompatImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = ResourceIds.cameraOverlay;
      CameraOverlay cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = ResourceIds.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = ResourceIds.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // Example: if the overlay is absent, id still holds cameraOverlay when the break runs. The
      // text views and the icon are never looked up, and the message names the overlay's resource.
      id = ResourceIds.cameraIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new CameraScreenBinding((ConstraintLayout) rootView, cameraView, captureButton,
          cameraOverlay, topText, bottomText, iconView);
    }
    // getResourceName converts the numeric id of the failed lookup into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
