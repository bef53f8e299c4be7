/*
 * Read-only protobuf lite view of an order error event. It holds trader and order ids, a request
 * payload type separate from its own payload type, an error code, an SbOrder message and a text
 * description.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.SbOrder;
import app.trade.proto.ErrorCode2;
import app.trade.proto.PayloadType;

public interface ProtoOrderErrorEventOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasTraderId();
  long getTraderId();

  boolean hasOrderId();
  long getOrderId();

  boolean hasRequestPayloadType();
  PayloadType getRequestPayloadType();

  boolean hasErrorCode();
  ErrorCode2 getErrorCode();

  boolean hasOrder();
  SbOrder getOrder();

  boolean hasDescription();
  String getDescription();
  ByteString
  getDescriptionBytes();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
