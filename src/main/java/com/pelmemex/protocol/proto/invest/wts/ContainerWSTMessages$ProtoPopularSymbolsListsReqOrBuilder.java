/*
 * Popular symbols lists request whose only field is an optional payload type.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoPopularSymbolsListsReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    boolean hasPayloadType();
}
