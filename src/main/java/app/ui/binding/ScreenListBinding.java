/*
 * Holds typed references to a list screen rooted in a ConstraintLayout: an icon, a title, a Group,
 * a RecyclerView and an action button, with the root also exposed as container. bind looks up five
 * ids in order and takes the container by casting the root. It returns an instance or throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ScreenListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as the private root; it is available both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group, found by id like the visible children, so it must exist in the tree
   * for bind to succeed.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton actionButton;

  private ScreenListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView iconView, @NonNull final TextView titleText,
      @NonNull final ConstraintLayout container, @NonNull final Group group,
      @NonNull final RecyclerView recyclerView, @NonNull final MaterialButton actionButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.container = container;
    this.group = group;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenListBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.list_icon;
      final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.list_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The container is the root, which the child search skips, so it is cast instead; a
      // different root class throws ClassCastException here, after icon and title were found.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.list_group;
      final Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ResourceIds.list_recycler_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up last, so an absent action button is reported only when all earlier lookups
      // passed.
      id = ResourceIds.list_action_button;
      final MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ScreenListBinding((ConstraintLayout) rootView, iconView, titleText, container,
          group, recyclerView, actionButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
