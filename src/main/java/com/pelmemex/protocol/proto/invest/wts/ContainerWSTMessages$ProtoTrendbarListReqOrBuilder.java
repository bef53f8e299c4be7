/*
 * Read side of a trendbar list request: payload type, symbol name, a TimeFrame period and from and
 * to timestamps, all five optional with matching hasX checks.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TimeFrame;
import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoTrendbarListReqOrBuilder extends MessageLiteOrBuilder {
    long getFromTimestamp();

    PayloadType getPayloadType();

    TimeFrame getPeriod();

    String getSymbolName();

    /**
     * UTF-8 bytes of the same symbol name field.
     */
    ByteString getSymbolNameBytes();

    long getToTimestamp();

    boolean hasFromTimestamp();

    boolean hasPayloadType();

    boolean hasPeriod();

    boolean hasSymbolName();

    boolean hasToTimestamp();
}
