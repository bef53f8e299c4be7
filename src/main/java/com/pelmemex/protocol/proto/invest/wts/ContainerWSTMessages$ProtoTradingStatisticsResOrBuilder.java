/*
 * Read side of a trading statistics response: a payload type plus four repeated lists, buySell,
 * bySymbol, chart and winLoss, holding StringFieldsParcel, AeadProvider, ValidationReason and
 * RemoteConfigDefaults entries. Each list offers indexed access, a count and the whole list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoTradingStatisticsResOrBuilder extends MessageLiteOrBuilder {
    StringFieldsParcel getBuySell(int i);

    int getBuySellCount();

    List<StringFieldsParcel> getBuySellList();

    AeadProvider getBySymbol(int i);

    int getBySymbolCount();

    List<AeadProvider> getBySymbolList();

    ValidationReason getChart(int i);

    int getChartCount();

    List<ValidationReason> getChartList();

    PayloadType getPayloadType();

    RemoteConfigDefaults getWinLoss(int i);

    int getWinLossCount();

    List<RemoteConfigDefaults> getWinLossList();

    boolean hasPayloadType();
}
