/*
 * Exposes a holiday change event: a payload type, a change operation enum and one holiday entry,
 * each with a has check for presence.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;
import quote.model.ProtoChangeType;

public interface ContainerWSTMessages$ProtoHolidayChangedEventOrBuilder extends MessageLiteOrBuilder {
    FooterItem getHoliday();

    ProtoChangeType getOperation();

    PayloadType getPayloadType();

    boolean hasHoliday();

    boolean hasOperation();

    boolean hasPayloadType();
}
