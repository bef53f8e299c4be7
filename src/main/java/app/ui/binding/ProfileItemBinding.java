/*
 * Gives a wallet profile row's eleven views typed, final fields: four action Buttons, an
 * empty-state View and text, a verified ImageView, and four TextViews for reference, balance,
 * pending deposit and locked amount. inflate builds R.layout.profile_item and passes the root to
 * bind. bind searches for the views in declaration order and either wraps them all or throws,
 * naming the first one absent. Nothing here sets text, visibility or listeners; that is left to
 * the code holding the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds profile_item (WalletAdapter profile row). All views are required.
 */
public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button depositButton;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final Button accountButton;

  /**
   * emptyView is kept as plain View, so any widget in the layout may carry this id without
   * changing the lookup in bind.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView verifiedIndicator;

  @NonNull
  public final TextView walletReferenceText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView pendingDepositText;

  @NonNull
  public final TextView lockedAmountText;

  private ProfileItemBinding(@NonNull LinearLayout rootView, @NonNull Button depositButton, @NonNull Button withdrawButton, @NonNull Button verifyButton, @NonNull Button accountButton, @NonNull View emptyView, @NonNull TextView emptyText, @NonNull ImageView verifiedIndicator, @NonNull TextView walletReferenceText, @NonNull TextView balanceText, @NonNull TextView pendingDepositText, @NonNull TextView lockedAmountText) {
    this.rootView = rootView;
    this.depositButton = depositButton;
    this.withdrawButton = withdrawButton;
    this.verifyButton = verifyButton;
    this.accountButton = accountButton;
    this.emptyView = emptyView;
    this.emptyText = emptyText;
    this.verifiedIndicator = verifiedIndicator;
    this.walletReferenceText = walletReferenceText;
    this.balanceText = balanceText;
    this.pendingDepositText = pendingDepositText;
    this.lockedAmountText = lockedAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses parent for layout params. Attaching is a separate
    // step, so the binding is created whether or not the row joins parent, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each step sets id before searching, so after a break id identifies exactly the lookup that
    // returned null; for example, with the four buttons found but emptyView absent, id equals
    // R.id.emptyView.
    missingId: {
      id = R.id.depositButton;
      // Searches start at the children of rootView; the root itself is never matched, even if it
      // carries the id.
      Button depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.accountButton;
      Button accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.verifiedIndicator;
      ImageView verifiedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIndicator == null) {
        break missingId;
      }

      id = R.id.walletReferenceText;
      TextView walletReferenceText = ViewBindings.findChildViewById(rootView, id);
      if (walletReferenceText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.pendingDepositText;
      TextView pendingDepositText = ViewBindings.findChildViewById(rootView, id);
      if (pendingDepositText == null) {
        break missingId;
      }

      id = R.id.lockedAmountText;
      TextView lockedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (lockedAmountText == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root other than a LinearLayout
      // fails here with ClassCastException.
      return new ProfileItemBinding((LinearLayout) rootView, depositButton, withdrawButton, verifyButton, accountButton, emptyView, emptyText, verifiedIndicator, walletReferenceText, balanceText, pendingDepositText, lockedAmountText);
    }
    // The message gives the resource name rather than the raw int, for example ending in
    // id/lockedAmountText if that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
