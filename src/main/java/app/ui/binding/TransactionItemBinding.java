/*
 * Wraps one transaction row: inflate creates the transaction_item tree and hands it to bind. bind
 * looks up twenty-eight required children by id in a fixed order and stops at the first one not
 * found with a NullPointerException naming it. The children are a header with date, sign and
 * amount texts, and summary and detail containers. They also include label and value pairs for
 * amount, final amount, from, to, type, conversion rate and status, plus a further group of
 * layout, icon and text views. Each child is stored in a final field, so a caller can bind once
 * per row view and then set values through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds transaction_item (WalletAdapter and TransactionsAdapter transaction row). All views are required.
 */
public final class TransactionItemBinding implements ViewBinding {
  /**
   * The root is narrowed to LinearLayout, and getRoot returns it with that type, so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget may sit at this id; callers get only View methods such as
   * click listeners and visibility.
   */
  @NonNull
  public final View headerLayout;

  /**
   * ImageView fields need an ImageView or subclass at their ids; bind throws ClassCastException on
   * any other class.
   */
  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountSign;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView toSuffixText;

  /**
   * summaryContainer and detailsContainer are plain Views as well, suited to showing or hiding
   * whole sections without knowing their layout class.
   */
  @NonNull
  public final View summaryContainer;

  @NonNull
  public final View detailsContainer;

  /**
   * Label and value fields come in pairs from here to statusText. Each is an independent required
   * lookup, so a layout that drops one label still fails bind.
   */
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountDetailText;

  @NonNull
  public final TextView finalAmountLabel;

  @NonNull
  public final TextView finalAmountText;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView conversionRateLabel;

  @NonNull
  public final TextView conversionRateText;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusText;

  /**
   * These six fields come after the detail pairs and are looked up by their own ids, separate from
   * the header and container views above; each must still exist for bind to succeed.
   */
  @NonNull
  public final View detailsLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final View summaryLayout;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView toShortText;

  @NonNull
  public final TextView summaryAmountText;

  /**
   * Private constructor, called only by bind with 29 non-null views. The argument order must match
   * the parameter list, since most parameters share the TextView type and a swap would still
   * compile.
   */
  private TransactionItemBinding(@NonNull LinearLayout rootView, @NonNull View headerLayout, @NonNull ImageView expandArrow, @NonNull TextView dateText, @NonNull TextView amountSign, @NonNull TextView amountText, @NonNull TextView toSuffixText, @NonNull View summaryContainer, @NonNull View detailsContainer, @NonNull TextView amountLabel, @NonNull TextView amountDetailText, @NonNull TextView finalAmountLabel, @NonNull TextView finalAmountText, @NonNull TextView fromLabel, @NonNull TextView fromText, @NonNull TextView toLabel, @NonNull TextView toText, @NonNull TextView typeLabel, @NonNull TextView typeText, @NonNull TextView conversionRateLabel, @NonNull TextView conversionRateText, @NonNull TextView statusLabel, @NonNull TextView statusText, @NonNull View detailsLayout, @NonNull ImageView expandIcon, @NonNull View summaryLayout, @NonNull TextView signText, @NonNull TextView toShortText, @NonNull TextView summaryAmountText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.expandArrow = expandArrow;
    this.dateText = dateText;
    this.amountSign = amountSign;
    this.amountText = amountText;
    this.toSuffixText = toSuffixText;
    this.summaryContainer = summaryContainer;
    this.detailsContainer = detailsContainer;
    this.amountLabel = amountLabel;
    this.amountDetailText = amountDetailText;
    this.finalAmountLabel = finalAmountLabel;
    this.finalAmountText = finalAmountText;
    this.fromLabel = fromLabel;
    this.fromText = fromText;
    this.toLabel = toLabel;
    this.toText = toText;
    this.typeLabel = typeLabel;
    this.typeText = typeText;
    this.conversionRateLabel = conversionRateLabel;
    this.conversionRateText = conversionRateText;
    this.statusLabel = statusLabel;
    this.statusText = statusText;
    this.detailsLayout = detailsLayout;
    this.expandIcon = expandIcon;
    this.summaryLayout = summaryLayout;
    this.signText = signText;
    this.toShortText = toShortText;
    this.summaryAmountText = summaryAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates and binds a fresh row tree; the root is inflated with attachToParent false, then added
   * by hand only when requested.
   */
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout_width and
    // layout_height attributes without adding the view yet.
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // A null parent is fine when the caller attaches the row itself, as a RecyclerView does.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so a layout edit that drops any required id fails here at
    // inflate time, not later in the row code.
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The twenty-eight lookups run in field order, so when several views are missing only the
    // earliest in this list is named.
    missingId: {
      id = R.id.headerLayout;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.amountSign;
      TextView amountSign = ViewBindings.findChildViewById(rootView, id);
      if (amountSign == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.toSuffixText;
      TextView toSuffixText = ViewBindings.findChildViewById(rootView, id);
      if (toSuffixText == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      View summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      View detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountDetailText;
      TextView amountDetailText = ViewBindings.findChildViewById(rootView, id);
      if (amountDetailText == null) {
        break missingId;
      }

      id = R.id.finalAmountLabel;
      TextView finalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalAmountLabel == null) {
        break missingId;
      }

      id = R.id.finalAmountText;
      TextView finalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (finalAmountText == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.conversionRateLabel;
      TextView conversionRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateLabel == null) {
        break missingId;
      }

      id = R.id.conversionRateText;
      TextView conversionRateText = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateText == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The trailing group is checked last, so a layout missing only one of these still passes
      // every earlier lookup before failing.
      id = R.id.detailsLayout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.signText;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.toShortText;
      TextView toShortText = ViewBindings.findChildViewById(rootView, id);
      if (toShortText == null) {
        break missingId;
      }

      id = R.id.summaryAmountText;
      TextView summaryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountText == null) {
        break missingId;
      }

      // Reached only when all 28 children are non-null; the root cast then throws
      // ClassCastException if the top view of transaction_item is not a LinearLayout.
      return new TransactionItemBinding((LinearLayout) rootView, headerLayout, expandArrow, dateText, amountSign, amountText, toSuffixText, summaryContainer, detailsContainer, amountLabel, amountDetailText, finalAmountLabel, finalAmountText, fromLabel, fromText, toLabel, toText, typeLabel, typeText, conversionRateLabel, conversionRateText, statusLabel, statusText, detailsLayout, expandIcon, summaryLayout, signText, toShortText, summaryAmountText);
    }
    // getResourceName turns the stored id into a name such as package:id/statusText, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
