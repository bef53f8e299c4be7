/*
 * Collects the views of an inflated layout: four LinearLayout items, each paired by name with a
 * SwitchCompat, plus a title and a hint text for one of them. The private constructor leaves the
 * static bind as the sole entry. bind resolves all ten children by id beneath the supplied root in
 * declared order and stops at the first missing one with an exception naming it. Otherwise it
 * wraps them, with the root cast to LinearLayout, which getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_trading (TradingSettingsFragment): quickTradingItem, quickTrading, oneClickTradingItem, oneClickTradingTitle, oneClickTradingHint, oneClickTrading, tradeSizeInUnitsItem, tradeSizeInUnits, oneClickClosingItem, oneClickClosing. All views are required.
 */
public final class ScreenSettingsTradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Item container is bound separately from its switch, so both ids must be present.
   */
  @NonNull
  public final LinearLayout quickTradingItem;

  /**
   * Typed as the AppCompat SwitchCompat; a platform Switch or any other class under this id fails
   * the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat quickTrading;

  @NonNull
  public final LinearLayout oneClickTradingItem;

  /**
   * Title and hint are bound only for the oneClickTrading row; the other rows expose just their
   * container and switch.
   */
  @NonNull
  public final TextView oneClickTradingTitle;

  @NonNull
  public final TextView oneClickTradingHint;

  @NonNull
  public final SwitchCompat oneClickTrading;

  @NonNull
  public final LinearLayout tradeSizeInUnitsItem;

  @NonNull
  public final SwitchCompat tradeSizeInUnits;

  @NonNull
  public final LinearLayout oneClickClosingItem;

  @NonNull
  public final SwitchCompat oneClickClosing;

  /**
   * Takes the root followed by the ten children in field order, and stores them unchanged.
   */
  private ScreenSettingsTradingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quickTradingItem,
      @NonNull SwitchCompat quickTrading,
      @NonNull LinearLayout oneClickTradingItem,
      @NonNull TextView oneClickTradingTitle,
      @NonNull TextView oneClickTradingHint,
      @NonNull SwitchCompat oneClickTrading,
      @NonNull LinearLayout tradeSizeInUnitsItem,
      @NonNull SwitchCompat tradeSizeInUnits,
      @NonNull LinearLayout oneClickClosingItem,
      @NonNull SwitchCompat oneClickClosing) {
    this.rootView = rootView;
    this.quickTradingItem = quickTradingItem;
    this.quickTrading = quickTrading;
    this.oneClickTradingItem = oneClickTradingItem;
    this.oneClickTradingTitle = oneClickTradingTitle;
    this.oneClickTradingHint = oneClickTradingHint;
    this.oneClickTrading = oneClickTrading;
    this.tradeSizeInUnitsItem = tradeSizeInUnitsItem;
    this.tradeSizeInUnits = tradeSizeInUnits;
    this.oneClickClosingItem = oneClickClosingItem;
    this.oneClickClosing = oneClickClosing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order: quickTradingItem, quickTrading, oneClickTradingItem, oneClickTradingTitle,
   * oneClickTradingHint, oneClickTrading, tradeSizeInUnitsItem, tradeSizeInUnits,
   * oneClickClosingItem, oneClickClosing. If quickTrading and oneClickClosing are both absent,
   * only quickTrading appears in the message.
   */
  @NonNull
  public static ScreenSettingsTradingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.quickTradingItem;
      LinearLayout quickTradingItem = ViewBindings.findChildViewById(rootView, id);
      if (quickTradingItem == null) {
        break missingId;
      }

      id = R.id.quickTrading;
      SwitchCompat quickTrading = ViewBindings.findChildViewById(rootView, id);
      if (quickTrading == null) {
        break missingId;
      }

      id = R.id.oneClickTradingItem;
      LinearLayout oneClickTradingItem = ViewBindings.findChildViewById(rootView, id);
      if (oneClickTradingItem == null) {
        break missingId;
      }

      id = R.id.oneClickTradingTitle;
      TextView oneClickTradingTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneClickTradingTitle == null) {
        break missingId;
      }

      id = R.id.oneClickTradingHint;
      TextView oneClickTradingHint = ViewBindings.findChildViewById(rootView, id);
      if (oneClickTradingHint == null) {
        break missingId;
      }

      id = R.id.oneClickTrading;
      SwitchCompat oneClickTrading = ViewBindings.findChildViewById(rootView, id);
      if (oneClickTrading == null) {
        break missingId;
      }

      id = R.id.tradeSizeInUnitsItem;
      LinearLayout tradeSizeInUnitsItem = ViewBindings.findChildViewById(rootView, id);
      if (tradeSizeInUnitsItem == null) {
        break missingId;
      }

      id = R.id.tradeSizeInUnits;
      SwitchCompat tradeSizeInUnits = ViewBindings.findChildViewById(rootView, id);
      if (tradeSizeInUnits == null) {
        break missingId;
      }

      id = R.id.oneClickClosingItem;
      LinearLayout oneClickClosingItem = ViewBindings.findChildViewById(rootView, id);
      if (oneClickClosingItem == null) {
        break missingId;
      }

      id = R.id.oneClickClosing;
      SwitchCompat oneClickClosing = ViewBindings.findChildViewById(rootView, id);
      if (oneClickClosing == null) {
        break missingId;
      }

      // Built only when all ten views were found; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ScreenSettingsTradingBinding((LinearLayout) rootView, quickTradingItem, quickTrading, oneClickTradingItem, oneClickTradingTitle, oneClickTradingHint, oneClickTrading, tradeSizeInUnitsItem, tradeSizeInUnits, oneClickClosingItem, oneClickClosing);
    }
    // getResourceName turns the int id into its package:type/entry name; an id missing from these
    // resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
