/*
 * Describes a forex symbols response: a payload type, a repeated price list and a repeated symbol
 * list, each read by index, count or whole list on its own.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoForexSymbolsResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    SymbolPrice getPrices(int i);

    int getPricesCount();

    List<SymbolPrice> getPricesList();

    DataStoreProvider getSymbols(int i);

    int getSymbolsCount();

    List<DataStoreProvider> getSymbolsList();

    boolean hasPayloadType();
}
