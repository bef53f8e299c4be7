/*
 * Fields of a client deal summary request: a payload type, a from and to timestamp with presence
 * checks, and a repeated list of trader ids read by index or list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoClientDealSummaryReqOrBuilder extends MessageLiteOrBuilder {
    long getFromTimestamp();

    PayloadType getPayloadType();

    long getToTimestamp();

    long getTraderIds(int i);

    int getTraderIdsCount();

    List<Long> getTraderIdsList();

    boolean hasFromTimestamp();

    boolean hasPayloadType();

    boolean hasToTimestamp();
}
