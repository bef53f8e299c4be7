/*
 * Read-only protobuf lite view of an order details request identified by a long order id.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSBOrderDetailsReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasOrderId();
  long getOrderId();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
