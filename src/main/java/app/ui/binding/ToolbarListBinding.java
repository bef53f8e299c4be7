/*
 * Binds a ConstraintLayout-rooted screen holding a toolbar with a title text, a RecyclerView list
 * and an AppCompatSpinner. bind resolves the four ids in order, throws on the first one missing,
 * and otherwise casts the root and constructs the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Filled from ResourceIds.toolbarTitle, not an id named titleText, so search for that id when
   * tracing this field back to the layout.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list,
      @NonNull AppCompatSpinner spinner, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.list = list;
    this.spinner = spinner;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.toolbarTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Argument order follows the constructor (list, spinner, titleText, toolbar), not lookup
      // order. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolbarListBinding((ConstraintLayout) rootView, list, spinner, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
