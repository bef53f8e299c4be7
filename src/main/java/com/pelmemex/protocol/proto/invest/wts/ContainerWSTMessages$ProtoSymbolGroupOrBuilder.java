/*
 * Read-only accessors for a symbol group entry: name and path strings, an int symbol count and a
 * repeated list of SymbolGroupNode sub-groups.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSymbolGroupOrBuilder extends MessageLiteOrBuilder {
  public abstract boolean hasName();
  
  public abstract String getName();
  
  public abstract ByteString getNameBytes();
  
  public abstract boolean hasPath();
  
  public abstract String getPath();
  
  public abstract ByteString getPathBytes();
  
  /**
   * getSymbolCount reads a stored int field and is not the size of any list here, while
   * getSubGroupsCount gives the number of sub-group entries.
   */
  public abstract boolean hasSymbolCount();
  
  public abstract int getSymbolCount();
  
  public abstract List<SymbolGroupNode> getSubGroupsList();
  
  public abstract SymbolGroupNode getSubGroups(int paramInt);
  
  public abstract int getSubGroupsCount();
}
