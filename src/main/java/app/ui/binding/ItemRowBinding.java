/*
 * Holds typed references to a list row whose root is a LinearLayout, with two buttons, a title, a
 * subtitle and an icon. bind looks up five children by id in the order they are declared and uses
 * the root itself as contentLayout. It returns an instance or throws a NullPointerException naming
 * the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView titleText;

  /**
   * Always the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  private ItemRowBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton firstButton, @NonNull final TextView titleText,
      @NonNull final LinearLayout contentLayout, @NonNull final TextView subtitleText,
      @NonNull final ImageView iconView, @NonNull final MaterialButton actionButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.item_first_button;
      final MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // Uses the shared title_text id rather than an item_ prefixed one like the other lookups
      // here.
      id = ResourceIds.title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, since the lookup searches only beneath the root; a
      // non-LinearLayout root throws ClassCastException at this step, after the button and title
      // were found.
      final LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.item_subtitle_text;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.item_icon;
      final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.item_action_button;
      final MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ItemRowBinding((LinearLayout) rootView, firstButton, titleText, contentLayout,
          subtitleText, iconView, actionButton);
    }
    // For instance, if the icon is absent, id is item_icon here and the action button was never
    // looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
