/*
 * Gives typed access to the eleven views of one payout provider row. inflate builds the row from
 * R.layout.item_payout_provider, attaches it to the parent if asked, then delegates to bind. bind
 * finds each view under the root and fails with the first absent id. The resulting object only
 * holds final references, so the same view references stay valid for as long as the row view
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds item_payout_provider (PayoutProviderAdapter payout row). All views are required.
 */
public final class ItemPayoutProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, like ownerView, loadingIndicator, selectedIndicator and
   * createAccountButton, so only View methods such as setVisibility or setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View row;

  @NonNull
  public final ComposeView iconView;

  @NonNull
  public final View ownerView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView balance;

  /**
   * Only a reference is kept; this class sets no checked state or listener on the radio button.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final View loadingIndicator;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final View createAccountButton;

  private ItemPayoutProviderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull View row, @NonNull ComposeView iconView, @NonNull View ownerView, @NonNull TextView label, @NonNull TextView description, @NonNull TextView balance, @NonNull RadioButton radioButton, @NonNull View loadingIndicator, @NonNull View selectedIndicator, @NonNull View createAccountButton) {
    this.rootView = rootView;
    this.title = title;
    this.row = row;
    this.iconView = iconView;
    this.ownerView = ownerView;
    this.label = label;
    this.description = description;
    this.balance = balance;
    this.radioButton = radioButton;
    this.loadingIndicator = loadingIndicator;
    this.selectedIndicator = selectedIndicator;
    this.createAccountButton = createAccountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false even when attaching, so the parent still supplies
    // layout params while the addView below does the attaching; a null parent with attachToParent
    // true would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_payout_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Eleven lookups follow in field order. Because each one assigns id before searching, the id
    // left after a break is always the one that failed; for example, title present but row missing
    // leaves id equal to R.id.row.
    missingId: {
      id = R.id.title;
      // findChildViewById searches the views under rootView, not rootView itself, so a root
      // carrying one of these ids would not satisfy the lookup.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.row;
      View row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.iconView;
      ComposeView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ownerView;
      View ownerView = ViewBindings.findChildViewById(rootView, id);
      if (ownerView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      View createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemPayoutProviderBinding((LinearLayout) rootView, title, row, iconView, ownerView, label, description, balance, radioButton, loadingIndicator, selectedIndicator, createAccountButton);
    }
    // Formats the failing id as its resource name so the exception names the view, for example a
    // message ending in id/balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
