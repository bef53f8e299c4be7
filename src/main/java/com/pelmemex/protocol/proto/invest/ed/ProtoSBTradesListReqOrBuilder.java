/*
 * Read-only protobuf lite view of a trades list request carrying only its payload type.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSBTradesListReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
