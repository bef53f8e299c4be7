/*
 * Read side of one buy/sell statistics row: a TradeSide, a long count and a double sum, each with
 * a presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TradeSide;

public interface ContainerWSTMessages$ProtoTradingStatisticsBuySellOrBuilder extends MessageLiteOrBuilder {
    long getCount();

    double getSum();

    TradeSide getTradeSide();

    boolean hasCount();

    boolean hasSum();

    boolean hasTradeSide();
}
