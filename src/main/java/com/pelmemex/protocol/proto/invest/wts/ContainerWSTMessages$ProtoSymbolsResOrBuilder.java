/*
 * Read side of a symbols response: a payload type plus four repeated lists, namely groups, prices,
 * securities and symbols. Each list offers indexed access, a count and the whole list; only
 * payloadType has a presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoSymbolsResOrBuilder extends MessageLiteOrBuilder {
    SymbolGroup getGroups(int i);

    int getGroupsCount();

    List<SymbolGroup> getGroupsList();

    PayloadType getPayloadType();

    SymbolPrice getPrices(int i);

    int getPricesCount();

    List<SymbolPrice> getPricesList();

    SymbolSecurity getSecurities(int i);

    int getSecuritiesCount();

    List<SymbolSecurity> getSecuritiesList();

    /**
     * Valid indexes run from 0 to getSymbolsCount() minus one.
     */
    ContainerWSTMessages$ProtoSymbol getSymbols(int i);

    int getSymbolsCount();

    List<ContainerWSTMessages$ProtoSymbol> getSymbolsList();

    boolean hasPayloadType();
}
