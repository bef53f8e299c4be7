/*
 * Read-only accessors for a symbol info reply: an optional payload type and an optional int digits
 * count.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public abstract interface ContainerWSTMessages$ProtoSymbolInfoResOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean hasDigits();
  
  public abstract int getDigits();
}
