/*
 * Read side of a compact price: ask, bid, day open and change percentage as doubles, each with a
 * hasX presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContainerWSTModel$ProtoPriceOrBuilder extends MessageLiteOrBuilder {
    double getAsk();

    double getBid();

    double getChangePercentage();

    double getDayOpen();

    boolean hasAsk();

    boolean hasBid();

    boolean hasChangePercentage();

    boolean hasDayOpen();
}
