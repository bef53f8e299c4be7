/*
 * Read access to a deal summary response: a payload type plus eight double totals covering
 * commissions, corrections, deal gross profit, deposits, dividends, fees, subscriptions and
 * withdrawals.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoAccountDealSummaryResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    double getTotalCommissions();

    double getTotalCorrections();

    double getTotalDealGrossProfit();

    double getTotalDeposit();

    double getTotalDividends();

    double getTotalFees();

    double getTotalSubscriptions();

    double getTotalWithdraw();

    boolean hasPayloadType();

    /**
     * An unset total makes its has method return false while the getter still returns a value, so
     * check presence to tell a missing total from a real zero.
     */
    boolean hasTotalCommissions();

    boolean hasTotalCorrections();

    boolean hasTotalDealGrossProfit();

    boolean hasTotalDeposit();

    boolean hasTotalDividends();

    boolean hasTotalFees();

    boolean hasTotalSubscriptions();

    boolean hasTotalWithdraw();
}
