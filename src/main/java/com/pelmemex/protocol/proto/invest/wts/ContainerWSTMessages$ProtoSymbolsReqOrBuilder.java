/*
 * Read side of a symbols request holding a payload type and a rollingSchedule flag, each with its
 * own presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoSymbolsReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    boolean getRollingSchedule();

    boolean hasPayloadType();

    boolean hasRollingSchedule();
}
