/*
 * Read side of a request that carries only a payload type, with hasPayloadType as its presence
 * check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoSymbolsNoLeverageReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    boolean hasPayloadType();
}
