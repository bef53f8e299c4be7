/*
 * Read-only protobuf lite view of a version request, whose only field is the optional payload
 * type.
 */
package com.pelmemex.protocol.proto.common;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoVersionReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
