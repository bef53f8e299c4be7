/*
 * Read-only protobuf lite view of a success response, which carries only an optional payload type.
 */
package com.pelmemex.protocol.proto.common;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSuccessResOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
