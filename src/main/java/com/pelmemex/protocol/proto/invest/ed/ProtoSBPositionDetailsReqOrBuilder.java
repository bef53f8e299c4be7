/*
 * Read-only protobuf lite view of a position details request keyed by a long position id.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSBPositionDetailsReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasPositionId();
  long getPositionId();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
