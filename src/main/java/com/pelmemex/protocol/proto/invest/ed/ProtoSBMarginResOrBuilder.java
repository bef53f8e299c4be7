/*
 * Read-only protobuf lite view of a margin response: required and free margin as doubles, plus an
 * error code and description.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.ErrorCode2;
import app.trade.proto.PayloadType;

public interface ProtoSBMarginResOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasMarginRequired();
  /**
   * An unset double reads as its default, so use the has checks to tell absence from zero.
   */
  double getMarginRequired();

  boolean hasMarginFree();
  double getMarginFree();

  boolean hasErrorCode();
  ErrorCode2 getErrorCode();

  boolean hasDescription();
  String getDescription();
  ByteString
      getDescriptionBytes();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
