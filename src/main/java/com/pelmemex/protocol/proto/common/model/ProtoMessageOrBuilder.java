/*
 * Read-only protobuf lite view of a generic envelope message. Its payload type is a raw int, its
 * payload is raw bytes, and it also holds a client message id and session token strings.
 */
package com.pelmemex.protocol.proto.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasPayloadType();
  int getPayloadType();

  boolean hasPayload();
  ByteString getPayload();

  boolean hasClientMsgId();
  String getClientMsgId();
  ByteString
      getClientMsgIdBytes();

  boolean hasSessionToken();
  String getSessionToken();
  ByteString
      getSessionTokenBytes();

  boolean hasClientSessionToken();
  String getClientSessionToken();
  ByteString
      getClientSessionTokenBytes();

  boolean hasPayloadString();
  String getPayloadString();
  /**
   * Each String getter here has a Bytes twin that returns the same text as UTF-8 bytes, without
   * decoding.
   */
  ByteString
      getPayloadStringBytes();
}
