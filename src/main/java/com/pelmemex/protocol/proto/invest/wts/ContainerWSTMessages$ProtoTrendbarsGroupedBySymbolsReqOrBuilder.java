/*
 * Read side of a grouped trendbar request: payload type, TimeFrame period, from and to timestamps,
 * and a repeated list of symbol names. The names list has no presence check; an unset list simply
 * reports a count of zero.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TimeFrame;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsReqOrBuilder extends MessageLiteOrBuilder {
    long getFromTimestamp();

    PayloadType getPayloadType();

    TimeFrame getPeriod();

    String getSymbolNames(int i);

    ByteString getSymbolNamesBytes(int i);

    int getSymbolNamesCount();

    List<String> getSymbolNamesList();

    long getToTimestamp();

    boolean hasFromTimestamp();

    boolean hasPayloadType();

    boolean hasPeriod();

    boolean hasToTimestamp();
}
