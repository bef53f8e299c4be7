/*
 * Accessors for a previous close price request: a payload type and a repeated list of symbol
 * names, read by index as string or raw bytes, by count or as a list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoPreviousSymbolsClosePriceReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    String getSymbolNames(int i);

    ByteString getSymbolNamesBytes(int i);

    int getSymbolNamesCount();

    List<String> getSymbolNamesList();

    boolean hasPayloadType();
}
