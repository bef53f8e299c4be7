/*
 * Read-only accessors shared by a protobuf lite message and its builder for one position: id,
 * nested trade data, status, swap, open and close prices, stop-loss and take-profit, last-update
 * time, commission, margin rate and margin, leverage, balance, credit, profit and a deprecated
 * book type. Each field is optional and paired with a has-check.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TradeData2;
import app.trade.proto.BookType;
import app.trade.proto.PositionStatus;

public abstract interface ProtoSBPositionOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasPositionId();

  public abstract long getPositionId();

  public abstract boolean hasTradeData();

  public abstract TradeData2 getTradeData();

  public abstract boolean hasPositionStatus();

  public abstract PositionStatus getPositionStatus();

  public abstract boolean hasSwap();

  public abstract long getSwap();

  /**
   * Prices, stop levels and margin rate are doubles; swap, commission, margin, balance, credit and
   * profit are longs, and leverage is an int.
   */
  public abstract boolean hasPrice();

  public abstract double getPrice();

  public abstract boolean hasStopLoss();

  public abstract double getStopLoss();

  public abstract boolean hasTakeProfit();

  public abstract double getTakeProfit();

  public abstract boolean hasUtcLastUpdateTimestamp();

  public abstract long getUtcLastUpdateTimestamp();

  public abstract boolean hasCommission();

  public abstract long getCommission();

  public abstract boolean hasMarginRate();

  public abstract double getMarginRate();

  public abstract boolean hasMargin();

  public abstract long getMargin();

  public abstract boolean hasLeverage();

  public abstract int getLeverage();

  public abstract boolean hasBalance();

  public abstract long getBalance();

  public abstract boolean hasCredit();

  public abstract long getCredit();

  /**
   * Book type is deprecated; reading it compiles with warnings but still works.
   */
  @Deprecated
  public abstract boolean hasBookType();

  @Deprecated
  public abstract BookType getBookType();

  public abstract boolean hasProfit();

  public abstract long getProfit();

  public abstract boolean hasClosePrice();

  public abstract double getClosePrice();
}
