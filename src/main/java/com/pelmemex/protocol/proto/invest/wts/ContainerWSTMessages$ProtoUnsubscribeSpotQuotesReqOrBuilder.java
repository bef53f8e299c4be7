/*
 * Read side of a spot quote unsubscribe request: payload type, a rollingSchedule flag and two
 * repeated string lists, security names and symbol names. Each list has indexed string and byte
 * access, a count and a list view.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ContainerWSTMessages$ProtoUnsubscribeSpotQuotesReqOrBuilder extends MessageLiteOrBuilder {
    PayloadType getPayloadType();

    boolean getRollingSchedule();

    String getSecurityName(int i);

    ByteString getSecurityNameBytes(int i);

    int getSecurityNameCount();

    List<String> getSecurityNameList();

    String getSymbolName(int i);

    ByteString getSymbolNameBytes(int i);

    int getSymbolNameCount();

    List<String> getSymbolNameList();

    boolean hasPayloadType();

    boolean hasRollingSchedule();
}
