/*
 * Read side of a previous close price: symbol name, a long close price and an int UTC timestamp,
 * each with a presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContainerWSTModel$ProtoPreviousSymbolClosePriceOrBuilder extends MessageLiteOrBuilder {
    long getClosePrice();

    String getSymbolName();

    ByteString getSymbolNameBytes();

    int getUtcTimestampInMinutes();

    boolean hasClosePrice();

    boolean hasSymbolName();

    boolean hasUtcTimestampInMinutes();
}
