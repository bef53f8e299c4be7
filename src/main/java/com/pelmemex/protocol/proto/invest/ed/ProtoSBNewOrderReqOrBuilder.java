/*
 * Read-only protobuf lite view of a new order request. Besides symbol, stake, side and order type,
 * it has optional instant, limit and stop prices and a time in force with expiration timestamp. It
 * also has absolute and point-based stop loss and take profit, and comment, label, channel and
 * method strings.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TimeInForce2;
import app.trade.proto.TradeSide;
import app.trade.proto.OrderType2;
import app.trade.proto.PayloadType;

public interface ProtoSBNewOrderReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasSymbolName();
  String getSymbolName();
  ByteString
      getSymbolNameBytes();

  boolean hasStake();
  long getStake();

  boolean hasTradeSide();
  TradeSide getTradeSide();

  boolean hasInstantPrice();
  double getInstantPrice();

  boolean hasOrderType();
  OrderType2 getOrderType();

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
   * The point-based fields are longs, while the absolute stopLoss and takeProfit are doubles.
   */
  boolean hasRelativeStopLossInPoints();
  long getRelativeStopLossInPoints();

  boolean hasRelativeTakeProfitInPoints();
  long getRelativeTakeProfitInPoints();

  boolean hasComment();
  String getComment();
  ByteString
      getCommentBytes();

  boolean hasLabel();
  String getLabel();
  ByteString
      getLabelBytes();

  boolean hasChannel();
  String getChannel();
  ByteString
      getChannelBytes();

  boolean hasMethod();
  String getMethod();
  ByteString
      getMethodBytes();

  /**
   * The instant deviation is a long counted in points, paired with the double instant price.
   */
  boolean hasInstantDeviationInPoints();
  long getInstantDeviationInPoints();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
