/*
 * Read side of a user group change event: the affected UserGroup, a ProtoChangeType operation and
 * the payload type, each with its hasX check.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import quote.model.ProtoChangeType;

public interface ContainerWSTMessages$ProtoUserGroupChangedEventOrBuilder extends MessageLiteOrBuilder {
    UserGroup getGroup();

    ProtoChangeType getOperation();

    PayloadType getPayloadType();

    boolean hasGroup();

    boolean hasOperation();

    boolean hasPayloadType();
}
