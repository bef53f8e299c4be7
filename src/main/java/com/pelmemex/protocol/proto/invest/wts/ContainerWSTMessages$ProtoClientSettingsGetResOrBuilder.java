/*
 * Read access to a client settings get response: a payload type, a settings string with its bytes
 * form and a modified timestamp, each optional with a has check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoClientSettingsGetResOrBuilder extends MessageLiteOrBuilder {
    long getModifiedTimestamp();

    PayloadType getPayloadType();

    String getSettings();

    ByteString getSettingsBytes();

    boolean hasModifiedTimestamp();

    boolean hasPayloadType();

    boolean hasSettings();
}
