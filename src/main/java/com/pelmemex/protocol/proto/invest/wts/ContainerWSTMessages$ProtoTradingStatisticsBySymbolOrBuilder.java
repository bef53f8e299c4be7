/*
 * Read side of per-symbol trading statistics: symbol name, a long count and a double sum, each
 * optional with its own hasX check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContainerWSTMessages$ProtoTradingStatisticsBySymbolOrBuilder extends MessageLiteOrBuilder {
    long getCount();

    double getSum();

    String getSymbol();

    ByteString getSymbolBytes();

    boolean hasCount();

    boolean hasSum();

    boolean hasSymbol();
}
