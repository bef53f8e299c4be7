/*
 * Read-only accessors for a security group message: an optional name string with its ByteString
 * form, an optional int spread and an optional trade-permission flag.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ContainerWSTMessages$ProtoSecurityGroupOrBuilder extends MessageLiteOrBuilder {
  public abstract boolean hasName();
  
  public abstract String getName();
  
  public abstract ByteString getNameBytes();
  
  public abstract boolean hasSpread();
  
  public abstract int getSpread();
  
  public abstract boolean hasAllowTrade();
  
  public abstract boolean getAllowTrade();
}
