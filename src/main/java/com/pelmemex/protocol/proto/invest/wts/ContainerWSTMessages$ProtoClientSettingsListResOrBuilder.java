/*
 * Exposes a client settings list response: a payload type and a repeated list of workspace
 * settings entries, read by index below the count or as one list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;
import app.trade.proto.WorkspaceSettings;

import java.util.List;

public interface ContainerWSTMessages$ProtoClientSettingsListResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    WorkspaceSettings getWorkspaceSettings(int i);

    int getWorkspaceSettingsCount();

    List<WorkspaceSettings> getWorkspaceSettingsList();

    boolean hasPayloadType();
}
