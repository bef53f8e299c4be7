/*
 * Read-only protobuf lite view of a margin request: symbol name, stake, trade side, instant price,
 * order type, and limit and stop prices.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TradeSide;
import app.trade.proto.OrderType2;
import app.trade.proto.PayloadType;

public interface ProtoSBMarginReqOrBuilder extends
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

  /**
   * Use hasLimitPrice and hasStopPrice to tell an unset price from one that is really zero.
   */
  boolean hasLimitPrice();
  double getLimitPrice();

  boolean hasStopPrice();
  double getStopPrice();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
