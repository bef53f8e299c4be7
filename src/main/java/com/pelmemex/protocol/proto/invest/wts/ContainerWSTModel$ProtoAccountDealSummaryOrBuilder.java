/*
 * Read side of an account deal summary: a long trader id and eight double totals, from
 * commissions, corrections and deal gross profit to deposits, dividends, fees, subscriptions and
 * withdrawals. Each hasX check tells an unset field from a stored zero.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContainerWSTModel$ProtoAccountDealSummaryOrBuilder extends MessageLiteOrBuilder {
    double getTotalCommissions();

    double getTotalCorrections();

    double getTotalDealGrossProfit();

    double getTotalDeposit();

    double getTotalDividends();

    double getTotalFees();

    double getTotalSubscriptions();

    double getTotalWithdraw();

    long getTraderId();

    boolean hasTotalCommissions();

    boolean hasTotalCorrections();

    boolean hasTotalDealGrossProfit();

    boolean hasTotalDeposit();

    boolean hasTotalDividends();

    boolean hasTotalFees();

    boolean hasTotalSubscriptions();

    boolean hasTotalWithdraw();

    boolean hasTraderId();
}
