/*
 * Describes an account event subscribe request: a payload type and a repeated list of settings
 * workspace names, each element readable as a string or as raw bytes at the same index.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoAccountEventSubscribeReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    String getSettingsWorkspaces(int i);

    ByteString getSettingsWorkspacesBytes(int i);

    int getSettingsWorkspacesCount();

    List<String> getSettingsWorkspacesList();

    boolean hasPayloadType();
}
