/*
 * Read side of one chart point: a long timestamp and a double PnL, each with a presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContainerWSTMessages$ProtoTradingStatisticsChartOrBuilder extends MessageLiteOrBuilder {
    double getPnL();

    long getTimeStamp();

    boolean hasPnL();

    boolean hasTimeStamp();
}
