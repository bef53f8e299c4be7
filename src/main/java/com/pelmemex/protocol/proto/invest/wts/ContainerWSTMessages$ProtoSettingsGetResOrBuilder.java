/*
 * Read-only accessors for a settings fetch reply: a payload type, the settings as an optional
 * string or its ByteString, and an optional long modification timestamp.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public abstract interface ContainerWSTMessages$ProtoSettingsGetResOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean hasSettings();
  
  public abstract String getSettings();
  
  public abstract ByteString getSettingsBytes();
  
  public abstract boolean hasModifiedTimestamp();
  
  public abstract long getModifiedTimestamp();
}
