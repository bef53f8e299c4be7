/*
 * Binds a country-select row whose LinearLayout root holds one TextView found under R.id.tvName.
 * inflate builds R.layout.y and hands the new root to bind, which looks up that child and wraps
 * both views in this holder.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class ItemCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  private ItemCountrySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountrySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCountrySelectBinding((LinearLayout) rootView, tvName);
    }
    // Reached only when a lookup failed, so id still holds the id that failed and the message
    // names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params, which means bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
