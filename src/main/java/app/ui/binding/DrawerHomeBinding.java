/*
 * Holds typed references to a screen whose root is a DrawerLayout, containing a content frame, two
 * ComposeViews and a toolbar. bind looks up four children by id and fills drawerLayout from the
 * root itself. It either returns the instance or throws a NullPointerException naming the first id
 * not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DrawerHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ComposeView topComposeView;

  @NonNull
  public final ComposeView bottomComposeView;

  /**
   * Same object as the private root that getRoot returns; it is exposed a second time under this
   * name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar toolbar;

  private DrawerHomeBinding(@NonNull final DrawerLayout rootView,
      @NonNull final FrameLayout contentFrame, @NonNull final ComposeView topComposeView,
      @NonNull final ComposeView bottomComposeView, @NonNull final DrawerLayout drawerLayout,
      @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.topComposeView = topComposeView;
    this.bottomComposeView = bottomComposeView;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHomeBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.content_frame;
      final FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.top_compose_view;
      final ComposeView topComposeView = ViewBindings.findChildViewById(rootView, id);
      if (topComposeView == null) {
        break missingId;
      }

      id = ResourceIds.bottom_compose_view;
      final ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeView == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it is taken by cast rather than searched for:
      // findChildViewById skips the root and would not find it. A root of another type fails here
      // with ClassCastException, before the toolbar lookup.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = ResourceIds.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DrawerHomeBinding((DrawerLayout) rootView, contentFrame, topComposeView,
          bottomComposeView, drawerLayout, toolbar);
    }
    // id still holds the id of the failed lookup; the cast above does not change it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
