/*
 * Read access to a holiday list response: a payload type and a repeated list of holiday entries
 * read by index, count or list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoHolidayListResOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    FooterItem getHolidays(int i);

    int getHolidaysCount();

    List<FooterItem> getHolidaysList();

    boolean hasPayloadType();
}
