/*
 * Holds typed references to the views of the fragment_multibanco_payment layout, so callers read
 * them as fields instead of looking each one up again. inflate builds the layout from resources
 * and passes its root to bind, and bind can also be called alone on a view tree that already
 * exists. bind resolves every required child by id in a fixed order and stops at the first one
 * that comes back null, throwing with that id's resource name. An instance therefore only exists
 * when all eighteen children were found, and its final references never change after construction.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding cannot hold a null view.
 */
public final class FragmentMultibancoPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the leading_image_view id, not from an id that matches this field's name.
   */
  @NonNull
  public final ImageView multibancoCopyToClipboardIcon;

  /**
   * Filled from the multibanco_copy_to_clipboard_icon id.
   */
  @NonNull
  public final ImageView multibancoCopyToClipboardIcon2;

  /**
   * Filled from the trailing_image_view id.
   */
  @NonNull
  public final ImageView multibancoCopyToClipboardIcon3;

  @NonNull
  public final ImageView multibancoLogo;

  @NonNull
  public final LinearLayout partnerReference;

  @NonNull
  public final LinearLayout partnerTransactionReference;

  @NonNull
  public final LinearLayout tableRow;

  @NonNull
  public final LinearLayout transactionReference;

  /**
   * Filled from the amount_text id.
   */
  @NonNull
  public final TextView voucherAmountText;

  @NonNull
  public final TextView voucherDescText;

  @NonNull
  public final TextView voucherExpirationDate;

  @NonNull
  public final TextView voucherNumberCopyToClipboard;

  @NonNull
  public final TextView voucherNumberLabel;

  /**
   * Filled from the detail_text_view id.
   */
  @NonNull
  public final TextView voucherNumberValue;

  @NonNull
  public final TextView voucherPartnerTransactionReferenceNumber;

  @NonNull
  public final TextView voucherTitle;

  @NonNull
  public final TextView voucherTransactionReferenceNumber;

  @NonNull
  public final TextView voucherInfoText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentMultibancoPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView multibancoCopyToClipboardIcon,
      @NonNull ImageView multibancoCopyToClipboardIcon2,
      @NonNull ImageView multibancoCopyToClipboardIcon3, @NonNull ImageView multibancoLogo,
      @NonNull LinearLayout partnerReference, @NonNull LinearLayout partnerTransactionReference,
      @NonNull LinearLayout tableRow, @NonNull LinearLayout transactionReference,
      @NonNull TextView voucherAmountText, @NonNull TextView voucherDescText,
      @NonNull TextView voucherExpirationDate, @NonNull TextView voucherNumberCopyToClipboard,
      @NonNull TextView voucherNumberLabel, @NonNull TextView voucherNumberValue,
      @NonNull TextView voucherPartnerTransactionReferenceNumber,
      @NonNull TextView voucherTitle, @NonNull TextView voucherTransactionReferenceNumber,
      @NonNull TextView voucherInfoText) {
    this.rootView = rootView;
    this.multibancoCopyToClipboardIcon = multibancoCopyToClipboardIcon;
    this.multibancoCopyToClipboardIcon2 = multibancoCopyToClipboardIcon2;
    this.multibancoCopyToClipboardIcon3 = multibancoCopyToClipboardIcon3;
    this.multibancoLogo = multibancoLogo;
    this.partnerReference = partnerReference;
    this.partnerTransactionReference = partnerTransactionReference;
    this.tableRow = tableRow;
    this.transactionReference = transactionReference;
    this.voucherAmountText = voucherAmountText;
    this.voucherDescText = voucherDescText;
    this.voucherExpirationDate = voucherExpirationDate;
    this.voucherNumberCopyToClipboard = voucherNumberCopyToClipboard;
    this.voucherNumberLabel = voucherNumberLabel;
    this.voucherNumberValue = voucherNumberValue;
    this.voucherPartnerTransactionReferenceNumber = voucherPartnerTransactionReferenceNumber;
    this.voucherTitle = voucherTitle;
    this.voucherTransactionReferenceNumber = voucherTransactionReferenceNumber;
    this.voucherInfoText = voucherInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Finds each child under rootView and returns a binding only when all of them are present; it
   * neither inflates nor changes the tree. For example, if amount_text is absent, the first eight
   * lookups succeed, the ninth returns null, and the NullPointerException message ends with the
   * resource name of amount_text. A root that is not a ConstraintLayout fails at the cast instead.
   */
  @NonNull
  public static FragmentMultibancoPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id that
    // failed, which the code after the block needs for its message.
    int id;
    // Each break leaves this block and skips the return, so control reaches the throw below only
    // when a lookup came back null.
    missingId: {
      id = R.id.leading_image_view;
      ImageView multibancoCopyToClipboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (multibancoCopyToClipboardIcon == null) {
        break missingId;
      }

      id = R.id.multibanco_copy_to_clipboard_icon;
      ImageView multibancoCopyToClipboardIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (multibancoCopyToClipboardIcon2 == null) {
        break missingId;
      }

      id = R.id.trailing_image_view;
      ImageView multibancoCopyToClipboardIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (multibancoCopyToClipboardIcon3 == null) {
        break missingId;
      }

      id = R.id.multibanco_logo;
      ImageView multibancoLogo = ViewBindings.findChildViewById(rootView, id);
      if (multibancoLogo == null) {
        break missingId;
      }

      id = R.id.partner_reference;
      LinearLayout partnerReference = ViewBindings.findChildViewById(rootView, id);
      if (partnerReference == null) {
        break missingId;
      }

      id = R.id.partner_transaction_reference;
      LinearLayout partnerTransactionReference = ViewBindings.findChildViewById(rootView, id);
      if (partnerTransactionReference == null) {
        break missingId;
      }

      id = R.id.table_row;
      LinearLayout tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.transaction_reference;
      LinearLayout transactionReference = ViewBindings.findChildViewById(rootView, id);
      if (transactionReference == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView voucherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountText == null) {
        break missingId;
      }

      id = R.id.voucher_desc_text;
      TextView voucherDescText = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescText == null) {
        break missingId;
      }

      id = R.id.voucher_expiration_date;
      TextView voucherExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpirationDate == null) {
        break missingId;
      }

      id = R.id.voucher_number_copy_to_clipboard;
      TextView voucherNumberCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumberCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.voucher_number_label;
      TextView voucherNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumberLabel == null) {
        break missingId;
      }

      id = R.id.detail_text_view;
      TextView voucherNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumberValue == null) {
        break missingId;
      }

      id = R.id.voucher_partner_transaction_reference_number;
      TextView voucherPartnerTransactionReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (voucherPartnerTransactionReferenceNumber == null) {
        break missingId;
      }

      id = R.id.voucher_title;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      id = R.id.voucher_transaction_reference_number;
      TextView voucherTransactionReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (voucherTransactionReferenceNumber == null) {
        break missingId;
      }

      id = R.id.voucher_info_text;
      TextView voucherInfoText = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfoText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new FragmentMultibancoPaymentBinding((ConstraintLayout) rootView,
          multibancoCopyToClipboardIcon, multibancoCopyToClipboardIcon2,
          multibancoCopyToClipboardIcon3, multibancoLogo, partnerReference,
          partnerTransactionReference, tableRow, transactionReference, voucherAmountText,
          voucherDescText, voucherExpirationDate, voucherNumberCopyToClipboard, voucherNumberLabel,
          voucherNumberValue, voucherPartnerTransactionReferenceNumber, voucherTitle,
          voucherTransactionReferenceNumber, voucherInfoText);
    }
    // getResourceName turns the numeric id into its readable name, so the exception names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMultibancoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root itself; with true it would return parent, which bind would then
    // search and cast.
    View root = inflater.inflate(R.layout.fragment_multibanco_payment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }
}
