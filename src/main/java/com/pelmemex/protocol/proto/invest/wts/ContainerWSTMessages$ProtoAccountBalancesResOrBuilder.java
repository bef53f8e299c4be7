/*
 * Gives read access to a balances response: a payload type plus a repeated list of balance
 * entries, fetched by index below the count or taken as one list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoAccountBalancesResOrBuilder extends MessageLiteOrBuilder {
    ActivityComponentImpl getAccountBalances(int i);

    int getAccountBalancesCount();

    List<ActivityComponentImpl> getAccountBalancesList();

    PayloadType getPayloadType();

    boolean hasPayloadType();
}
