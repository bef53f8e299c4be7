/*
 * Binds the ConstraintLayout root of R.layout.w and its two children into fields. The view ids and
 * types match ItemBankSelectBinding exactly; only the inflated layout resource differs. Either
 * binding's bind therefore accepts a tree that holds s0 and S0 under a ConstraintLayout root.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class ItemBankSelectDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameText;

  private ItemBankSelectDisabledBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView bankIcon, @NonNull TextView bankNameText) {
    this.rootLayout = rootLayout;
    this.bankIcon = bankIcon;
    this.bankNameText = bankNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBankSelectDisabledBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // R.id.s0 is looked up first, so if both views are absent, the message names s0 and S0 is
    // never checked.
    missingId: {
      id = R.id.s0;
      ImageView bankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView bankNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      // The cast happens after both children are found, and a root of another type throws
      // ClassCastException here.
      return new ItemBankSelectDisabledBinding((ConstraintLayout) rootView, bankIcon, bankNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBankSelectDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root for bind. The explicit
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
