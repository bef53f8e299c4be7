/*
 * Resolves 45 required views beneath an inflated LinearLayout root in field order: a toolbar and
 * position summary texts, a chart switch with a FrameLayout and a FragmentContainerView, a minus,
 * input and plus size stepper, two blocks of the same shape for take-profit and stop-loss, and a
 * row of three ProgressButtons. bind looks each id up through ViewBindings.findChildViewById and
 * passes the results, in that order, to the private constructor. The first id that resolves to
 * null ends the walk with a NullPointerException naming it, and later ids are not looked up.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmemex.direct.R;
import com.pelmemex.direct.core.ui.ProgressButton;

/**
 * Binds screen_tp_order_modify (OrderModifyFragment): position details, chart, size input, take-profit and stop-loss blocks and the action buttons. All views are required.
 */
public final class ScreenTpOrderModifyBinding implements ViewBinding {
  /**
   * This is the view handed to bind, returned by getRoot as a LinearLayout rather than
   * ViewBinding's plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialToolbar extends the appcompat Toolbar and is stricter than it: a plain appcompat
   * Toolbar under this id fails the cast in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The summary TextViews below are looked up from rootView, not from this container, so bind does
   * not depend on them being nested in it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView positionId;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView openPriceValue;

  @NonNull
  public final TextView pnlValue;

  @NonNull
  public final TextView marginValue;

  @NonNull
  public final TextView swapValue;

  @NonNull
  public final TextView commissionValue;

  /**
   * bind finds this switch but sets no listener. Its checked state and chartContainer's visibility
   * are not linked by this class.
   */
  @NonNull
  public final SwitchCompat switchChart;

  /**
   * R.id.chartContainer is one id for the whole app, typed FrameLayout here and
   * FragmentContainerView in ScreenTpMarketsChartBinding. FragmentContainerView extends
   * FrameLayout, so it would satisfy this field as well.
   */
  @NonNull
  public final FrameLayout chartContainer;

  /**
   * Looked up separately from rootView. bind does not check that it sits inside chartContainer,
   * and it adds no fragment.
   */
  @NonNull
  public final FragmentContainerView chartFragment;

  @NonNull
  public final ImageButton positionSizeMinus;

  /**
   * The TextInputLayout and its TextInputEditText are independent lookups. bind does not check
   * that the input is the layout's child.
   */
  @NonNull
  public final TextInputLayout positionSizeLayout;

  /**
   * Typed TextInputEditText, so a plain EditText with this id fails the cast in bind, although the
   * same id binds as EditText in ScreenTpMarketsChartBinding.
   */
  @NonNull
  public final TextInputEditText positionSizeInput;

  @NonNull
  public final ImageButton positionSizePlus;

  @NonNull
  public final SwitchCompat switchTakeProfit;

  @NonNull
  public final LinearLayout takeProfitContainer;

  /**
   * A plain AutoCompleteTextView under this id fails the cast in bind; the view must be a
   * MaterialAutoCompleteTextView or a subclass.
   */
  @NonNull
  public final MaterialAutoCompleteTextView takeProfitTypeDropdown;

  @NonNull
  public final ImageButton takeProfitMinus;

  @NonNull
  public final TextInputLayout takeProfitLayout;

  @NonNull
  public final TextInputEditText takeProfitInput;

  @NonNull
  public final ImageButton takeProfitPlus;

  @NonNull
  public final TextView takeProfitLeftLabel;

  @NonNull
  public final TextView takeProfitLeftValue;

  @NonNull
  public final TextView takeProfitRightLabel;

  @NonNull
  public final TextView takeProfitRightValue;

  /**
   * The stop-loss block mirrors the take-profit block field for field and is looked up in the same
   * relative order. A failure in it is reported only after the whole take-profit block has been
   * found.
   */
  @NonNull
  public final SwitchCompat switchStopLoss;

  @NonNull
  public final LinearLayout stopLossContainer;

  @NonNull
  public final MaterialAutoCompleteTextView stopLossTypeDropdown;

