/*
 * Looks up four required descendants of an inflated LinearLayout root (a LinearLayout, then three
 * TextViews) in field order and returns a binding holding them. A view that is not found stops the
 * search at that point, and the NullPointerException names it.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_profile_details (ProfileDetailsFragment): contentLayout, bankAccountsButton, documentsButton, closeAccountButton. All views are required.
 */
public final class ScreenSettingsProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared as TextView, so a Button or any other TextView subclass under this id still binds.
   */
  @NonNull
  public final TextView bankAccountsButton;

  @NonNull
  public final TextView documentsButton;

  @NonNull
  public final TextView closeAccountButton;

  private ScreenSettingsProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView bankAccountsButton,
      @NonNull TextView documentsButton,
      @NonNull TextView closeAccountButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bankAccountsButton = bankAccountsButton;
    this.documentsButton = documentsButton;
    this.closeAccountButton = closeAccountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsProfileDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Example: if only documentsButton is absent, contentLayout and bankAccountsButton are found
      // and the third lookup returns null. id still holds R.id.documentsButton when the block is
      // left, and closeAccountButton is never searched for.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bankAccountsButton;
      TextView bankAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsButton == null) {
        break missingId;
      }

      id = R.id.documentsButton;
      TextView documentsButton = ViewBindings.findChildViewById(rootView, id);
      if (documentsButton == null) {
        break missingId;
      }

      id = R.id.closeAccountButton;
      TextView closeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountButton == null) {
        break missingId;
      }

      // The constructor takes the views in the same order they were found. It does not check for
      // null itself, so the non-null fields rely on the checks above.
      return new ScreenSettingsProfileDetailsBinding((LinearLayout) rootView, contentLayout, bankAccountsButton, documentsButton, closeAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
