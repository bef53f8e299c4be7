/*
 * Accessors for a client settings get request: a payload type and one optional workspace name,
 * readable as a string or as raw bytes.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoClientSettingsGetReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    String getWorkspace();

    ByteString getWorkspaceBytes();

    boolean hasPayloadType();

    boolean hasWorkspace();
}
