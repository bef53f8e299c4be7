/*
 * Read-only protobuf lite view of an amend order request keyed by order id. It has optional stake,
 * limit and stop prices, time in force, expiration, stop loss and take profit, comment and
 * channel.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TimeInForce2;
import app.trade.proto.PayloadType;

public interface ProtoSBAmendOrderReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasOrderId();
  long getOrderId();

  boolean hasStake();
  long getStake();

  boolean hasLimitPrice();
  double getLimitPrice();

  boolean hasStopPrice();
  double getStopPrice();

  boolean hasTimeInForce();
  TimeInForce2 getTimeInForce();

  boolean hasExpirationTimestamp();
  long getExpirationTimestamp();

  boolean hasStopLoss();
  double getStopLoss();

  boolean hasTakeProfit();
  double getTakeProfit();

  /**
   * Stop loss and take profit appear both as absolute double prices and as long point offsets, and
   * each has its own presence flag.
   */
  boolean hasRelativeStopLossInPoints();
  long getRelativeStopLossInPoints();

  boolean hasRelativeTakeProfitInPoints();
  long getRelativeTakeProfitInPoints();

  boolean hasComment();
  String getComment();
  ByteString
      getCommentBytes();

  boolean hasChannel();
  String getChannel();
  ByteString
      getChannelBytes();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
