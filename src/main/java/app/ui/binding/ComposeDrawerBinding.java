/*
 * Binds a layout whose root is a DrawerLayout holding a content FrameLayout and a ComposeView.
 * bind looks up the two children by id and throws with the resource name of the first one that is
 * absent; otherwise it builds the binding. The root is exposed both through getRoot and through
 * the public drawer field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

public final class ComposeDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The same object as rootView, since bind takes it from the root by a cast rather than by a
   * child lookup.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * The parameter order differs from the field order, with the frame before the compose view; the
   * call in bind must follow this order.
   */
  private ComposeDrawerBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ComposeView composeView, @NonNull DrawerLayout drawer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.composeView = composeView;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeDrawerBinding bind(@NonNull View rootView) {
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

      // The drawer is the root itself, so it is taken by a cast; a root of any other type throws
      // ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      return new ComposeDrawerBinding((DrawerLayout) rootView, contentFrame, composeView, drawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
