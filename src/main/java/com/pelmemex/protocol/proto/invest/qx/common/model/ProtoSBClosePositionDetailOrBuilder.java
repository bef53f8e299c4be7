/*
 * Read-only accessors shared by a protobuf lite message and its builder for the details of a
 * position close: profit, balance, closed stake, comment, credit and open timestamp as optional
 * fields, with take-profit and stop-loss carried as doubles while the other numbers are longs.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoSBClosePositionDetailOrBuilder extends MessageLiteOrBuilder
{
  /**
   * Marked deprecated, so each use draws a compiler warning; the accessor still reads the field.
   */
  @Deprecated
  public abstract boolean hasBalanceHistoryId();

  @Deprecated
  public abstract long getBalanceHistoryId();

  public abstract boolean hasProfit();

  public abstract long getProfit();

  public abstract boolean hasBalance();

  public abstract long getBalance();

  public abstract boolean hasClosedStake();

  public abstract long getClosedStake();

  public abstract boolean hasComment();

  public abstract String getComment();

  public abstract ByteString getCommentBytes();

  public abstract boolean hasCredit();

  public abstract long getCredit();

  public abstract boolean hasPositionOpenTimestamp();

  public abstract long getPositionOpenTimestamp();

  public abstract boolean hasTakeProfit();

  public abstract double getTakeProfit();

  public abstract boolean hasStopLoss();

  public abstract double getStopLoss();
}
