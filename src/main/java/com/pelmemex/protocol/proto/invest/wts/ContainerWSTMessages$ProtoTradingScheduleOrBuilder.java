/*
 * Read side of one trading schedule entry: a DayOfWeek, a start minute and an end minute as ints,
 * and a holiday string, each paired with a hasX check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import com.pelmemex.protocol.proto.invest.wts.DayOfWeek;

public interface ContainerWSTMessages$ProtoTradingScheduleOrBuilder extends MessageLiteOrBuilder {
    DayOfWeek getDayOfWeek();

    int getEndMinute();

    String getHoliday();

    ByteString getHolidayBytes();

    int getStartMinute();

    boolean hasDayOfWeek();

    boolean hasEndMinute();

    boolean hasHoliday();

    boolean hasStartMinute();
}
