/*
 * Read-only accessors for a short-symbols request: a payload type, a rolling-schedule flag and a
 * repeated list of symbol names.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoShortSymbolsReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean getRollingSchedule();
  
  public abstract boolean hasRollingSchedule();
  
  /**
   * Symbol names are read by index from 0 to getSymbolNamesCount() minus 1, either as a String or
   * as a ByteString.
   */
  public abstract List<String> getSymbolNamesList();
  
  public abstract int getSymbolNamesCount();
  
  public abstract String getSymbolNames(int paramInt);
  
  public abstract ByteString getSymbolNamesBytes(int paramInt);
}
