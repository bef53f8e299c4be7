/*
 * Inflates or binds a layout whose FrameLayout root holds one view with id placeholder. Both
 * inflate variants end in bind, which throws when that view is missing.
 */
package com.pelmemex.direct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds item_placeholder (WithdrawFragment): one grey bar of the loading shimmer; its width is set by the caller.
 */
public final class ItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View placeholder;

  private ItemPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull View placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, so the caller supplies
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the root gets its LayoutParams, but not attached here: attaching
    // would make inflate return parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.item_placeholder, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another type fails this cast.
      return new ItemPlaceholderBinding((FrameLayout) rootView, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
