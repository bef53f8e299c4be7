/*
 * Accessors for a message that pairs one symbol with a repeated list of TradingSchedule entries,
 * read by index, by count or as a list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ContainerWSTMessages$ProtoSymbolTradingScheduleOrBuilder extends MessageLiteOrBuilder {
    String getSymbol();

    ByteString getSymbolBytes();

    /**
     * Index must lie from 0 to getTradingScheduleCount() minus one.
     */
    TradingSchedule getTradingSchedule(int i);

    int getTradingScheduleCount();

    List<TradingSchedule> getTradingScheduleList();

    boolean hasSymbol();
}
