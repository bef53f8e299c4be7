/*
 * Accessors for a forex symbols request: a payload type and a rolling schedule flag, both with has
 * checks for presence.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoForexSymbolsReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    boolean getRollingSchedule();

    boolean hasPayloadType();

    boolean hasRollingSchedule();
}
