/*
 * Read-only protobuf lite view of a request that changes a position's stop loss and take profit.
 * It is keyed by position id and has an optional channel string.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSBAmendPositionStopLossTakeProfitReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasPositionId();
  long getPositionId();

  boolean hasStopLoss();
  double getStopLoss();

  boolean hasTakeProfit();
  double getTakeProfit();

  boolean hasChannel();
  String getChannel();
  ByteString getChannelBytes();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
