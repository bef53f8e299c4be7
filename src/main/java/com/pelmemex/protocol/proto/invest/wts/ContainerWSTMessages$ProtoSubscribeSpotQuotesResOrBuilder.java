/*
 * Read-only accessors for a spot quote subscription reply: a repeated list of SymbolPrice entries,
 * read by index below getPricesCount(), and an optional payload type.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSubscribeSpotQuotesResOrBuilder extends MessageLiteOrBuilder {
  public abstract List<SymbolPrice> getPricesList();
  
  public abstract SymbolPrice getPrices(int paramInt);
  
  public abstract int getPricesCount();
  
  public abstract boolean hasPayloadType();
  
  public abstract PayloadType getPayloadType();
}
