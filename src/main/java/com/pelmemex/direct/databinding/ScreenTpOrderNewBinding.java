/*
 * Holds typed references to every view of the order-entry layout, so a caller reaches them as
 * final fields instead of looking each one up again. The static bind method is the only way to
 * build an instance, because the constructor is private. bind takes the already inflated root
 * view, looks up each required id under it in a fixed order, and passes all the results to the
 * constructor. If any lookup returns null, control leaves the labeled block and a
 * NullPointerException naming that id is thrown, so no instance exists with a missing view.
 * getRoot returns the same view that was passed to bind, which is also exposed as rootLayout, and
 * no reference changes after construction.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmemex.direct.R;

/**
 * Binds screen_tp_order_new (NewOrderFragment): side tabs, chart, pending price and expiration, size, take-profit and stop-loss blocks, margin texts and the order button. All views are required; rootLayout is the root.
 */
public final class ScreenTpOrderNewBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot. bind passes the same object for this field and for
   * rootLayout, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias of the root. bind casts the passed view to LinearLayout for this field before any
   * child lookup, so a root of another type fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView demoTextView;

  @NonNull
  public final TabLayout sellBuyTabLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwitchCompat chartSwitch;

  @NonNull
  public final FrameLayout chartLayout;

  /**
   * Only the container view is bound here. The binding holds no reference to any fragment placed
   * inside it, and this field stays the same container object for the life of the binding.
   */
  @NonNull
  public final FragmentContainerView chartCastView;

  @NonNull
  public final SwitchCompat pendingSelector;

  @NonNull
  public final ImageView priceMinusIcon;

  /**
   * The price entry is bound as four separate views: minus icon, TextInputLayout wrapper, the
   * TextInputEditText inside it, and plus icon. Each is found by its own id, so the wrapper and
   * the inner field must both carry ids in the layout or bind throws.
   */
  @NonNull
  public final TextInputLayout pricePickerLayout;

  @NonNull
  public final TextInputEditText priceEditText;

  @NonNull
  public final ImageView pricePlusIcon;

  @NonNull
  public final ImageView expirationToggle;

  @NonNull
  public final TextView noExpirationTextView;

  @NonNull
  public final LinearLayout expirationGroup;

  @NonNull
  public final LinearLayout expirationButton;

  @NonNull
  public final TextView expirationButtonTextView;

  @NonNull
  public final ImageView positionSizeMinusIcon;

  /**
   * Position size follows the same minus, wrapper, field and plus pattern as the price, with a
   * hint text view bound after it; all five are required.
   */
  @NonNull
  public final TextInputLayout positionSizeLayout;

  @NonNull
  public final TextInputEditText positionSizeEditText;

  @NonNull
  public final ImageView positionSizePlusIcon;

  @NonNull
  public final TextView positionSizeHintTextView;

  @NonNull
  public final TextView showHelpTextView;

  @NonNull
  public final SwitchCompat takeProfitSwitch;

  @NonNull
  public final LinearLayout takeProfitLayout;

  /**
   * The take-profit type selector is a MaterialAutoCompleteTextView. Only the view is bound here;
   * no adapter or list of choices is attached by this class.
   */
  @NonNull
  public final MaterialAutoCompleteTextView takeProfitTypeAutoCompleteTextView;

  @NonNull
  public final ImageView takeProfitMinusIcon;

  @NonNull
  public final TextInputLayout takeProfitInputLayout;

  @NonNull
  public final TextInputEditText takeProfitEditText;

  @NonNull
  public final ImageView takeProfitPlusIcon;

  /**
   * The take-profit block exposes two label and value pairs, the second with ids ending in 2.
   * Nothing in this class links a label to its value or sets their text.
   */
  @NonNull
  public final TextView takeProfitLabel;

  @NonNull
  public final TextView takeProfitTextView;

  @NonNull
  public final TextView takeProfitLabel2;

  @NonNull
  public final TextView takeProfitTextView2;

  @NonNull
  public final SwitchCompat stopLossSwitch;

  /**
   * The stop-loss fields have the same types in the same order as the take-profit fields, both in
   * this list and in the lookups inside bind.
   */
  @NonNull
  public final LinearLayout stopLossLayout;

  @NonNull
  public final MaterialAutoCompleteTextView stopLossTypeAutoCompleteTextView;

  @NonNull
  public final ImageView stopLossMinusIcon;

  @NonNull
  public final TextInputLayout stopLossInputLayout;

  @NonNull
  public final TextInputEditText stopLossEditText;

  @NonNull
  public final ImageView stopLossPlusIcon;

  @NonNull
  public final TextView stopLossLabel;

  @NonNull
  public final TextView stopLossTextView;

  @NonNull
  public final TextView stopLossLabel2;

  @NonNull
  public final TextView stopLossTextView2;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final TextView freeTextView;

  /**
   * Found last in bind, so a layout missing this button is only reported when every earlier view
   * is present.
   */
  @NonNull
  public final MaterialButton sellBuyButton;

  /**
   * Arguments are positional, and many share a type such as TextView or ImageView. Swapping two of
   * them in the call inside bind still compiles but points fields at the wrong views, so the
   * parameter order, the assignments and that call must be kept in step.
   */
  private ScreenTpOrderNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull ImageView closeButton, @NonNull TextView symbol, @NonNull TextView demoTextView, @NonNull TabLayout sellBuyTabLayout, @NonNull LinearLayout contentLayout, @NonNull SwitchCompat chartSwitch, @NonNull FrameLayout chartLayout, @NonNull FragmentContainerView chartCastView, @NonNull SwitchCompat pendingSelector, @NonNull ImageView priceMinusIcon, @NonNull TextInputLayout pricePickerLayout, @NonNull TextInputEditText priceEditText, @NonNull ImageView pricePlusIcon, @NonNull ImageView expirationToggle, @NonNull TextView noExpirationTextView, @NonNull LinearLayout expirationGroup, @NonNull LinearLayout expirationButton, @NonNull TextView expirationButtonTextView, @NonNull ImageView positionSizeMinusIcon, @NonNull TextInputLayout positionSizeLayout, @NonNull TextInputEditText positionSizeEditText, @NonNull ImageView positionSizePlusIcon, @NonNull TextView positionSizeHintTextView, @NonNull TextView showHelpTextView, @NonNull SwitchCompat takeProfitSwitch, @NonNull LinearLayout takeProfitLayout, @NonNull MaterialAutoCompleteTextView takeProfitTypeAutoCompleteTextView, @NonNull ImageView takeProfitMinusIcon, @NonNull TextInputLayout takeProfitInputLayout, @NonNull TextInputEditText takeProfitEditText, @NonNull ImageView takeProfitPlusIcon, @NonNull TextView takeProfitLabel, @NonNull TextView takeProfitTextView, @NonNull TextView takeProfitLabel2, @NonNull TextView takeProfitTextView2, @NonNull SwitchCompat stopLossSwitch, @NonNull LinearLayout stopLossLayout, @NonNull MaterialAutoCompleteTextView stopLossTypeAutoCompleteTextView, @NonNull ImageView stopLossMinusIcon, @NonNull TextInputLayout stopLossInputLayout, @NonNull TextInputEditText stopLossEditText, @NonNull ImageView stopLossPlusIcon, @NonNull TextView stopLossLabel, @NonNull TextView stopLossTextView, @NonNull TextView stopLossLabel2, @NonNull TextView stopLossTextView2, @NonNull TextView requiredTextView, @NonNull TextView freeTextView, @NonNull MaterialButton sellBuyButton) {
    // The assignments only store references; no view is inspected or changed here.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.symbol = symbol;
    this.demoTextView = demoTextView;
    this.sellBuyTabLayout = sellBuyTabLayout;
    this.contentLayout = contentLayout;
    this.chartSwitch = chartSwitch;
    this.chartLayout = chartLayout;
    this.chartCastView = chartCastView;
    this.pendingSelector = pendingSelector;
    this.priceMinusIcon = priceMinusIcon;
    this.pricePickerLayout = pricePickerLayout;
    this.priceEditText = priceEditText;
    this.pricePlusIcon = pricePlusIcon;
    this.expirationToggle = expirationToggle;
    this.noExpirationTextView = noExpirationTextView;
    this.expirationGroup = expirationGroup;
    this.expirationButton = expirationButton;
    this.expirationButtonTextView = expirationButtonTextView;
    this.positionSizeMinusIcon = positionSizeMinusIcon;
    this.positionSizeLayout = positionSizeLayout;
    this.positionSizeEditText = positionSizeEditText;
    this.positionSizePlusIcon = positionSizePlusIcon;
    this.positionSizeHintTextView = positionSizeHintTextView;
    this.showHelpTextView = showHelpTextView;
    this.takeProfitSwitch = takeProfitSwitch;
    this.takeProfitLayout = takeProfitLayout;
    this.takeProfitTypeAutoCompleteTextView = takeProfitTypeAutoCompleteTextView;
    this.takeProfitMinusIcon = takeProfitMinusIcon;
    this.takeProfitInputLayout = takeProfitInputLayout;
    this.takeProfitEditText = takeProfitEditText;
    this.takeProfitPlusIcon = takeProfitPlusIcon;
    this.takeProfitLabel = takeProfitLabel;
    this.takeProfitTextView = takeProfitTextView;
    this.takeProfitLabel2 = takeProfitLabel2;
    this.takeProfitTextView2 = takeProfitTextView2;
    this.stopLossSwitch = stopLossSwitch;
    this.stopLossLayout = stopLossLayout;
    this.stopLossTypeAutoCompleteTextView = stopLossTypeAutoCompleteTextView;
    this.stopLossMinusIcon = stopLossMinusIcon;
    this.stopLossInputLayout = stopLossInputLayout;
    this.stopLossEditText = stopLossEditText;
    this.stopLossPlusIcon = stopLossPlusIcon;
    this.stopLossLabel = stopLossLabel;
    this.stopLossTextView = stopLossTextView;
    this.stopLossLabel2 = stopLossLabel2;
    this.stopLossTextView2 = stopLossTextView2;
    this.requiredTextView = requiredTextView;
    this.freeTextView = freeTextView;
    this.sellBuyButton = sellBuyButton;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. It is the same object as rootLayout, so no
   * view is created or searched for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated root of this layout: a LinearLayout with every listed id beneath
   * it. The method either returns a complete binding or throws; it never returns null. Example: if
   * closeButton is found but symbol is absent, the second check breaks with id equal to
   * R.id.symbol, and the thrown message names symbol.
   */
  @NonNull
  public static ScreenTpOrderNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each failed check jumps past the return straight to the throw below. The only way to leave
    // the block without a break is that return, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // The root carries the rootLayout id, so it is the root itself.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set before each lookup, so when a check breaks it still holds the id that failed.
      // Setting it after the lookup would report the previously found view instead.
      // findChildViewById is generic, so the cast to the local's type happens at this assignment.
      // A view with the right id but a different class throws ClassCastException here, not the
      // missing-view exception.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.demoTextView;
      TextView demoTextView = ViewBindings.findChildViewById(rootView, id);
      if (demoTextView == null) {
        break missingId;
      }

      id = R.id.sellBuyTabLayout;
      TabLayout sellBuyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellBuyTabLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.chartSwitch;
      SwitchCompat chartSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chartSwitch == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      FrameLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      // The fragment container is checked like any other view. The lookup only needs the container
      // in the hierarchy, not a fragment inside it.
      id = R.id.chartCastView;
      FragmentContainerView chartCastView = ViewBindings.findChildViewById(rootView, id);
      if (chartCastView == null) {
        break missingId;
      }

      id = R.id.pendingSelector;
      SwitchCompat pendingSelector = ViewBindings.findChildViewById(rootView, id);
      if (pendingSelector == null) {
        break missingId;
      }

      id = R.id.priceMinusIcon;
      ImageView priceMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceMinusIcon == null) {
        break missingId;
      }

      id = R.id.pricePickerLayout;
      TextInputLayout pricePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricePickerLayout == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      TextInputEditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.pricePlusIcon;
      ImageView pricePlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (pricePlusIcon == null) {
        break missingId;
      }

      id = R.id.expirationToggle;
      ImageView expirationToggle = ViewBindings.findChildViewById(rootView, id);
      if (expirationToggle == null) {
        break missingId;
      }

      id = R.id.noExpirationTextView;
      TextView noExpirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (noExpirationTextView == null) {
        break missingId;
      }

      id = R.id.expirationGroup;
      LinearLayout expirationGroup = ViewBindings.findChildViewById(rootView, id);
      if (expirationGroup == null) {
        break missingId;
      }

      id = R.id.expirationButton;
      LinearLayout expirationButton = ViewBindings.findChildViewById(rootView, id);
      if (expirationButton == null) {
        break missingId;
      }

      id = R.id.expirationButtonTextView;
      TextView expirationButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationButtonTextView == null) {
        break missingId;
      }

      id = R.id.positionSizeMinusIcon;
      ImageView positionSizeMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeMinusIcon == null) {
        break missingId;
      }

      id = R.id.positionSizeLayout;
      TextInputLayout positionSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeLayout == null) {
        break missingId;
      }

      id = R.id.positionSizeEditText;
      TextInputEditText positionSizeEditText = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeEditText == null) {
        break missingId;
      }

      id = R.id.positionSizePlusIcon;
      ImageView positionSizePlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionSizePlusIcon == null) {
        break missingId;
      }

      id = R.id.positionSizeHintTextView;
      TextView positionSizeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeHintTextView == null) {
        break missingId;
      }

      id = R.id.showHelpTextView;
      TextView showHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (showHelpTextView == null) {
        break missingId;
      }

      // The order of checks decides which id is reported when several views are missing. The first
      // absent one in this sequence wins, and later ids are never looked up, so a message names
      // only one missing view at a time.
      id = R.id.takeProfitSwitch;
      SwitchCompat takeProfitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitSwitch == null) {
        break missingId;
      }

      id = R.id.takeProfitLayout;
      LinearLayout takeProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLayout == null) {
        break missingId;
      }

      id = R.id.takeProfitTypeAutoCompleteTextView;
      MaterialAutoCompleteTextView takeProfitTypeAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitTypeAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.takeProfitMinusIcon;
      ImageView takeProfitMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitMinusIcon == null) {
        break missingId;
      }

      id = R.id.takeProfitInputLayout;
      TextInputLayout takeProfitInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitInputLayout == null) {
        break missingId;
      }

      id = R.id.takeProfitEditText;
      TextInputEditText takeProfitEditText = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitEditText == null) {
        break missingId;
      }

      id = R.id.takeProfitPlusIcon;
      ImageView takeProfitPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitPlusIcon == null) {
        break missingId;
      }

      id = R.id.takeProfitLabel;
      TextView takeProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLabel == null) {
        break missingId;
      }

      id = R.id.takeProfitTextView;
      TextView takeProfitTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitTextView == null) {
        break missingId;
      }

      id = R.id.takeProfitLabel2;
      TextView takeProfitLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLabel2 == null) {
        break missingId;
      }

      id = R.id.takeProfitTextView2;
      TextView takeProfitTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitTextView2 == null) {
        break missingId;
      }

      // The stop-loss checks repeat the take-profit sequence with the same view types. A change to
      // one block's views usually needs the matching field, constructor parameter and lookup
      // changed in the other list as well.
      id = R.id.stopLossSwitch;
      SwitchCompat stopLossSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stopLossSwitch == null) {
        break missingId;
      }

      id = R.id.stopLossLayout;
      LinearLayout stopLossLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLayout == null) {
        break missingId;
      }

      id = R.id.stopLossTypeAutoCompleteTextView;
      MaterialAutoCompleteTextView stopLossTypeAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossTypeAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.stopLossMinusIcon;
      ImageView stopLossMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopLossMinusIcon == null) {
        break missingId;
      }

      id = R.id.stopLossInputLayout;
      TextInputLayout stopLossInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLossInputLayout == null) {
        break missingId;
      }

      id = R.id.stopLossEditText;
      TextInputEditText stopLossEditText = ViewBindings.findChildViewById(rootView, id);
      if (stopLossEditText == null) {
        break missingId;
      }

      id = R.id.stopLossPlusIcon;
      ImageView stopLossPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopLossPlusIcon == null) {
        break missingId;
      }

      id = R.id.stopLossLabel;
      TextView stopLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLabel == null) {
        break missingId;
      }

      id = R.id.stopLossTextView;
      TextView stopLossTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossTextView == null) {
        break missingId;
      }

      id = R.id.stopLossLabel2;
      TextView stopLossLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLabel2 == null) {
        break missingId;
      }

      id = R.id.stopLossTextView2;
      TextView stopLossTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (stopLossTextView2 == null) {
        break missingId;
      }

      // Found like the rest. Nothing here fills in their text; they are only references.
      id = R.id.requiredTextView;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = R.id.freeTextView;
      TextView freeTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeTextView == null) {
        break missingId;
      }

      // This is the last check. Passing it means every required view was found, so the constructor
      // below receives no null.
      id = R.id.sellBuyButton;
      MaterialButton sellBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (sellBuyButton == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as rootLayout, giving both fields the same
      // object. This cast cannot fail at this point, because the same cast already succeeded at
      // the start of the block.
      return new ScreenTpOrderNewBinding((LinearLayout) rootView, rootLayout, closeButton, symbol, demoTextView, sellBuyTabLayout, contentLayout, chartSwitch, chartLayout, chartCastView, pendingSelector, priceMinusIcon, pricePickerLayout, priceEditText, pricePlusIcon, expirationToggle, noExpirationTextView, expirationGroup, expirationButton, expirationButtonTextView, positionSizeMinusIcon, positionSizeLayout, positionSizeEditText, positionSizePlusIcon, positionSizeHintTextView, showHelpTextView, takeProfitSwitch, takeProfitLayout, takeProfitTypeAutoCompleteTextView, takeProfitMinusIcon, takeProfitInputLayout, takeProfitEditText, takeProfitPlusIcon, takeProfitLabel, takeProfitTextView, takeProfitLabel2, takeProfitTextView2, stopLossSwitch, stopLossLayout, stopLossTypeAutoCompleteTextView, stopLossMinusIcon, stopLossInputLayout, stopLossEditText, stopLossPlusIcon, stopLossLabel, stopLossTextView, stopLossLabel2, stopLossTextView2, requiredTextView, freeTextView, sellBuyButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, a name ending in id/
    // followed by the view's id name. The message then names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. No partly built binding escapes, and callers get an unchecked
    // exception instead of a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

