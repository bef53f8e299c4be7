/*
 * Client settings set response whose only field is an optional payload type with its presence
 * check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoClientSettingsSetResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    boolean hasPayloadType();
}
