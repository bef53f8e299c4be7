/*
 * Binds a ConstraintLayout row with a single message TextView, and can inflate that row from the
 * titleRow layout first. With only one required child, bind checks it directly without a labelled
 * block. When the child is absent, it throws a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.LayoutIds;
import com.pelmemex.direct.ResourceIds;

public final class TitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView messageText;

  private TitleRowBinding(@NonNull ConstraintLayout root, @NonNull TextView messageText) {
    this.root = root;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    // The single lookup searches below rootView and returns null when no view carries this id.
    int id = ResourceIds.titleMessage;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException unless it is a ConstraintLayout.
    return new TitleRowBinding((ConstraintLayout) rootView, messageText);
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params suited to parent.
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(LayoutIds.titleRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is validated only after it may have been added, so a missing child throws with the
    // view already in parent.
    return bind(root);
  }
}
