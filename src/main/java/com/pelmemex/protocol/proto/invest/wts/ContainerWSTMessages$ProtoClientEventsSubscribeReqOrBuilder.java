/*
 * Describes a client events subscribe request: a payload type, repeated trader ids and two
 * separate repeated lists of workspace names, one for account settings and one for client
 * settings.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoClientEventsSubscribeReqOrBuilder extends MessageLiteOrBuilder {
    /**
     * The string and bytes getters at one index read the same element; each workspace list has its
     * own count, so the two can differ in length.
     */
    String getAccountSettingsWorkspaces(int i);

    ByteString getAccountSettingsWorkspacesBytes(int i);

    int getAccountSettingsWorkspacesCount();

    List<String> getAccountSettingsWorkspacesList();

    String getClientSettingsWorkspaces(int i);

    ByteString getClientSettingsWorkspacesBytes(int i);

    int getClientSettingsWorkspacesCount();

    List<String> getClientSettingsWorkspacesList();

    PayloadType getPayloadType();

    long getTraderIds(int i);

    int getTraderIdsCount();

    List<Long> getTraderIdsList();

    boolean hasPayloadType();
}
