/*
 * Read side of the trendbars for one symbol: a symbol name, an isRealTime flag and a repeated
 * Trendbar list read by index, by count or as a list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.Trendbar;

import java.util.List;

public interface ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder extends MessageLiteOrBuilder {
    boolean getIsRealTime();

    String getSymbolName();

    ByteString getSymbolNameBytes();

    Trendbar getTrendbar(int i);

    int getTrendbarCount();

    List<Trendbar> getTrendbarList();

    boolean hasIsRealTime();

    boolean hasSymbolName();
}
