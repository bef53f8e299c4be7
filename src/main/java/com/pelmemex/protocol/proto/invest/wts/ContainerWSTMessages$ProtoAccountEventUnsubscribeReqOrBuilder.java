/*
 * Counterpart of the subscribe request for unsubscribing, with the same shape: a payload type and
 * a repeated list of settings workspace names read by index, count or list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoAccountEventUnsubscribeReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    String getSettingsWorkspaces(int i);

    ByteString getSettingsWorkspacesBytes(int i);

    int getSettingsWorkspacesCount();

    List<String> getSettingsWorkspacesList();

    boolean hasPayloadType();
}
