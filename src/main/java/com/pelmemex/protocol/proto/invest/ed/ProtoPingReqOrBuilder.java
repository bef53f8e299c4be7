/*
 * Read-only protobuf lite view of a ping request carrying a timestamp, typed with MessageType
 * rather than PayloadType.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.protocol.proto.MessageType;

public interface ProtoPingReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();

  boolean hasPayloadType();
  MessageType getPayloadType();
}
