/*
 * Holds typed references to the views of the bank-account-add layout. bind looks up each id under
 * the given root in a fixed order, recording the id before each lookup, and leaves the labelled
 * block at the first miss so that the error names that view. Only when every lookup succeeds does
 * it construct the binding, casting the root to ConstraintLayout. The constructor is private, so
 * bind is the only entry point, and getRoot returns the root that was passed to bind.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_bank_account_add (BankAccountAddFragment): swipeRefresh, flAddBankAccount, editAccountGroup, tvNotEditable, tilAccountName, etAccountName, tilBankName, etBankName, tilBankAddress, etBankAddress, tilCurrency, etCurrency, tilAccountNumber, etAccountNumber, tilSwiftCode, etSwift, btnAddAccount. All views are required.
 */
public final class BankAccountAddBinding implements ViewBinding {
  /**
   * The view that was passed to bind, typed as ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout flAddBankAccount;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group editAccountGroup;

  @NonNull
  public final TextView tvNotEditable;

  @NonNull
  public final TextInputLayout tilAccountName;

  @NonNull
  public final TextInputEditText etAccountName;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputLayout tilBankAddress;

  @NonNull
  public final TextInputEditText etBankAddress;

  @NonNull
  public final TextInputLayout tilCurrency;

  /**
   * Unlike the other text inputs, the currency field is a MaterialAutoCompleteTextView, which can
   * show a list of suggestions.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etCurrency;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputLayout tilSwiftCode;

  @NonNull
  public final TextInputEditText etSwift;

  @NonNull
  public final MaterialButton btnAddAccount;

  /**
   * Only bind calls this, and only after all seventeen lookups have returned non-null views.
   */
  private BankAccountAddBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout flAddBankAccount, @NonNull Group editAccountGroup, @NonNull TextView tvNotEditable, @NonNull TextInputLayout tilAccountName, @NonNull TextInputEditText etAccountName, @NonNull TextInputLayout tilBankName, @NonNull TextInputEditText etBankName, @NonNull TextInputLayout tilBankAddress, @NonNull TextInputEditText etBankAddress, @NonNull TextInputLayout tilCurrency, @NonNull MaterialAutoCompleteTextView etCurrency, @NonNull TextInputLayout tilAccountNumber, @NonNull TextInputEditText etAccountNumber, @NonNull TextInputLayout tilSwiftCode, @NonNull TextInputEditText etSwift, @NonNull MaterialButton btnAddAccount) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.flAddBankAccount = flAddBankAccount;
    this.editAccountGroup = editAccountGroup;
    this.tvNotEditable = tvNotEditable;
    this.tilAccountName = tilAccountName;
    this.etAccountName = etAccountName;
    this.tilBankName = tilBankName;
    this.etBankName = etBankName;
    this.tilBankAddress = tilBankAddress;
    this.etBankAddress = etBankAddress;
    this.tilCurrency = tilCurrency;
    this.etCurrency = etCurrency;
    this.tilAccountNumber = tilAccountNumber;
    this.etAccountNumber = etAccountNumber;
    this.tilSwiftCode = tilSwiftCode;
    this.etSwift = etSwift;
    this.btnAddAccount = btnAddAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static BankAccountAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // This labelled block is not a loop: each break skips the constructor call and jumps to the
    // error path below, with id still holding the lookup that failed.
    missingId: {
      // id is set before every lookup so that it names the view being sought. For example, if
      // tvNotEditable is absent, the first three lookups pass, and the block exits with id equal
      // to R.id.tvNotEditable.
      id = R.id.swipeRefresh;
      // findChildViewById searches the root's children and their descendants, so the root itself
      // never matches an id here.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.flAddBankAccount;
      FrameLayout flAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAddBankAccount == null) {
        break missingId;
      }

      id = R.id.editAccountGroup;
      Group editAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (editAccountGroup == null) {
        break missingId;
      }

      id = R.id.tvNotEditable;
      TextView tvNotEditable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEditable == null) {
        break missingId;
      }

      id = R.id.tilAccountName;
      TextInputLayout tilAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      TextInputEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.tilBankName;
      TextInputLayout tilBankName = ViewBindings.findChildViewById(rootView, id);
      if (tilBankName == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.tilBankAddress;
      TextInputLayout tilBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilBankAddress == null) {
        break missingId;
      }

      id = R.id.etBankAddress;
      TextInputEditText etBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.tilCurrency;
      TextInputLayout tilCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrency == null) {
        break missingId;
      }

      id = R.id.etCurrency;
      // The generic lookup infers its return type from the variable, so a view of another type
      // under this id fails with ClassCastException instead of returning null.
      MaterialAutoCompleteTextView etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
        break missingId;
      }

      id = R.id.tilAccountNumber;
      TextInputLayout tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilSwiftCode;
      TextInputLayout tilSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSwiftCode == null) {
        break missingId;
      }

      id = R.id.etSwift;
      TextInputEditText etSwift = ViewBindings.findChildViewById(rootView, id);
      if (etSwift == null) {
        break missingId;
      }

      id = R.id.btnAddAccount;
      MaterialButton btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top-level view is
      // a ConstraintLayout and throws ClassCastException if it is not.
      return new BankAccountAddBinding((ConstraintLayout) rootView, swipeRefresh, flAddBankAccount, editAccountGroup, tvNotEditable, tilAccountName, etAccountName, tilBankName, etBankName, tilBankAddress, etBankAddress, tilCurrency, etCurrency, tilAccountNumber, etAccountNumber, tilSwiftCode, etSwift, btnAddAccount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a layout that lacks a view this binding requires; no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
