/*
 * Exposes a quote schedule response: a payload type and a repeated list of trading schedule
 * entries read by index, count or list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoQuoteScheduleResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    SymbolTradingSchedule getSchedule(int i);

    int getScheduleCount();

    List<SymbolTradingSchedule> getScheduleList();

    boolean hasPayloadType();
}
