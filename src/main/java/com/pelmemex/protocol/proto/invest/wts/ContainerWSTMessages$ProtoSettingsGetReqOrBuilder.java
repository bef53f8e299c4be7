/*
 * Read-only accessors for a settings fetch request: a payload type plus optional element and
 * workspace strings, each also readable as a ByteString holding the string's UTF-8 bytes.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public abstract interface ContainerWSTMessages$ProtoSettingsGetReqOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  public abstract boolean hasElement();
  
  public abstract String getElement();
  
  public abstract ByteString getElementBytes();
  
  public abstract boolean hasWorkspace();
  
  public abstract String getWorkspace();
  
  public abstract ByteString getWorkspaceBytes();
}
