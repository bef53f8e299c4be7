/*
 * Accessors for a deal summary request carrying a payload type and a from and a to timestamp, each
 * with a has method reporting whether it was set.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoAccountDealSummaryReqOrBuilder extends MessageLiteOrBuilder {
    long getFromTimestamp();

    PayloadType getPayloadType();

    long getToTimestamp();

    boolean hasFromTimestamp();

    boolean hasPayloadType();

    boolean hasToTimestamp();
}
