/*
 * Read-only protobuf lite view of a request to trade into a position identified by id, with trade
 * side, stake, instant price and order type.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TradeSide;
import app.trade.proto.OrderType2;
import app.trade.proto.PayloadType;

public interface ProtoSBTradeIntoPositionReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasPositionId();
  long getPositionId();

  boolean hasTradeSide();
  TradeSide getTradeSide();

  boolean hasStake();
  long getStake();

  boolean hasInstantPrice();
  double getInstantPrice();

  boolean hasOrderType();
  OrderType2 getOrderType();

  /**
   * Comment, label, channel and method are optional strings, each with a Bytes accessor that gives
   * the raw UTF-8 form.
   */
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
   * The instant deviation is a long counted in points, separate from the double instant price.
   */
  boolean hasInstantDeviationInPoints();
  long getInstantDeviationInPoints();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
