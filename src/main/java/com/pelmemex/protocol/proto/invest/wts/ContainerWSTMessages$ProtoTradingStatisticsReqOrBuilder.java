/*
 * Read side of a trading statistics request: a payload type plus from and to timestamps, each with
 * its own presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ContainerWSTMessages$ProtoTradingStatisticsReqOrBuilder extends MessageLiteOrBuilder {
    long getFromTimestamp();

    PayloadType getPayloadType();

    long getToTimestamp();

    boolean hasFromTimestamp();

    boolean hasPayloadType();

    boolean hasToTimestamp();
}
