/*
 * Read-only accessors for a settings-set event: a payload type plus optional settings and
 * workspace strings, each with a ByteString variant that returns the string's UTF-8 bytes.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public abstract interface ContainerWSTMessages$ProtoSettingsSetEventOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean hasSettings();
  
  public abstract String getSettings();
  
  public abstract ByteString getSettingsBytes();
  
  public abstract boolean hasWorkspace();
  
  public abstract String getWorkspace();
  
  public abstract ByteString getWorkspaceBytes();
}
