/*
 * Describes a client settings set event: a payload type, a workspace name and a settings string,
 * both strings also readable as raw bytes and each checked with a has method.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoClientSettingsSetEventOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    String getSettings();

    ByteString getSettingsBytes();

    String getWorkspace();

    ByteString getWorkspaceBytes();

    boolean hasPayloadType();

    boolean hasSettings();

    boolean hasWorkspace();
}
