/*
 * Binds the ConstraintLayout root of R.layout.v and its two children, an ImageView and a TextView,
 * into fields. inflate creates the tree and calls bind, which looks up R.id.s0 then R.id.S0 and
 * throws naming the first one it cannot find.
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

public final class ItemBankSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameText;

  private ItemBankSelectBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView bankIcon,
      @NonNull TextView bankNameText) {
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
  public static ItemBankSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids s0 and S0 differ only by case and are distinct fields. The same two ids are bound by the
    // disabled and loading variants.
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

      // The cast requires the root to be a ConstraintLayout, and it runs only after both lookups
      // succeed.
      return new ItemBankSelectBinding((ConstraintLayout) rootView, bankIcon, bankNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row's own root for bind. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
