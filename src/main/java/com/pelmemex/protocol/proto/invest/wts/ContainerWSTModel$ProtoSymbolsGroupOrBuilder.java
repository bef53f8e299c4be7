/*
 * Read side of a symbols group: a name, a repeated list of SymbolsSubgroup messages and a repeated
 * list of symbol name strings. Only the name has a presence check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import model.SymbolsSubgroup;

import java.util.List;

public interface ContainerWSTModel$ProtoSymbolsGroupOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    SymbolsSubgroup getSubgroups(int i);

    int getSubgroupsCount();

    List<SymbolsSubgroup> getSubgroupsList();

    String getSymbolNames(int i);

    ByteString getSymbolNamesBytes(int i);

    int getSymbolNamesCount();

    List<String> getSymbolNamesList();

    boolean hasName();
}
