/*
 * Read-only accessors shared by a protobuf lite message and its builder, holding an optional
 * trader id plus repeated positions and repeated pending orders, each readable as a whole list, as
 * a count, or by a zero-based index below that count.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.SbOrder;
import app.trade.proto.Position2;

import java.util.List;

public abstract interface AccountTradeListOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasTraderId();

  public abstract long getTraderId();

  public abstract List<Position2> getPositionList();

  public abstract Position2 getPosition(int index);

  public abstract int getPositionCount();

  public abstract List<SbOrder> getPendingOrderList();

  public abstract SbOrder getPendingOrder(int index);

  public abstract int getPendingOrderCount();
}
