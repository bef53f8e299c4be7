/*
 * Binds a primary button layout whose views are added straight into a caller's parent. inflate
 * inflates R.layout.C into parent and then binds parent itself, so the root is the caller's
 * ViewGroup. bind then finds a ProgressBar under R.id.m and a TextView under R.id.n beneath that
 * root.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class LayoutButtonPrimaryBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed in, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutButtonPrimaryBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPrimaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.m;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.n;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new LayoutButtonPrimaryBinding(rootView, progressBar, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches immediately and returns parent, so the layout's children
    // end up directly in parent. Binding parent rather than a new root is what lets the lookups
    // find them.
    inflater.inflate(R.layout.C, parent);
    return bind(parent);
  }
}
