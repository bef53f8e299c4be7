/*
 * Binds 48 required descendants of an inflated LinearLayout root to typed public fields: a toolbar
 * and checkbox, a run of labels and price texts, a FragmentContainerView, sell and buy controls
 * around a size input, a size hint, and label and value TextViews that end in a RecyclerView and
 * two last texts. bind resolves them one by one in field order through
 * ViewBindings.findChildViewById, then passes all of them to the private constructor in that same
 * order. The first id that resolves to null stops the walk and is reported in a
 * NullPointerException, and nothing after it is looked up.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_tp_markets_chart (MarketsChartFragment): toolbar, quotes, OHL, chart, trading controls, size input and instrument details. All views are required.
 */
public final class ScreenTpMarketsChartBinding implements ViewBinding {
  /**
   * This is the view given to bind. getRoot returns it typed as LinearLayout, which narrows
   * ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx.appcompat Toolbar. That class or a subclass binds, but a platform
   * android.widget.Toolbar under this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Any CheckBox subclass binds here. bind only checks that a view with this id exists and has a
   * compatible class.
   */
  @NonNull
  public final CheckBox viewFavorites;

  /**
   * Views inside this scroll container are found from rootView like every other field. The binding
   * never starts a search from the container.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView demoLabel;

  @NonNull
  public final TextView readOnlyLabel;

  @NonNull
  public final ImageView bitcoinLoader;

  @NonNull
  public final TextView deltaLabel;

  @NonNull
  public final TextView changeLabelPercent;

  /**
   * highPrice and lowPrice are looked up from rootView too. They bind whether or not they are
   * inside this container, so moving them in the layout does not change bind.
   */
  @NonNull
  public final LinearLayout ohlContainer;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final TextView lowPrice;

  /**
   * bind only finds this FragmentContainerView by id; it adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView chartContainer;

  @NonNull
  public final LinearLayout tradingControls;

  @NonNull
  public final TextView tvSell;

  /**
   * Declared as TextView, so a Button or other TextView subclass under this id still binds.
   */
  @NonNull
  public final TextView sellOrderButton;

  @NonNull
  public final TextView sellPrice;

  /**
   * Declared as EditText, so any EditText subclass, such as Material's TextInputEditText, binds. A
   * plain TextView under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText positionSizeInput;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView buyOrderButton;

  @NonNull
  public final TextView buyPrice;

  /**
   * sizeHintText is found separately from rootView. bind does not check that it sits inside this
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout sizeHintContainer;

  @NonNull
  public final TextView sizeHintText;

  /**
   * A Button field. A view with this id that is only a TextView fails the cast in bind.
   */
  @NonNull
  public final Button newOrderButton;

  /**
   * ImageButton extends ImageView, so an ImageButton under this id binds to this field.
   */
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView aboutSize;

  /**
   * Each label and its value are separate required lookups. A layout that drops a label but keeps
   * its value still fails bind on the label.
   */
  @NonNull
  public final TextView pipValueLabel;

  @NonNull
  public final TextView pipValue;

  @NonNull
  public final TextView stopsLevelLabel;

  @NonNull
  public final TextView stopsLevel;

  @NonNull
  public final TextView contractSizeLabel;

  @NonNull
  public final TextView contractSize;

  @NonNull
  public final TextView scaleLabel;

  @NonNull
  public final TextView scale;

  @NonNull
  public final TextView minSizeLabel;

  @NonNull
  public final TextView minSize;

  @NonNull
  public final TextView maxSizeLabel;

  @NonNull
  public final TextView maxSize;

  @NonNull
  public final TextView maxTotalStakeLabel;

  @NonNull
  public final TextView maxTotalStake;

  @NonNull
  public final TextView swapLongLabel;

  @NonNull
  public final TextView swapLong;

  @NonNull
  public final TextView swapShortLabel;

  @NonNull
  public final TextView swapShort;

  /**
   * No separate label field goes with this one, but it is still required like its neighbours.
   */
  @NonNull
  public final TextView tripleSwapDay;

  @NonNull
  public final TextView leverageLabel;

