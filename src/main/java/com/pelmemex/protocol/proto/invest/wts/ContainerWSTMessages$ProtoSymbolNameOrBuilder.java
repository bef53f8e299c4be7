/*
 * Read-only accessors for a symbol name message: optional name and description strings, each also
 * readable as its UTF-8 ByteString.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ContainerWSTMessages$ProtoSymbolNameOrBuilder extends MessageLiteOrBuilder {
  public abstract boolean hasName();
  
  public abstract String getName();
  
  public abstract ByteString getNameBytes();
  
  public abstract boolean hasDescription();
  
  public abstract String getDescription();
  
  public abstract ByteString getDescriptionBytes();
}
