/*
 * Exposes the fields of an account balance message, shared by the message and its builder: an enum
 * sub-type and three long values, each paired with a has check for presence.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import quote.model.HedgingType;

public interface ContainerWSTMessages$ProtoAccountBalanceOrBuilder extends MessageLiteOrBuilder {
    HedgingType getAccountSubType();

    long getBalance();

    long getCredit();

    long getLogin();

    boolean hasAccountSubType();

    boolean hasBalance();

    boolean hasCredit();

    boolean hasLogin();
}
