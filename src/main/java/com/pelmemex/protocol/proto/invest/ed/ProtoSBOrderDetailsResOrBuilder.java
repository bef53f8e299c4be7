/*
 * Read-only protobuf lite view of an order details response wrapping one optional SbOrder message.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.SbOrder;
import app.trade.proto.PayloadType;

public interface ProtoSBOrderDetailsResOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasOrder();
  SbOrder getOrder();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
