/*
 * Read access to a previous close price response: a payload type and a repeated list of close
 * price entries, fetched by index below the count or as one list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;
import quote.model.PreviousClosePrice;

import java.util.List;

public interface ContainerWSTMessages$ProtoPreviousSymbolsClosePriceResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    PreviousClosePrice getSymbolClosePrices(int i);

    int getSymbolClosePricesCount();

    List<PreviousClosePrice> getSymbolClosePricesList();

    boolean hasPayloadType();
}
