/*
 * Read-only accessors for a by-path symbol reply: repeated ProtoSymbol, SymbolPrice and Security
 * entries, an optional payload type and a more-results flag.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSymbolByPathResOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  /**
   * The three lists are separate repeated fields with their own counts, and nothing in this
   * interface ties an index in one list to an index in another.
   */
  public abstract List<ContainerWSTMessages$ProtoSymbol> getSymbolsList();
  
  public abstract ContainerWSTMessages$ProtoSymbol getSymbols(int paramInt);
  
  public abstract int getSymbolsCount();
  
  public abstract List<SymbolPrice> getPricesList();
  
  public abstract SymbolPrice getPrices(int paramInt);
  
  public abstract int getPricesCount();
  
  public abstract List<Security> getSecuritiesList();
  
  public abstract Security getSecurities(int paramInt);
  
  public abstract int getSecuritiesCount();
  
  public abstract boolean hasHasMore();
  
  public abstract boolean getHasMore();
}
