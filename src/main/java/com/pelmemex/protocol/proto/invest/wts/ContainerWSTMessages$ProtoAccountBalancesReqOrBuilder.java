/*
 * Describes a balances request: a payload type, an optional email readable as a string or as raw
 * bytes, and two repeated lists, accounts and login numbers, each read by index from zero to count
 * minus one, by count, or as a whole list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoAccountBalancesReqOrBuilder extends MessageLiteOrBuilder {
    TradingAccount2 getAcccounts(int i);

    int getAcccountsCount();

    List<TradingAccount2> getAcccountsList();

    String getEmail();

    ByteString getEmailBytes();

    long getLogins(int i);

    int getLoginsCount();

    List<Long> getLoginsList();

    PayloadType getPayloadType();

    boolean hasEmail();

    boolean hasPayloadType();
}
