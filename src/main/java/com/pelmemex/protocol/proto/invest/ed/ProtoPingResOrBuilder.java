/*
 * Read-only protobuf lite view of a ping response, with the same timestamp and MessageType fields
 * as the ping request.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.protocol.proto.MessageType;

public interface ProtoPingResOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();

  boolean hasPayloadType();
  MessageType getPayloadType();
}
