/*
 * Binds a LinearLayout screen with a RelativeLayout header, back and menu image buttons, a content
 * frame and a progress bar. bind resolves the five children by id in a fixed order and throws with
 * the name of the first id that is absent. Otherwise it builds the binding with the root cast to
 * LinearLayout. The fields are final references, and the binding never changes the progress bar
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

public final class ProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The back and menu buttons are both ImageButton, so their constructor positions, first and
   * third, must not be swapped.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * Resolved from R.id.content_container, not the content_frame id that other bindings use for a
   * field of this name.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout contentFrame,
      @NonNull ImageButton menuButton, @NonNull RelativeLayout header,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.menuButton = menuButton;
    this.header = header;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup. If R.id.header is missing, the back, content and menu views are
    // found, progressBar is skipped, and the message names header.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every child exists; a root that is not a LinearLayout fails the cast
      // here with ClassCastException.
      return new ProgressBarLayoutBinding((LinearLayout) rootView, backButton, contentFrame,
          menuButton, header, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
