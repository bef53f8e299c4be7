/*
 * Read-only view of an error response, implemented alike by the protobuf lite message and its
 * builder.
 */
package com.pelmemex.protocol.proto.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.protocol.proto.MessageType;

import app.trade.proto.ErrorCode2;

public interface ProtoErrorResOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasPayloadType();
  MessageType getPayloadType();

  boolean hasReqPayloadType();
  /**
   * Unlike getPayloadType, the request payload type is a raw int rather than an enum.
   */
  int getReqPayloadType();

  boolean hasErrorCode();
  ErrorCode2 getErrorCode();

  boolean hasDescription();
  String getDescription();
  ByteString
      getDescriptionBytes();
}
