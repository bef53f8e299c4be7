/*
 * Gathers the views of the main activity layout into final fields through the static bind, the
 * only way to create an instance. The root view itself serves as the drawer, so only the six
 * children are looked up, each by id under the root. A missing child stops the lookup with an
 * exception naming it.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.pelmemex.direct.core.ui.NotificationViewGroup;

/**
 * Binds activity_main: a DrawerLayout whose main child is the root frame and whose end drawer is
 * the debug menu compose view. All views are required.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, exposed under a second name; it is never looked up by id.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView bottomMenuContainer;

  @NonNull
  public final ComposeView composeSide;

  @NonNull
  public final NotificationViewGroup notifications;

  @NonNull
  public final ComposeView composeBottom;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull Toolbar toolbar, @NonNull ComposeView bottomMenuContainer,
      @NonNull ComposeView composeSide, @NonNull NotificationViewGroup notifications,
      @NonNull ComposeView composeBottom) {
    this.rootView = rootView;
    // Assigns the root a second time, so drawer and getRoot always return one instance.
    this.drawer = rootView;
    this.rootFrame = rootFrame;
    this.toolbar = toolbar;
    this.bottomMenuContainer = bottomMenuContainer;
    this.composeSide = composeSide;
    this.notifications = notifications;
    this.composeBottom = composeBottom;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the children in the order root_frame, toolbar, bottom_menu_container, compose_side,
   * notifications, compose_bottom. When several are missing, only the first in this order is
   * reported: with both toolbar and compose_bottom absent, the message names toolbar.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.root_frame;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bottom_menu_container;
      ComposeView bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.compose_side;
      ComposeView composeSide = ViewBindings.findChildViewById(rootView, id);
      if (composeSide == null) {
        break missingId;
      }

      id = R.id.notifications;
      NotificationViewGroup notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.compose_bottom;
      ComposeView composeBottom = ViewBindings.findChildViewById(rootView, id);
      if (composeBottom == null) {
        break missingId;
      }

      // The cast needs rootView to be a DrawerLayout; otherwise it throws ClassCastException even
      // after all six lookups have succeeded.
      return new ActivityMainBinding((DrawerLayout) rootView, rootFrame, toolbar,
          bottomMenuContainer, composeSide, notifications, composeBottom);
    }
    // getResourceName yields the id's full resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
