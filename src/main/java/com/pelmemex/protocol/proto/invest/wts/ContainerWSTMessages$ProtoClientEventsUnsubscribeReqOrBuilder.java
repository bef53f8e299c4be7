/*
 * Describes a client events unsubscribe request: a payload type, repeated trader ids and two
 * repeated workspace lists, one for client settings and one named plainly settings.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoClientEventsUnsubscribeReqOrBuilder extends MessageLiteOrBuilder {
    String getClientSettingsWorkspaces(int i);

    ByteString getClientSettingsWorkspacesBytes(int i);

    int getClientSettingsWorkspacesCount();

    List<String> getClientSettingsWorkspacesList();

    PayloadType getPayloadType();

    /**
     * This list takes the place of the account settings list found on the subscribe request, so
     * code pairing the two messages must map them by hand.
     */
    String getSettingsWorkspaces(int i);

    ByteString getSettingsWorkspacesBytes(int i);

    int getSettingsWorkspacesCount();

    List<String> getSettingsWorkspacesList();

    long getTraderIds(int i);

    int getTraderIdsCount();

    List<Long> getTraderIdsList();

    boolean hasPayloadType();
}
