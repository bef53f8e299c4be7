/*
 * Read-only accessors, shared by a protobuf-lite message and its builder, for a deal history
 * request: a payload type, repeated DealType2 filters, a pair of long timestamps and skip and
 * limit counts.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.DealType2;
import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSBDealHistoryReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract List<DealType2> getDealTypesList();
  
  public abstract DealType2 getDealTypes(int paramInt);
  
  public abstract int getDealTypesCount();
  
  public abstract boolean hasFromTimestamp();
  
  public abstract long getFromTimestamp();
  
  public abstract boolean hasToTimestamp();
  
  public abstract long getToTimestamp();
  
  /**
   * Skip and limit are optional ints; check their has-methods first, since an unset int reads as 0
   * in generated protobuf code.
   */
  public abstract boolean hasSkipCount();
  
  public abstract int getSkipCount();
  
  public abstract boolean hasLimitCount();
  
  public abstract int getLimitCount();
}
