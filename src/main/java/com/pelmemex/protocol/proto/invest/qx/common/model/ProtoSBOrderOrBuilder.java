/*
 * Read-only accessors shared by a protobuf lite message and its builder for one order: its id,
 * nested trade data, order type and status, expiration, execution price and executed stake,
 * last-update time, stop-loss and take-profit, limit and stop prices, a requested position id,
 * time-in-force, relative stop-loss and take-profit in points, and a nested close-position detail.
 * All fields are optional and paired with has-checks.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.SbClosePositionDetail;
import app.trade.proto.TradeData2;
import app.trade.proto.TimeInForce2;
import app.trade.proto.OrderStatus;
import app.trade.proto.OrderType2;

public abstract interface ProtoSBOrderOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasOrderId();

  public abstract long getOrderId();

  public abstract boolean hasTradeData();

  public abstract TradeData2 getTradeData();

  public abstract boolean hasOrderType();

  public abstract OrderType2 getOrderType();

  public abstract boolean hasOrderStatus();

  public abstract OrderStatus getOrderStatus();

  public abstract boolean hasExpirationTimestamp();

  public abstract long getExpirationTimestamp();

  public abstract boolean hasExecutionPrice();

  public abstract double getExecutionPrice();

  public abstract boolean hasExecutedStake();

  public abstract long getExecutedStake();

  public abstract boolean hasUtcLastUpdateTimestamp();

  public abstract long getUtcLastUpdateTimestamp();

  public abstract boolean hasStopLoss();

  public abstract double getStopLoss();

  public abstract boolean hasTakeProfit();

  public abstract double getTakeProfit();

  /**
   * Nested message; check hasClosePositionDetail first, since by protobuf convention an unset
   * nested getter yields a default instance, not null.
   */
  public abstract boolean hasClosePositionDetail();

  public abstract SbClosePositionDetail getClosePositionDetail();

  /**
   * The session id and create IP address accessors are deprecated; callers get compiler warnings
   * but the fields stay readable.
   */
  @Deprecated
  public abstract boolean hasSessionId();

  @Deprecated
  public abstract long getSessionId();

  public abstract boolean hasLimitPrice();

  public abstract double getLimitPrice();

  public abstract boolean hasStopPrice();

  public abstract double getStopPrice();

  @Deprecated
  public abstract boolean hasCreateIpAddress();

  @Deprecated
  public abstract String getCreateIpAddress();

  @Deprecated
  public abstract ByteString getCreateIpAddressBytes();

  public abstract boolean hasRequestedPositionId();

  public abstract long getRequestedPositionId();

  public abstract boolean hasTimeInForce();

  public abstract TimeInForce2 getTimeInForce();

  /**
   * The relative stop-loss and take-profit are longs counted in points, while the absolute
   * stopLoss and takeProfit above are doubles; both forms sit side by side, and this interface
   * sets no rule on which applies when both are present.
   */
  public abstract boolean hasRelativeStopLossInPoints();

  public abstract long getRelativeStopLossInPoints();

  public abstract boolean hasRelativeTakeProfitInPoints();

  public abstract long getRelativeTakeProfitInPoints();
}
