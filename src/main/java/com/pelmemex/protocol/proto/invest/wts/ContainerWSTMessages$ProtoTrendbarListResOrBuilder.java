/*
 * Read side of a trendbar list response: payload type, symbol name, TimeFrame period, hasMore and
 * isRealTime flags, and a repeated Trendbar list. Every field except the trendbar list has a
 * presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.Trendbar;
import app.trade.proto.TimeFrame;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoTrendbarListResOrBuilder extends MessageLiteOrBuilder {
    boolean getHasMore();

    boolean getIsRealTime();

    PayloadType getPayloadType();

    TimeFrame getPeriod();

    String getSymbolName();

    ByteString getSymbolNameBytes();

    Trendbar getTrendbar(int i);

    int getTrendbarCount();

    List<Trendbar> getTrendbarList();

    /**
     * hasHasMore reports whether the hasMore flag was set at all, while getHasMore returns its
     * value.
     */
    boolean hasHasMore();

    boolean hasIsRealTime();

    boolean hasPayloadType();

    boolean hasPeriod();

    boolean hasSymbolName();
}
