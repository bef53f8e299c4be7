/*
 * Read-only accessors for a short-symbols reply carrying a payload type and a repeated list of
 * ShortSymbol messages, read by index or as a whole list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoShortSymbolsResOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract List<ShortSymbol> getSymbolsList();
  
  public abstract ShortSymbol getSymbols(int paramInt);
  
  public abstract int getSymbolsCount();
}
