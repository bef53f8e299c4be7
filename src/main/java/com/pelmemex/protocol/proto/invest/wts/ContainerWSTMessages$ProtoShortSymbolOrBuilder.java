/*
 * Read-only accessors for a short symbol description: path segments, exchange, quote asset, name
 * and description strings, digits, a double volume step, a long base schedule date, two repeated
 * schedule lists, and enabled and close-only flags.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoShortSymbolOrBuilder extends MessageLiteOrBuilder {
  /**
   * Path is a repeated string, read by index from 0 to getPathCount() minus 1, or as a whole list
   * with getPathList.
   */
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
  
  public abstract boolean hasDigits();
  
  public abstract int getDigits();
  
  public abstract boolean hasStepVolume();
  
  public abstract double getStepVolume();
  
  public abstract boolean hasBaseScheduleDate();
  
  public abstract long getBaseScheduleDate();
  
  /**
   * TradingSchedule and MarketScheduleInterval entries sit in two separate repeated fields, so
   * each index must stay below that field's own count.
   */
  public abstract List<TradingSchedule> getMarketScheduleList();
  
  public abstract TradingSchedule getMarketSchedule(int paramInt);
  
  public abstract int getMarketScheduleCount();
  
  public abstract List<MarketScheduleInterval> getMarketScheduleIntervalsList();
  
  public abstract MarketScheduleInterval getMarketScheduleIntervals(int paramInt);
  
  public abstract int getMarketScheduleIntervalsCount();
  
  /**
   * Check hasIsEnabled and hasCloseOnly before trusting the getters, because an unset flag reads
   * as false.
   */
  public abstract boolean hasIsEnabled();
  
  public abstract boolean getIsEnabled();
  
  public abstract boolean hasCloseOnly();
  
  public abstract boolean getCloseOnly();
}
