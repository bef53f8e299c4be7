/*
 * Binds a DrawerLayout root holding a content frame, a ComposeView and a toolbar. bind looks up
 * the three children by id, takes the drawer by casting the root, and throws with the resource
 * name of the first child that is missing. The drawer field and getRoot return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

public final class ToolbarDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The frame parameter comes before the compose view, unlike the field order; bind calls this
   * constructor in that order.
   */
  private ToolbarDrawerBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ComposeView composeView, @NonNull DrawerLayout drawer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.composeView = composeView;
    this.drawer = drawer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This cast sits between lookups; it throws ClassCastException immediately if the root is
      // not a DrawerLayout, before the toolbar lookup runs.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only when the frame, the compose view and the toolbar were all found.
      return new ToolbarDrawerBinding((DrawerLayout) rootView, contentFrame, composeView, drawer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
