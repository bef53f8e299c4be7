/*
 * Binds a LinearLayout row made of a separator view and a message text, and can inflate the row
 * itself. inflate creates the view from the separatorRow layout, adds it to parent if asked, then
 * defers to bind. bind checks both children and throws a NullPointerException that names the first
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.LayoutIds;
import com.pelmemex.direct.ResourceIds;

public final class SeparatorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView messageText;

  private SeparatorRowBinding(@NonNull LinearLayout root, @NonNull View separatorView,
      @NonNull TextView messageText) {
    this.root = root;
    this.separatorView = separatorView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeparatorRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new SeparatorRowBinding((LinearLayout) rootView, separatorView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SeparatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(LayoutIds.separatorRow, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the row
    // already attached.
    return bind(root);
  }
}
