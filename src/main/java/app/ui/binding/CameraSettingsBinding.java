/*
 * Holds the camera preview, two text views and the capture button of a layout rooted at a
 * FrameLayout. Callers pass an already inflated view to bind. bind finds the four ids in order,
 * stops at the first missing one and throws a NullPointerException with its resource name.
 * Otherwise it casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.otaliastudios.cameraview.CameraView;
import com.pelmemex.direct.R;

/**
 * Binds camera_settings (ElroTorFragment): cameraView, titleText, infoText, captureButton. All views are required.
 */
public final class CameraSettingsBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageButton captureButton;

  /**
   * Private; bind is the only way to create a binding, after all four lookups succeed.
   */
  private CameraSettingsBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView, @NonNull TextView titleText, @NonNull TextView infoText, @NonNull ImageButton captureButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.titleText = titleText;
    this.infoText = infoText;
    this.captureButton = captureButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cameraView;
      // The generic result is cast to CameraView on assignment, so a view of another type under
      // this id fails here with ClassCastException.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.captureButton;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new CameraSettingsBinding((FrameLayout) rootView, cameraView, titleText, infoText, captureButton);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
