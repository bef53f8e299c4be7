/*
 * Read-only accessors for a settings-set request carrying a payload type, settings and workspace
 * strings, and an element string.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public abstract interface ContainerWSTMessages$ProtoSettingsSetReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  @Deprecated
  public abstract boolean hasElement();
  
  @Deprecated
  public abstract String getElement();
  
  @Deprecated
  public abstract ByteString getElementBytes();
  
  public abstract boolean hasSettings();
  
  public abstract String getSettings();
  
  public abstract ByteString getSettingsBytes();
  
  public abstract boolean hasWorkspace();
  
  public abstract String getWorkspace();
  
  public abstract ByteString getWorkspaceBytes();
}
