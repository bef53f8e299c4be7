/*
 * Read-only accessors shared by a protobuf lite message and its builder, so callers can read
 * account figures (balance, margin, leverage, credit), repeated positions and pending orders, a
 * payload type and an account status from either. Each optional field pairs a has-check with a
 * getter that, by protobuf convention, returns the field default when unset.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import calvenix.AccountStatus2;

import app.trade.proto.SbOrder;
import app.trade.proto.Position2;
import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ProtoSBTradesListResOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasBalance();

  public abstract long getBalance();

  public abstract boolean hasMargin();

  public abstract long getMargin();

  public abstract boolean hasLeverage();

  public abstract int getLeverage();

  public abstract boolean hasCredit();

  public abstract long getCredit();

  public abstract List<Position2> getPositionList();

  public abstract int getPositionCount();

  /**
   * Indexes into the same sequence getPositionList returns; valid indexes run from zero to
   * getPositionCount() minus one.
   */
  public abstract Position2 getPosition(int index);

  public abstract List<SbOrder> getPendingOrderList();

  public abstract int getPendingOrderCount();

  public abstract SbOrder getPendingOrder(int index);

  public abstract boolean hasPayloadType();

  public abstract PayloadType getPayloadType();

  public abstract boolean hasAccountStatus();

  public abstract AccountStatus2 getAccountStatus();
}
