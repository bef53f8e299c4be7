/*
 * Read-only view of a symbol price, shared by the message and its builder: ask, bid, day open,
 * high and low, change and change percentage as doubles, plus symbol and a long timestamp, each
 * with a hasX presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContainerWSTMessages$ProtoSymbolPriceOrBuilder extends MessageLiteOrBuilder {
    double getAsk();

    double getBid();

    double getChange();

    double getChangePercentage();

    double getDayHigh();

    double getDayLow();

    double getDayOpen();

    String getSymbol();

    /**
     * Same symbol field as getSymbol, returned as its UTF-8 bytes.
     */
    ByteString getSymbolBytes();

    long getTimestamp();

    boolean hasAsk();

    boolean hasBid();

    boolean hasChange();

    boolean hasChangePercentage();

    boolean hasDayHigh();

    boolean hasDayLow();

    boolean hasDayOpen();

    boolean hasSymbol();

    boolean hasTimestamp();
}
