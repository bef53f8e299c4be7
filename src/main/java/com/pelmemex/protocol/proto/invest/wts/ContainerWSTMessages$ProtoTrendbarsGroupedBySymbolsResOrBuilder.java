/*
 * Read side of a grouped trendbar response: payload type, TimeFrame period and a repeated list of
 * TrendbarsGroupedBySymbols entries, read by index, by count or as a list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TimeFrame;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    TimeFrame getPeriod();

    TrendbarsGroupedBySymbols getSymbolsTrendbars(int i);

    int getSymbolsTrendbarsCount();

    List<TrendbarsGroupedBySymbols> getSymbolsTrendbarsList();

    boolean hasPayloadType();

    boolean hasPeriod();
}
