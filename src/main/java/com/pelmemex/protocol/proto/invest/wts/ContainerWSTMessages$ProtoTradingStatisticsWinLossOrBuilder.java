/*
 * Read side of win/loss statistics: a DealResult type with a count, a sum and an average, each
 * optional and checked by its hasX method.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import quote.model.DealResult;

public interface ContainerWSTMessages$ProtoTradingStatisticsWinLossOrBuilder extends MessageLiteOrBuilder {
    double getAvg();

    long getCount();

    double getSum();

    DealResult getType();

    boolean hasAvg();

    boolean hasCount();

    boolean hasSum();

    boolean hasType();
}
