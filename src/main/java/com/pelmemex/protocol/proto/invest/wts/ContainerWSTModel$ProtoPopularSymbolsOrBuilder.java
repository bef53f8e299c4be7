/*
 * Read side of a popular symbols list: a list key string and a repeated list of symbol names, read
 * by index, by count or as a list.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ContainerWSTModel$ProtoPopularSymbolsOrBuilder extends MessageLiteOrBuilder {
    String getListKey();

    ByteString getListKeyBytes();

    String getSymbols(int i);

    ByteString getSymbolsBytes(int i);

    int getSymbolsCount();

    List<String> getSymbolsList();

    boolean hasListKey();
}
