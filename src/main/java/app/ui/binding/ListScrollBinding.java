/*
 * Binds a NestedScrollView holding a title, an action button and a RecyclerView. bind finds the
 * three children by id and throws with the resource name of the first one that is missing.
 * Otherwise it casts the root and returns the binding, leaving the list unconfigured.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.google.android.material.button.MaterialButton;

public final class ListScrollBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Resolved from R.id.list_title.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Resolved from R.id.item_list; bind only finds it, and setting an adapter or layout manager is
   * up to the caller.
   */
  @NonNull
  public final RecyclerView itemList;

  private ListScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView titleView, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScrollBinding bind(@NonNull View rootView) {
    // Keeps the current id across the labeled block, so the error after it can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.list_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new ListScrollBinding((NestedScrollView) rootView, titleView, actionButton, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
