/*
 * Binds a screen whose root is a FrameLayout containing a DrawerLayout, three ComposeViews, a
 * notification container, a toolbar with title and subtitle text, and a content frame. bind
 * resolves nine children by id in a fixed order and throws with the resource name of the first one
 * that is absent. The root is taken by a cast and stored twice, as rootView and as rootFrame.
 * Unlike the bindings in this package whose root is the DrawerLayout, here the drawer is a child
 * found by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.pelmemex.direct.core.ui.NotificationViewGroup;

public final class DrawerScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeBottom;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Resolved from R.id.compose_view, the same id that ComposeDrawerBinding and
   * ToolbarDrawerBinding use for their composeView field.
   */
  @NonNull
  public final ComposeView composeSide;

  /**
   * A child found by R.id.drawer, not the root; code that needs the root must use getRoot or
   * rootFrame.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ComposeView composeTop;

  @NonNull
  public final NotificationViewGroup notifications;

  /**
   * The same object as rootView, exposed publicly.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * The two FrameLayout parameters share a type, and so do the three ComposeView parameters;
   * swapping any of them still compiles but binds the wrong view.
   */
  private DrawerScreenBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeBottom,
      @NonNull FrameLayout contentFrame, @NonNull ComposeView composeSide,
      @NonNull DrawerLayout drawer, @NonNull ComposeView composeTop,
      @NonNull NotificationViewGroup notifications, @NonNull FrameLayout rootFrame,
      @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.composeBottom = composeBottom;
    this.contentFrame = contentFrame;
    this.composeSide = composeSide;
    this.drawer = drawer;
    this.composeTop = composeTop;
    this.notifications = notifications;
    this.rootFrame = rootFrame;
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_bottom;
      ComposeView composeBottom = ViewBindings.findChildViewById(rootView, id);
      if (composeBottom == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeSide = ViewBindings.findChildViewById(rootView, id);
      if (composeSide == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips the remaining lookups, so compose_top, notifications, toolbar, title
      // and subtitle are never searched.
      if (drawer == null) {
        break missingId;
      }

      id = R.id.compose_top;
      ComposeView composeTop = ViewBindings.findChildViewById(rootView, id);
      if (composeTop == null) {
        break missingId;
      }

      id = R.id.notifications;
      NotificationViewGroup notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      // This cast cannot break out of the block; if the root is not a FrameLayout, it throws
      // ClassCastException at once, before the toolbar is looked up.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast a second time for the
      // rootView argument.
      return new DrawerScreenBinding((FrameLayout) rootView, composeBottom, contentFrame,
          composeSide, drawer, composeTop, notifications, rootFrame, toolbar, title, subtitle);
    }
    // Uses whichever id was assigned last, which after a break is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
