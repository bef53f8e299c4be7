/*
 * Read-only accessors for a symbol info request: a payload type and one optional symbol string,
 * which is also readable as a ByteString.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public abstract interface ContainerWSTMessages$ProtoSymbolInfoReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean hasSymbol();
  
  public abstract String getSymbol();
  
  public abstract ByteString getSymbolBytes();
}
