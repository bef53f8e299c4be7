/*
 * Describes a popular symbols lists response: a payload type, a repeated list of popular symbol
 * groups and a separate repeated list of top mover names, each with its own count, the names
 * readable as strings or bytes.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;
import quote.model.PopularSymbols;

import java.util.List;

public interface ContainerWSTMessages$ProtoPopularSymbolsListsResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    PopularSymbols getSymbolList(int i);

    int getSymbolListCount();

    List<PopularSymbols> getSymbolListList();

    String getTopMovers(int i);

    ByteString getTopMoversBytes(int i);

    int getTopMoversCount();

    List<String> getTopMoversList();

    boolean hasPayloadType();
}
