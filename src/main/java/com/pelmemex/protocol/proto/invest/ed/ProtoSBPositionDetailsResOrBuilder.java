/*
 * Read-only protobuf lite view of a position details response wrapping one optional Position2
 * message.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.Position2;
import app.trade.proto.PayloadType;

public interface ProtoSBPositionDetailsResOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasPosition();
  Position2 getPosition();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
