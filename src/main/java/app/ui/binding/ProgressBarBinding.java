/*
 * Binds a layout with a LinearLayout root to its progress bar and message text. bind finds both by
 * id and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;

public final class ProgressBarBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final ProgressBar progressBar;

  /**
   * Holds the root view itself, so contentLayout and getRoot() return the same object.
   */
  public final LinearLayout contentLayout;

  public final TextView messageText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  private ProgressBarBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup happens here: the root doubles as contentLayout. If the root is not a
      // LinearLayout, the cast throws ClassCastException before messageText is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Both casts of rootView target LinearLayout, so this one cannot fail once the cast at the
      // contentLayout step has succeeded.
      return new ProgressBarBinding((LinearLayout) rootView, progressBar, contentLayout, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
