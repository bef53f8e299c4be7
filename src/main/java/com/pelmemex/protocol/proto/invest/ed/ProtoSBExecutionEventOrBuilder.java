/*
 * Read-only protobuf lite view of an execution event: an execution type plus optional order,
 * position and deal messages.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.Deal2;
import app.trade.proto.SbOrder;
import app.trade.proto.Position2;
import app.trade.proto.ExecutionType2;
import app.trade.proto.PayloadType;

public interface ProtoSBExecutionEventOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasExecutionType();
  /**
   * When the field is unset, the enum getter returns its default value, so check hasExecutionType
   * first.
   */
  ExecutionType2 getExecutionType();

  boolean hasOrder();
  SbOrder getOrder();

  boolean hasPosition();
  Position2 getPosition();

  boolean hasDeal();
  Deal2 getDeal();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
