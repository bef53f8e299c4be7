/*
 * Read-only accessors for a start-screen symbols reply: repeated SymbolGroup and ShortSymbolInfo
 * entries and an optional payload type.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;
import quote.model.ShortSymbolInfo;
import quote.SymbolGroup;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoStartScreenSymbolsResOrBuilder extends MessageLiteOrBuilder {
  /**
   * Groups and symbols are separate repeated fields with their own counts, so an index that is
   * valid for one list need not be valid for the other.
   */
  public abstract List<SymbolGroup> getGroupsList();
  
  public abstract SymbolGroup getGroups(int paramInt);
  
  public abstract int getGroupsCount();
  
  public abstract List<ShortSymbolInfo> getSymbolsList();
  
  public abstract ShortSymbolInfo getSymbols(int paramInt);
  
  public abstract int getSymbolsCount();
  
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
}
