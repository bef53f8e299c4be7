/*
 * Read-only protobuf lite view of a cancel order request, whose only data beyond the payload type
 * is the order id.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSBCancelOrderReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasOrderId();
  long getOrderId();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
