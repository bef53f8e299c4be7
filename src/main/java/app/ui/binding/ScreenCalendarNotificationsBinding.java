/*
 * Wraps an inflated screen_calendar_notifications tree whose root is a FrameLayout. bind looks up
 * two required children by id in a fixed order and keeps them with the root, or throws naming the
 * first one not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_calendar_notifications (CalendarNotificationsFragment): c, d. All views are required.
 */
public final class ScreenCalendarNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final RecyclerView d;

  private ScreenCalendarNotificationsBinding(@NonNull FrameLayout rootView, @NonNull TextView c, @NonNull RecyclerView d) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCalendarNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The first lookup is checked before the second runs, so a layout lacking both reports only
    // the first id.
    missingId: {
      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a FrameLayout.
      return new ScreenCalendarNotificationsBinding((FrameLayout) rootView, c, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
