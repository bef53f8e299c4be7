/*
 * Read access to a client deal history response: a payload type and a repeated list of account
 * deals, fetched by index below the count or as a list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.AccountDeal;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoClientDealHistoryResOrBuilder extends MessageLiteOrBuilder {
    AccountDeal getAccountDeals(int i);

    int getAccountDealsCount();

    List<AccountDeal> getAccountDealsList();

    PayloadType getPayloadType();

    boolean hasPayloadType();
}
