/*
 * Read-only accessors, shared by a protobuf-lite symbol message and its builder, for a full
 * trading symbol: identity and path strings, volume limits, leverage tiers, margin and stops
 * settings, swap rates and type, execution mode, schedules and tick data. Each optional scalar
 * pairs a has-method with a getter. Repeated fields (path, leverage tiers and the two schedule
 * lists) are read by index below their count or as a whole list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.LeverageTier;
import quote.model.OrderExecutionType;
import quote.model.SwapCalculationType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSymbolOrBuilder extends MessageLiteOrBuilder {
  public abstract List<String> getPathList();
  
  public abstract String getPath(int paramInt);
  
  public abstract ByteString getPathBytes(int paramInt);
  
  public abstract int getPathCount();
  
  public abstract boolean hasExchange();
  
  public abstract String getExchange();
  
  public abstract ByteString getExchangeBytes();
  
  public abstract boolean hasQuoteAsset();
  
  public abstract String getQuoteAsset();
  
  public abstract ByteString getQuoteAssetBytes();
  
  public abstract boolean hasName();
  
  public abstract String getName();
  
  public abstract ByteString getNameBytes();
  
  public abstract boolean hasDescription();
  
  public abstract String getDescription();
  
  public abstract ByteString getDescriptionBytes();
  
  /**
   * Digits and pip position are separate int fields, and neither getter derives its value from the
   * other.
   */
  public abstract boolean hasDigits();
  
  public abstract int getDigits();
  
  public abstract boolean hasPipPosition();
  
  public abstract int getPipPosition();
  
  public abstract boolean hasStepVolume();
  
  public abstract double getStepVolume();
  
  public abstract boolean hasContractSize();
  
  public abstract double getContractSize();
  
  /**
   * Min, max and default volume are independent doubles; nothing here enforces that min is at most
   * default or that default is at most max.
   */
  public abstract boolean hasMinVolume();
  
  public abstract double getMinVolume();
  
  public abstract boolean hasMaxVolume();
  
  public abstract double getMaxVolume();
  
  public abstract boolean hasDefaultVolume();
  
  public abstract double getDefaultVolume();
  
  /**
   * Leverage tiers form a repeated LeverageTier field, read by index below getLeverageTierCount().
   */
  public abstract List<LeverageTier> getLeverageTierList();
  
  public abstract LeverageTier getLeverageTier(int paramInt);
  
  public abstract int getLeverageTierCount();
  
  public abstract boolean hasId();
  
  public abstract String getId();
  
  public abstract ByteString getIdBytes();
  
  public abstract boolean hasGroup();
  
  public abstract String getGroup();
  
  public abstract ByteString getGroupBytes();
  
  public abstract boolean hasPage();
  
  public abstract String getPage();
  
  public abstract ByteString getPageBytes();
  
  public abstract boolean hasSpread();
  
  public abstract int getSpread();
  
  /**
   * Stops level, its multiplier and its unit string are three separate fields, each with its own
   * has-method.
   */
  public abstract boolean hasStopsLevel();
  
  public abstract int getStopsLevel();
  
  public abstract boolean hasMarginDivider();
  
  public abstract double getMarginDivider();
  
  public abstract boolean hasMarginInitial();
  
  public abstract double getMarginInitial();
  
  public abstract boolean hasStopsLevelMultiplier();
  
  public abstract int getStopsLevelMultiplier();
  
  public abstract boolean hasStopsLevelUnit();
  
  public abstract String getStopsLevelUnit();
  
  public abstract ByteString getStopsLevelUnitBytes();
  
  public abstract boolean hasMaxTotalStake();
  
  public abstract long getMaxTotalStake();
  
  /**
   * Swap long and swap short rates are doubles, and the SwapCalculationType enum is read
   * separately through getSwapType.
   */
  public abstract boolean hasSwapLong();
  
  public abstract double getSwapLong();
  
  public abstract boolean hasSwapShort();
  
  public abstract double getSwapShort();
  
  public abstract boolean hasSwapType();
  
  public abstract SwapCalculationType getSwapType();
  
  /**
   * Margin calculation mode is a plain int, unlike execution mode, which is read as an
   * OrderExecutionType enum.
   */
  public abstract boolean hasMarginCalculationMode();
  
  public abstract int getMarginCalculationMode();
  
  public abstract boolean hasExecutionMode();
  
  public abstract OrderExecutionType getExecutionMode();
  
  public abstract boolean hasMarginCurrency();
  
  public abstract String getMarginCurrency();
  
  public abstract ByteString getMarginCurrencyBytes();
  
  public abstract boolean hasBaseScheduleDate();
  
  public abstract long getBaseScheduleDate();
  
  /**
   * Market schedule and market schedule intervals are two independent repeated fields with
   * separate counts.
   */
  public abstract List<TradingSchedule> getMarketScheduleList();
  
  public abstract TradingSchedule getMarketSchedule(int paramInt);
  
  public abstract int getMarketScheduleCount();
  
  public abstract List<MarketScheduleInterval> getMarketScheduleIntervalsList();
  
  public abstract MarketScheduleInterval getMarketScheduleIntervals(int paramInt);
  
  public abstract int getMarketScheduleIntervalsCount();
  
  public abstract boolean hasBaseAsset();
  
  public abstract String getBaseAsset();
  
  public abstract ByteString getBaseAssetBytes();
  
  /**
   * Unset flags read as false in generated protobuf code, so hasIsEnabled and hasCloseOnly are
   * what tell a missing value from an explicit false.
   */
  public abstract boolean hasIsEnabled();
  
  public abstract boolean getIsEnabled();
  
  public abstract boolean hasCloseOnly();
  
  public abstract boolean getCloseOnly();
  
  /**
   * getWeekdayOf3DaysSwap returns a plain int, and this interface does not define how its days are
   * numbered.
   */
  public abstract boolean hasWeekdayOf3DaysSwap();
  
  public abstract int getWeekdayOf3DaysSwap();
  
  /**
   * Tick size and tick value are separate doubles, each with its own has-method.
   */
  public abstract boolean hasTickSize();
  
  public abstract double getTickSize();
  
  public abstract boolean hasTickValue();
  
  public abstract double getTickValue();
  
  public abstract boolean hasUnitOfMeasure();
  
  public abstract String getUnitOfMeasure();
  
  public abstract ByteString getUnitOfMeasureBytes();
}
