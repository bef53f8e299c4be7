/*
 * Binds the ConstraintLayout root of R.layout.x and three children: the same icon and name views
 * as ItemBankSelectBinding under ids s0 and S0, plus a ProgressBar under R.id.o1. inflate builds
 * the tree and passes it to bind, which checks the three ids in order and throws on the first
 * missing one.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class ItemBankSelectLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameText;

  /**
   * R.id.o1 is also the id bound as progressIndicator in
   * FragmentStripeAchUserDetailsCollectionBinding.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  private ItemBankSelectLoadingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView bankIcon, @NonNull TextView bankNameText,
      @NonNull ProgressBar loadingIndicator) {
    this.rootLayout = rootLayout;
    this.bankIcon = bankIcon;
    this.bankNameText = bankNameText;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBankSelectLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // s0 and S0 are checked first. A tree that has the icon and name but no loading view fails at
    // the third step, with id left at R.id.o1 for the message.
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

      id = R.id.o1;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all three lookups
      // succeed.
      return new ItemBankSelectLoadingBinding((ConstraintLayout) rootView, bankIcon, bankNameText,
          loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBankSelectLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row root that bind expects. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
