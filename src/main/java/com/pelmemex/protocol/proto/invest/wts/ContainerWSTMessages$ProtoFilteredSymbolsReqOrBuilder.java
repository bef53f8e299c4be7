/*
 * Fields of a filtered symbols request: a payload type, a rolling schedule flag and a repeated
 * list of symbol names; the flag's has method separates an unset flag from false.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoFilteredSymbolsReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    boolean getRollingSchedule();

    String getSymbolNames(int i);

    ByteString getSymbolNamesBytes(int i);

    int getSymbolNamesCount();

    List<String> getSymbolNamesList();

    boolean hasPayloadType();

    boolean hasRollingSchedule();
}
