/*
 * Read-only accessors, shared by a protobuf-lite message and its builder, for a deal history reply
 * carrying a payload type, repeated Deal2 entries and an optional double total.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.Deal2;
import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSBDealHistoryResOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract List<Deal2> getDealsList();
  
  public abstract Deal2 getDeals(int paramInt);
  
  public abstract int getDealsCount();
  
  public abstract boolean hasTotalPnL();
  
  public abstract double getTotalPnL();
}
