/*
 * Fields of a client settings list request: a payload type and a repeated list of workspace names,
 * read by index as string or bytes, by count or as a list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoClientSettingsListReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    String getWorkspaces(int i);

    ByteString getWorkspacesBytes(int i);

    int getWorkspacesCount();

    List<String> getWorkspacesList();

    boolean hasPayloadType();
}
