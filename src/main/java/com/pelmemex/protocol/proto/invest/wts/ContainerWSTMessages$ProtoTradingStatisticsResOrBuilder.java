package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

/**
 * The four repeated lists are independent, and any of them can be empty.
 */
public interface ContainerWSTMessages$ProtoTradingStatisticsResOrBuilder extends MessageLiteOrBuilder {
    TradingStatisticsBuySell getBuySell(int i);

    int getBuySellCount();

    List<TradingStatisticsBuySell> getBuySellList();

    TradingStatisticsBySymbol getBySymbol(int i);

    int getBySymbolCount();

    List<TradingStatisticsBySymbol> getBySymbolList();

    /**
     * The index must be below getChartCount(). The other indexed getters are bounded by their own
     * counts.
     */
    TradingStatisticsChart getChart(int i);

    int getChartCount();

    List<TradingStatisticsChart> getChartList();

    PayloadType getPayloadType();

    TradingStatisticsWinLoss getWinLoss(int i);

    int getWinLossCount();

    List<TradingStatisticsWinLoss> getWinLossList();

    boolean hasPayloadType();
}
