/*
 * Read access to a filtered symbols response: a payload type and two repeated lists, symbols and
 * prices, each with its own count, and nothing here ties index i of one list to index i of the
 * other.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoFilteredSymbolsResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    SymbolPrice getPrices(int i);

    int getPricesCount();

    List<SymbolPrice> getPricesList();

    ContainerWSTMessages$ProtoSymbol getSymbols(int i);

    int getSymbolsCount();

    List<ContainerWSTMessages$ProtoSymbol> getSymbolsList();

    boolean hasPayloadType();
}
