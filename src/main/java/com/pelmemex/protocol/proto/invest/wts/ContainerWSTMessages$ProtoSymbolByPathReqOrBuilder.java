/*
 * Read-only accessors for a by-path symbol request: a payload type, repeated base path strings,
 * and skip and take counts.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSymbolByPathReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract List<String> getBasePathList();
  
  public abstract int getBasePathCount();
  
  public abstract String getBasePath(int paramInt);
  
  public abstract ByteString getBasePathBytes(int paramInt);
  
  /**
   * Skip and take are optional ints; when unset, each reads as 0 in generated protobuf code, so
   * callers check hasSkip and hasTake first.
   */
  public abstract boolean hasSkip();
  
  public abstract int getSkip();
  
  public abstract boolean hasTake();
  
  public abstract int getTake();
}
