/*
 * Read-only accessors for a spot quote subscription request: a payload type, a rolling-schedule
 * flag, repeated symbol name and security name lists, and a subscribe-on-reply-topic flag.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSubscribeSpotQuotesReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean getRollingSchedule();
  
  public abstract boolean hasRollingSchedule();
  
  /**
   * Symbol names and security names are two independent repeated strings, and each index runs from
   * 0 to that list's own count minus 1.
   */
  public abstract List<String> getSymbolNameList();
  
  public abstract int getSymbolNameCount();
  
  public abstract String getSymbolName(int paramInt);
  
  public abstract ByteString getSymbolNameBytes(int paramInt);
  
  public abstract List<String> getSecurityNameList();
  
  public abstract int getSecurityNameCount();
  
  public abstract String getSecurityName(int paramInt);
  
  public abstract ByteString getSecurityNameBytes(int paramInt);
  
  public abstract boolean hasSubscribeOnReplyTopic();
  
  public abstract boolean getSubscribeOnReplyTopic();
}