  @NonNull
  public final ImageButton stopLossMinus;

  @NonNull
  public final TextInputLayout stopLossLayout;

  @NonNull
  public final TextInputEditText stopLossInput;

  @NonNull
  public final ImageButton stopLossPlus;

  @NonNull
  public final TextView stopLossLeftLabel;

  @NonNull
  public final TextView stopLossLeftValue;

  @NonNull
  public final TextView stopLossRightLabel;

  @NonNull
  public final TextView stopLossRightValue;

  /**
   * The three ProgressButtons below are found from rootView, not from this row.
   */
  @NonNull
  public final LinearLayout modifyButtons;

  /**
   * The cast in bind requires ProgressButton from core.ui or a subclass of it.
   */
  @NonNull
  public final ProgressButton cancelButton;

  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final ProgressButton closeButton;

  private ScreenTpOrderModifyBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout container, @NonNull TextView symbolTitle, @NonNull TextView positionId, @NonNull TextView createDate, @NonNull TextView currentPrice, @NonNull TextView changeValue, @NonNull TextView openPriceValue, @NonNull TextView pnlValue, @NonNull TextView marginValue, @NonNull TextView swapValue, @NonNull TextView commissionValue, @NonNull SwitchCompat switchChart, @NonNull FrameLayout chartContainer, @NonNull FragmentContainerView chartFragment, @NonNull ImageButton positionSizeMinus, @NonNull TextInputLayout positionSizeLayout, @NonNull TextInputEditText positionSizeInput, @NonNull ImageButton positionSizePlus, @NonNull SwitchCompat switchTakeProfit, @NonNull LinearLayout takeProfitContainer, @NonNull MaterialAutoCompleteTextView takeProfitTypeDropdown, @NonNull ImageButton takeProfitMinus, @NonNull TextInputLayout takeProfitLayout, @NonNull TextInputEditText takeProfitInput, @NonNull ImageButton takeProfitPlus, @NonNull TextView takeProfitLeftLabel, @NonNull TextView takeProfitLeftValue, @NonNull TextView takeProfitRightLabel, @NonNull TextView takeProfitRightValue, @NonNull SwitchCompat switchStopLoss, @NonNull LinearLayout stopLossContainer, @NonNull MaterialAutoCompleteTextView stopLossTypeDropdown, @NonNull ImageButton stopLossMinus, @NonNull TextInputLayout stopLossLayout, @NonNull TextInputEditText stopLossInput, @NonNull ImageButton stopLossPlus, @NonNull TextView stopLossLeftLabel, @NonNull TextView stopLossLeftValue, @NonNull TextView stopLossRightLabel, @NonNull TextView stopLossRightValue, @NonNull LinearLayout modifyButtons, @NonNull ProgressButton cancelButton, @NonNull ProgressButton confirmButton, @NonNull ProgressButton closeButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
    this.symbolTitle = symbolTitle;
    this.positionId = positionId;
    this.createDate = createDate;
    this.currentPrice = currentPrice;
    this.changeValue = changeValue;
    this.openPriceValue = openPriceValue;
    this.pnlValue = pnlValue;
    this.marginValue = marginValue;
    this.swapValue = swapValue;
    this.commissionValue = commissionValue;
    this.switchChart = switchChart;
    this.chartContainer = chartContainer;
    this.chartFragment = chartFragment;
    this.positionSizeMinus = positionSizeMinus;
    this.positionSizeLayout = positionSizeLayout;
    this.positionSizeInput = positionSizeInput;
    this.positionSizePlus = positionSizePlus;
    this.switchTakeProfit = switchTakeProfit;
    this.takeProfitContainer = takeProfitContainer;
    this.takeProfitTypeDropdown = takeProfitTypeDropdown;
    this.takeProfitMinus = takeProfitMinus;
    this.takeProfitLayout = takeProfitLayout;
    this.takeProfitInput = takeProfitInput;
    this.takeProfitPlus = takeProfitPlus;
    this.takeProfitLeftLabel = takeProfitLeftLabel;
    this.takeProfitLeftValue = takeProfitLeftValue;
    this.takeProfitRightLabel = takeProfitRightLabel;
    this.takeProfitRightValue = takeProfitRightValue;
    this.switchStopLoss = switchStopLoss;
    this.stopLossContainer = stopLossContainer;
    this.stopLossTypeDropdown = stopLossTypeDropdown;
    this.stopLossMinus = stopLossMinus;
    this.stopLossLayout = stopLossLayout;
    this.stopLossInput = stopLossInput;
    this.stopLossPlus = stopLossPlus;
    this.stopLossLeftLabel = stopLossLeftLabel;
    this.stopLossLeftValue = stopLossLeftValue;
    this.stopLossRightLabel = stopLossRightLabel;
    this.stopLossRightValue = stopLossRightValue;
    this.modifyButtons = modifyButtons;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated tree and inflates nothing. A rootView that is not a ViewGroup
   * makes the first lookup return null, so the message names toolbar.
   */
  @NonNull
  public static ScreenTpOrderModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Only a break or the final return leaves this block, so the throw after it runs only for a
    // view that is not found, with id set to that view.
    missingId: {
      // Set id before every lookup so that the exception names the view that actually failed.
      id = R.id.toolbar;
      // findChildViewById searches rootView's children in index order and never matches rootView
      // itself; with duplicate ids the first hit wins. The inferred cast to the local's type
      // throws ClassCastException for a view of the wrong class.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.positionId;
      TextView positionId = ViewBindings.findChildViewById(rootView, id);
      if (positionId == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.changeValue;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.openPriceValue;
      TextView openPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (openPriceValue == null) {
        break missingId;
      }

      id = R.id.pnlValue;
      TextView pnlValue = ViewBindings.findChildViewById(rootView, id);
      if (pnlValue == null) {
        break missingId;
      }

      id = R.id.marginValue;
      TextView marginValue = ViewBindings.findChildViewById(rootView, id);
      if (marginValue == null) {
        break missingId;
      }

      id = R.id.swapValue;
      TextView swapValue = ViewBindings.findChildViewById(rootView, id);
      if (swapValue == null) {
        break missingId;
      }

      id = R.id.commissionValue;
      TextView commissionValue = ViewBindings.findChildViewById(rootView, id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.switchChart;
      SwitchCompat switchChart = ViewBindings.findChildViewById(rootView, id);
      if (switchChart == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartFragment;
      // Example: if chartFragment is absent, 14 lookups succeed first, id holds
      // R.id.chartFragment, and positionSizeMinus and the 29 views after it are not searched.
      FragmentContainerView chartFragment = ViewBindings.findChildViewById(rootView, id);
      if (chartFragment == null) {
        break missingId;
      }

      id = R.id.positionSizeMinus;
      ImageButton positionSizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeMinus == null) {
        break missingId;
      }

      id = R.id.positionSizeLayout;
      TextInputLayout positionSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeLayout == null) {
        break missingId;
      }

      id = R.id.positionSizeInput;
      TextInputEditText positionSizeInput = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeInput == null) {
        break missingId;
      }

      id = R.id.positionSizePlus;
      ImageButton positionSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (positionSizePlus == null) {
        break missingId;
      }

      id = R.id.switchTakeProfit;
      SwitchCompat switchTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (switchTakeProfit == null) {
        break missingId;
      }

      id = R.id.takeProfitContainer;
      LinearLayout takeProfitContainer = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitContainer == null) {
        break missingId;
      }

