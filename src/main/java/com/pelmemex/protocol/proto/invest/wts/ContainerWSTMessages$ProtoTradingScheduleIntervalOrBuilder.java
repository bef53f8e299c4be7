/*
 * Read side of a schedule interval with open and close timestamps, each with a presence check, and
 * a repeated list of holiday strings.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ContainerWSTMessages$ProtoTradingScheduleIntervalOrBuilder extends MessageLiteOrBuilder {
    long getCloseTimestamp();

    String getHolidays(int i);

    /**
     * Byte form of the holiday at index i, with the same bounds as getHolidays(i).
     */
    ByteString getHolidaysBytes(int i);

    int getHolidaysCount();

    List<String> getHolidaysList();

    long getOpenTimestamp();

    boolean hasCloseTimestamp();

    boolean hasOpenTimestamp();
}
