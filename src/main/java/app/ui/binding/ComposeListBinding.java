/*
 * Binds a scroll-view layout holding a ComposeView, an included progress bar and a RecyclerView,
 * checking them in that order and failing on the first one that is absent. The progress bar is
 * found as a plain View and wrapped by ProgressBarBinding.bind, so its field exposes a nested
 * binding rather than the view itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

public final class ComposeListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ComposeListBinding(@NonNull NestedScrollView rootView, @NonNull ComposeView composeView,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeListBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      id = R.id.compose_list_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.compose_list_progress;
      // Looked up only as a View, because the whole view is handed to ProgressBarBinding.bind
      // below rather than stored directly.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup, so anything it raises comes ahead of a
      // missing-recycler error.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.compose_list_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a NestedScrollView fails only after all
      // three children are found.
      return new ComposeListBinding((NestedScrollView) rootView, composeView, binding_progressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
