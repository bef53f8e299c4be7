/*
 * Exposes a client deal history request: a payload type, a from and to timestamp, skip and limit
 * counts, and repeated trader ids; the repeated ids have a count in place of a has method.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoClientDealHistoryReqOrBuilder extends MessageLiteOrBuilder {
    long getFromTimestamp();

    int getLimitCount();

    PayloadType getPayloadType();

    int getSkipCount();

    long getToTimestamp();

    long getTraderIds(int i);

    int getTraderIdsCount();

    List<Long> getTraderIdsList();

    boolean hasFromTimestamp();

    boolean hasLimitCount();

    boolean hasPayloadType();

    boolean hasSkipCount();

    boolean hasToTimestamp();
}
