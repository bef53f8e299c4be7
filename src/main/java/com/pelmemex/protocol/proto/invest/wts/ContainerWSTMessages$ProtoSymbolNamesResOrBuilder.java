/*
 * Read-only accessors for a symbol names reply: an optional payload type and repeated
 * EnabledSymbol entries, read by index below getEnabledSymbolsCount().
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSymbolNamesResOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract List<EnabledSymbol> getEnabledSymbolsList();
  
  public abstract EnabledSymbol getEnabledSymbols(int paramInt);
  
  public abstract int getEnabledSymbolsCount();
}