      id = R.id.takeProfitTypeDropdown;
      MaterialAutoCompleteTextView takeProfitTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitTypeDropdown == null) {
        break missingId;
      }

      id = R.id.takeProfitMinus;
      ImageButton takeProfitMinus = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitMinus == null) {
        break missingId;
      }

      id = R.id.takeProfitLayout;
      TextInputLayout takeProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLayout == null) {
        break missingId;
      }

      id = R.id.takeProfitInput;
      TextInputEditText takeProfitInput = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitInput == null) {
        break missingId;
      }

      id = R.id.takeProfitPlus;
      ImageButton takeProfitPlus = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitPlus == null) {
        break missingId;
      }

      id = R.id.takeProfitLeftLabel;
      TextView takeProfitLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLeftLabel == null) {
        break missingId;
      }

      id = R.id.takeProfitLeftValue;
      TextView takeProfitLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLeftValue == null) {
        break missingId;
      }

      id = R.id.takeProfitRightLabel;
      TextView takeProfitRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitRightLabel == null) {
        break missingId;
      }

      id = R.id.takeProfitRightValue;
      TextView takeProfitRightValue = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitRightValue == null) {
        break missingId;
      }

      id = R.id.switchStopLoss;
      // Example: if only switchStopLoss is absent, all 19 take-profit and earlier lookups after
      // toolbar succeed first, and the other 14 views from stopLossContainer to closeButton are
      // skipped.
      SwitchCompat switchStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (switchStopLoss == null) {
        break missingId;
      }

      id = R.id.stopLossContainer;
      LinearLayout stopLossContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopLossContainer == null) {
        break missingId;
      }

      id = R.id.stopLossTypeDropdown;
      MaterialAutoCompleteTextView stopLossTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (stopLossTypeDropdown == null) {
        break missingId;
      }

      id = R.id.stopLossMinus;
      ImageButton stopLossMinus = ViewBindings.findChildViewById(rootView, id);
      if (stopLossMinus == null) {
        break missingId;
      }

      id = R.id.stopLossLayout;
      TextInputLayout stopLossLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLayout == null) {
        break missingId;
      }

      id = R.id.stopLossInput;
      TextInputEditText stopLossInput = ViewBindings.findChildViewById(rootView, id);
      if (stopLossInput == null) {
        break missingId;
      }

      id = R.id.stopLossPlus;
      ImageButton stopLossPlus = ViewBindings.findChildViewById(rootView, id);
      if (stopLossPlus == null) {
        break missingId;
      }

      id = R.id.stopLossLeftLabel;
      TextView stopLossLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLeftLabel == null) {
        break missingId;
      }

      id = R.id.stopLossLeftValue;
      TextView stopLossLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLeftValue == null) {
        break missingId;
      }

      id = R.id.stopLossRightLabel;
      TextView stopLossRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopLossRightLabel == null) {
        break missingId;
      }

      id = R.id.stopLossRightValue;
      TextView stopLossRightValue = ViewBindings.findChildViewById(rootView, id);
      if (stopLossRightValue == null) {
        break missingId;
      }

      id = R.id.modifyButtons;
      LinearLayout modifyButtons = ViewBindings.findChildViewById(rootView, id);
      if (modifyButtons == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ProgressButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // This is the last of the 45 lookups; every view found before it is discarded if it fails.
      ProgressButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast runs after every lookup. A tree with all ids present but a root that is not
      // a LinearLayout fails here with ClassCastException.
      return new ScreenTpOrderModifyBinding((LinearLayout) rootView, toolbar, container, symbolTitle, positionId, createDate, currentPrice, changeValue, openPriceValue, pnlValue, marginValue, swapValue, commissionValue, switchChart, chartContainer, chartFragment, positionSizeMinus, positionSizeLayout, positionSizeInput, positionSizePlus, switchTakeProfit, takeProfitContainer, takeProfitTypeDropdown, takeProfitMinus, takeProfitLayout, takeProfitInput, takeProfitPlus, takeProfitLeftLabel, takeProfitLeftValue, takeProfitRightLabel, takeProfitRightValue, switchStopLoss, stopLossContainer, stopLossTypeDropdown, stopLossMinus, stopLossLayout, stopLossInput, stopLossPlus, stopLossLeftLabel, stopLossLeftValue, stopLossRightLabel, stopLossRightValue, modifyButtons, cancelButton, confirmButton, closeButton);
    }
    // The id is turned into its package:type/entry name, for example ending in id/closeButton. An
    // id that has no name in these Resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are dropped together with the exception; no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

