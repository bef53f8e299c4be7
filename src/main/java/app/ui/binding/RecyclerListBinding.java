/*
 * Wraps a LinearLayout root holding one RecyclerView; bind returns both or throws a
 * NullPointerException naming the absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerListBinding(@NonNull final LinearLayout rootView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull final View rootView) {
    // With a single child no labeled block is needed, so the id is final and the failure is
    // handled inline.
    final int id = ResourceIds.recycler_view;
    final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with a non-null list; the cast still throws ClassCastException if the root is
    // not a LinearLayout.
    return new RecyclerListBinding((LinearLayout) rootView, recyclerView);
  }

}
