/*
 * Read side of the unsubscribe response, which holds only a payload type and its presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoUnsubscribeSpotQuotesResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    boolean hasPayloadType();
}
