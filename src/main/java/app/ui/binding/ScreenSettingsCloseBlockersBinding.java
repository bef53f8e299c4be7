/*
 * Wraps an inflated screen_settings_close_blockers tree: bind finds the one RecyclerView child and
 * keeps it with the LinearLayout root. The binding sets up no adapter or layout manager, so the
 * caller must attach those.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_close_blockers (CloseBlockersFragment): blockersList. All views are required.
 */
public final class ScreenSettingsCloseBlockersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blockersList;

  private ScreenSettingsCloseBlockersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blockersList) {
    this.rootView = rootView;
    this.blockersList = blockersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsCloseBlockersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // A labeled block with a single lookup: a null result skips the constructor and falls through
    // to the throw below.
    missingId: {
      id = R.id.blockersList;
      RecyclerView blockersList = ViewBindings.findChildViewById(rootView, id);
      if (blockersList == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a LinearLayout.
      return new ScreenSettingsCloseBlockersBinding((LinearLayout) rootView, blockersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
