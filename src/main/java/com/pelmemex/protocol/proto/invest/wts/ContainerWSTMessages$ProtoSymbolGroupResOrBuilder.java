/*
 * Read-only accessors for a symbol group reply: an optional payload type and repeated
 * SymbolGroupNode entries, read by index or as a whole list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSymbolGroupResOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract List<SymbolGroupNode> getGroupsList();
  
  public abstract SymbolGroupNode getGroups(int paramInt);
  
  public abstract int getGroupsCount();
}
