/*
 * Read-only protobuf lite view of a requote event carrying bid and ask prices as doubles.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSBRequoteEventOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasBidPrice();
  double getBidPrice();

  boolean hasAskPrice();
  double getAskPrice();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
