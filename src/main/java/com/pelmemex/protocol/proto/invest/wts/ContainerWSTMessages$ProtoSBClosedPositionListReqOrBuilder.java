/*
 * Fields of a closed position list request: a payload type, a from and to timestamp, and skip and
 * limit counts, each optional with a has check for presence.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoSBClosedPositionListReqOrBuilder extends MessageLiteOrBuilder {
    long getFromTimestamp();

    int getLimitCount();

    PayloadType getPayloadType();

    int getSkipCount();

    long getToTimestamp();

    boolean hasFromTimestamp();

    boolean hasLimitCount();

    boolean hasPayloadType();

    boolean hasSkipCount();

    boolean hasToTimestamp();
}
