/*
 * Accessors for a client settings set request, holding the same three optional fields as the set
 * event: payload type, workspace and settings, the two strings also as bytes.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoClientSettingsSetReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    String getSettings();

    ByteString getSettingsBytes();

    String getWorkspace();

    ByteString getWorkspaceBytes();

    boolean hasPayloadType();

    boolean hasSettings();

    boolean hasWorkspace();
}
