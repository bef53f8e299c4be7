/*
 * Read-only accessors for a start-screen symbols request whose only field is an optional payload
 * type.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public abstract interface ContainerWSTMessages$ProtoStartScreenSymbolsReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
}
