/*
 * Gives read access to a client deal summary response: a payload type and a repeated list of deal
 * summaries, read by index, by count or as one list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;
import quote.model.AccountDealSummary;

import java.util.List;

public interface ContainerWSTMessages$ProtoClientDealSummaryResOrBuilder extends MessageLiteOrBuilder {
    AccountDealSummary getDealSummaries(int i);

    int getDealSummariesCount();

    List<AccountDealSummary> getDealSummariesList();

    PayloadType getPayloadType();

    boolean hasPayloadType();
}
