/*
 * Holds typed references to the views of a card layout whose root is a LinearLayout. The static
 * bind method looks up five required children by resource id under a given root, in a fixed order.
 * It either returns an instance holding all of them or throws a NullPointerException naming the
 * first id that was absent. Afterwards the references never change, and getRoot hands back the
 * same root that bind received.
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

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  private CardItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton actionButton, @NonNull final TextView titleText,
      @NonNull final LinearLayout contentLayout, @NonNull final TextView subtitleText,
      @NonNull final ImageView iconView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below; id always
    // holds the id of the lookup just tried, so it names the absent view.
    missingId: {
      id = ResourceIds.card_action_button;
      final MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.card_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.card_content_layout;
      final LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.card_subtitle_text;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.card_icon;
      final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new CardItemBinding((LinearLayout) rootView, actionButton, titleText, contentLayout, subtitleText, iconView);
    }
    // Reached only through a break. For example, if the title lookup fails, id is card_title_text
    // and the message ends with its full name in package:type/entry form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
