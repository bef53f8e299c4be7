/*
 * Binds the pay button layout: a FrameLayout root holding a MaterialButton and a
 * CircularProgressIndicator. inflate creates R.layout.D without attaching, adds it to parent on
 * request, and passes that root to bind. bind looks up the button, then the indicator, and stops
 * at the first missing id.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.primer.android.R;

public final class PayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private PayButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.button = button;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate itself would return parent instead of the new root, and bind would
    // then try to cast parent to FrameLayout. So the root is inflated detached and added
    // separately.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.l;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.n1;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // This cast requires the top view of R.layout.D to be a FrameLayout; any other type throws
      // ClassCastException.
      return new PayButtonBinding((FrameLayout) rootView, button, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