  /**
   * bind gives this RecyclerView no adapter or layout manager; it only stores the reference.
   */
  @NonNull
  public final RecyclerView leverageRecycler;

  @NonNull
  public final TextView tradingHoursLabel;

  @NonNull
  public final TextView tradingHours;

  private ScreenTpMarketsChartBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull CheckBox viewFavorites, @NonNull NestedScrollView scrollContainer, @NonNull TextView demoLabel, @NonNull TextView readOnlyLabel, @NonNull ImageView bitcoinLoader, @NonNull TextView deltaLabel, @NonNull TextView changeLabelPercent, @NonNull LinearLayout ohlContainer, @NonNull TextView highPrice, @NonNull TextView lowPrice, @NonNull FragmentContainerView chartContainer, @NonNull LinearLayout tradingControls, @NonNull TextView tvSell, @NonNull TextView sellOrderButton, @NonNull TextView sellPrice, @NonNull EditText positionSizeInput, @NonNull TextView tvBuy, @NonNull TextView buyOrderButton, @NonNull TextView buyPrice, @NonNull FrameLayout sizeHintContainer, @NonNull TextView sizeHintText, @NonNull Button newOrderButton, @NonNull ImageView infoButton, @NonNull TextView aboutSize, @NonNull TextView pipValueLabel, @NonNull TextView pipValue, @NonNull TextView stopsLevelLabel, @NonNull TextView stopsLevel, @NonNull TextView contractSizeLabel, @NonNull TextView contractSize, @NonNull TextView scaleLabel, @NonNull TextView scale, @NonNull TextView minSizeLabel, @NonNull TextView minSize, @NonNull TextView maxSizeLabel, @NonNull TextView maxSize, @NonNull TextView maxTotalStakeLabel, @NonNull TextView maxTotalStake, @NonNull TextView swapLongLabel, @NonNull TextView swapLong, @NonNull TextView swapShortLabel, @NonNull TextView swapShort, @NonNull TextView tripleSwapDay, @NonNull TextView leverageLabel, @NonNull RecyclerView leverageRecycler, @NonNull TextView tradingHoursLabel, @NonNull TextView tradingHours) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.viewFavorites = viewFavorites;
    this.scrollContainer = scrollContainer;
    this.demoLabel = demoLabel;
    this.readOnlyLabel = readOnlyLabel;
    this.bitcoinLoader = bitcoinLoader;
    this.deltaLabel = deltaLabel;
    this.changeLabelPercent = changeLabelPercent;
    this.ohlContainer = ohlContainer;
    this.highPrice = highPrice;
    this.lowPrice = lowPrice;
    this.chartContainer = chartContainer;
    this.tradingControls = tradingControls;
    this.tvSell = tvSell;
    this.sellOrderButton = sellOrderButton;
    this.sellPrice = sellPrice;
    this.positionSizeInput = positionSizeInput;
    this.tvBuy = tvBuy;
    this.buyOrderButton = buyOrderButton;
    this.buyPrice = buyPrice;
    this.sizeHintContainer = sizeHintContainer;
    this.sizeHintText = sizeHintText;
    this.newOrderButton = newOrderButton;
    this.infoButton = infoButton;
    this.aboutSize = aboutSize;
    this.pipValueLabel = pipValueLabel;
    this.pipValue = pipValue;
    this.stopsLevelLabel = stopsLevelLabel;
    this.stopsLevel = stopsLevel;
    this.contractSizeLabel = contractSizeLabel;
    this.contractSize = contractSize;
    this.scaleLabel = scaleLabel;
    this.scale = scale;
    this.minSizeLabel = minSizeLabel;
    this.minSize = minSize;
    this.maxSizeLabel = maxSizeLabel;
    this.maxSize = maxSize;
    this.maxTotalStakeLabel = maxTotalStakeLabel;
    this.maxTotalStake = maxTotalStake;
    this.swapLongLabel = swapLongLabel;
    this.swapLong = swapLong;
    this.swapShortLabel = swapShortLabel;
    this.swapShort = swapShort;
    this.tripleSwapDay = tripleSwapDay;
    this.leverageLabel = leverageLabel;
    this.leverageRecycler = leverageRecycler;
    this.tradingHoursLabel = tradingHoursLabel;
    this.tradingHours = tradingHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a tree that is already inflated and inflates nothing itself. If rootView is not a
   * ViewGroup, findChildViewById returns null at once and the exception names toolBar.
   */
  @NonNull
  public static ScreenTpMarketsChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The block can be left only through a break or through the return at its end. The code after
    // it therefore runs only when a view is not found, with id holding that view's id.
    missingId: {
      // id must be set before each lookup. Otherwise a view that is not found would be reported
      // under the name of the view checked before it.
      id = R.id.toolBar;
      // findChildViewById walks rootView's direct children in index order and calls findViewById
      // on each. rootView's own id is never matched, and when ids are duplicated the first match
      // in that order wins. The generic result is cast to the local's type, so a view of an
      // incompatible class throws ClassCastException here.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewFavorites;
      CheckBox viewFavorites = ViewBindings.findChildViewById(rootView, id);
      if (viewFavorites == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.demoLabel;
      TextView demoLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoLabel == null) {
        break missingId;
      }

      id = R.id.readOnlyLabel;
      TextView readOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyLabel == null) {
        break missingId;
      }

      id = R.id.bitcoinLoader;
      ImageView bitcoinLoader = ViewBindings.findChildViewById(rootView, id);
      if (bitcoinLoader == null) {
        break missingId;
      }

      id = R.id.deltaLabel;
      TextView deltaLabel = ViewBindings.findChildViewById(rootView, id);
      if (deltaLabel == null) {
        break missingId;
      }

      id = R.id.changeLabelPercent;
      TextView changeLabelPercent = ViewBindings.findChildViewById(rootView, id);
      if (changeLabelPercent == null) {
        break missingId;
      }

      id = R.id.ohlContainer;
      LinearLayout ohlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ohlContainer == null) {
        break missingId;
      }

      id = R.id.highPrice;
      TextView highPrice = ViewBindings.findChildViewById(rootView, id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.lowPrice;
      TextView lowPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      // Example: if chartContainer is absent, the first 11 lookups succeed, this one returns null,
      // and the message names chartContainer. tradingControls and the 35 views after it are not
      // searched.
      FragmentContainerView chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.tradingControls;
      LinearLayout tradingControls = ViewBindings.findChildViewById(rootView, id);
      if (tradingControls == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.sellOrderButton;
      TextView sellOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (sellOrderButton == null) {
        break missingId;
      }

      id = R.id.sellPrice;
      TextView sellPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellPrice == null) {
        break missingId;
      }

      id = R.id.positionSizeInput;
      // The same R.id.positionSizeInput is typed TextInputEditText in ScreenTpOrderModifyBinding.
      // A TextInputEditText satisfies both bindings, while a plain EditText satisfies only this
      // one.
      EditText positionSizeInput = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeInput == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.buyOrderButton;
      TextView buyOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderButton == null) {
        break missingId;
      }

      id = R.id.buyPrice;
      TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.sizeHintContainer;
      FrameLayout sizeHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeHintContainer == null) {
        break missingId;
      }

      id = R.id.sizeHintText;
      TextView sizeHintText = ViewBindings.findChildViewById(rootView, id);
      if (sizeHintText == null) {
        break missingId;
      }

      id = R.id.newOrderButton;
      Button newOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (newOrderButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.aboutSize;
      TextView aboutSize = ViewBindings.findChildViewById(rootView, id);
      if (aboutSize == null) {
        break missingId;
      }

      id = R.id.pipValueLabel;
      TextView pipValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (pipValueLabel == null) {
        break missingId;
      }

      id = R.id.pipValue;
      TextView pipValue = ViewBindings.findChildViewById(rootView, id);
      if (pipValue == null) {
        break missingId;
      }

      id = R.id.stopsLevelLabel;
      TextView stopsLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopsLevelLabel == null) {
        break missingId;
      }

      id = R.id.stopsLevel;
      TextView stopsLevel = ViewBindings.findChildViewById(rootView, id);
      if (stopsLevel == null) {
        break missingId;
      }

      id = R.id.contractSizeLabel;
      TextView contractSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (contractSizeLabel == null) {
        break missingId;
      }

      id = R.id.contractSize;
      TextView contractSize = ViewBindings.findChildViewById(rootView, id);
      if (contractSize == null) {
        break missingId;
      }

      id = R.id.scaleLabel;
      TextView scaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (scaleLabel == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.minSizeLabel;
      TextView minSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (minSizeLabel == null) {
        break missingId;
      }

      id = R.id.minSize;
      TextView minSize = ViewBindings.findChildViewById(rootView, id);
      if (minSize == null) {
        break missingId;
      }

      id = R.id.maxSizeLabel;
      TextView maxSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxSizeLabel == null) {
        break missingId;
      }

      id = R.id.maxSize;
      TextView maxSize = ViewBindings.findChildViewById(rootView, id);
      if (maxSize == null) {
        break missingId;
      }

      id = R.id.maxTotalStakeLabel;
      TextView maxTotalStakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxTotalStakeLabel == null) {
        break missingId;
      }

      id = R.id.maxTotalStake;
      TextView maxTotalStake = ViewBindings.findChildViewById(rootView, id);
      if (maxTotalStake == null) {
        break missingId;
      }

      id = R.id.swapLongLabel;
      TextView swapLongLabel = ViewBindings.findChildViewById(rootView, id);
      if (swapLongLabel == null) {
        break missingId;
      }

      id = R.id.swapLong;
      TextView swapLong = ViewBindings.findChildViewById(rootView, id);
      if (swapLong == null) {
        break missingId;
      }

      id = R.id.swapShortLabel;
      TextView swapShortLabel = ViewBindings.findChildViewById(rootView, id);
      if (swapShortLabel == null) {
        break missingId;
      }

      id = R.id.swapShort;
      TextView swapShort = ViewBindings.findChildViewById(rootView, id);
      if (swapShort == null) {
        break missingId;
      }

      id = R.id.tripleSwapDay;
      TextView tripleSwapDay = ViewBindings.findChildViewById(rootView, id);
      if (tripleSwapDay == null) {
        break missingId;
      }

      id = R.id.leverageLabel;
      TextView leverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (leverageLabel == null) {
        break missingId;
      }

      id = R.id.leverageRecycler;
      RecyclerView leverageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leverageRecycler == null) {
        break missingId;
      }

      id = R.id.tradingHoursLabel;
      TextView tradingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursLabel == null) {
        break missingId;
      }

      id = R.id.tradingHours;
      // All 48 views are known only once this last lookup succeeds. If tradingHours is absent,
      // every view found before it is still discarded.
      TextView tradingHours = ViewBindings.findChildViewById(rootView, id);
      if (tradingHours == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A tree with every id present but a root that is not
      // a LinearLayout fails here with ClassCastException, not with the missing-view message.
      return new ScreenTpMarketsChartBinding((LinearLayout) rootView, toolBar, viewFavorites, scrollContainer, demoLabel, readOnlyLabel, bitcoinLoader, deltaLabel, changeLabelPercent, ohlContainer, highPrice, lowPrice, chartContainer, tradingControls, tvSell, sellOrderButton, sellPrice, positionSizeInput, tvBuy, buyOrderButton, buyPrice, sizeHintContainer, sizeHintText, newOrderButton, infoButton, aboutSize, pipValueLabel, pipValue, stopsLevelLabel, stopsLevel, contractSizeLabel, contractSize, scaleLabel, scale, minSizeLabel, minSize, maxSizeLabel, maxSize, maxTotalStakeLabel, maxTotalStake, swapLongLabel, swapLong, swapShortLabel, swapShort, tripleSwapDay, leverageLabel, leverageRecycler, tradingHoursLabel, tradingHours);
    }
    // getResourceName returns the id as package:type/entry, for example ending in id/tradingHours.
    // An id unknown to these Resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing from the partly finished walk is kept; the views found so far are dropped with the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

