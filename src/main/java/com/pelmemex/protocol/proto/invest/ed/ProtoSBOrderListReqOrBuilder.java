/*
 * Read-only protobuf lite view of an order list request bounded by optional from and to
 * timestamps, each with its own presence check.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSBOrderListReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasFromTimestamp();
  long getFromTimestamp();

  boolean hasToTimestamp();
  long getToTimestamp();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
