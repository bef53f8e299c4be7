/*
 * Read-only accessors for a watchlist-set request: a payload type, optional client account id,
 * workspace and watch list name strings, and a repeated list of symbol strings.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSettingsSetWatchlistReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean hasClientAccountId();
  
  public abstract String getClientAccountId();
  
  public abstract ByteString getClientAccountIdBytes();
  
  public abstract boolean hasWorkspace();
  
  public abstract String getWorkspace();
  
  public abstract ByteString getWorkspaceBytes();
  
  public abstract boolean hasWatchListName();
  
  public abstract String getWatchListName();
  
  public abstract ByteString getWatchListNameBytes();
  
  /**
   * Symbols form a repeated string field: getSymbol and getSymbolBytes take an index from 0 to
   * getSymbolCount() minus 1, and getSymbolList returns all of them in order.
   */
  public abstract List<String> getSymbolList();
  
  public abstract String getSymbol(int paramInt);
  
  public abstract ByteString getSymbolBytes(int paramInt);
  
  public abstract int getSymbolCount();
}
