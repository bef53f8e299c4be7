/*
 * Read-only accessors for a symbol change event: a payload type, a ProtoChangeType operation and
 * the affected ProtoSymbol, each optional and each checked through its own has-method.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;
import quote.model.ProtoChangeType;

public abstract interface ContainerWSTMessages$ProtoSymbolChangedEventOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean hasOperation();
  
  public abstract ProtoChangeType getOperation();
  
  public abstract boolean hasSymbol();
  
  public abstract ContainerWSTMessages$ProtoSymbol getSymbol();
}
