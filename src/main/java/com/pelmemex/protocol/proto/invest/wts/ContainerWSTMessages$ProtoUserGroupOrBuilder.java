/*
 * Read side of a user group: name, currency and a HedgingType margin mode, each optional; the two
 * strings also have UTF-8 byte forms.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import quote.model.HedgingType;

public interface ContainerWSTMessages$ProtoUserGroupOrBuilder extends MessageLiteOrBuilder {
    String getCurrency();

    ByteString getCurrencyBytes();

    HedgingType getMarginMode();

    String getName();

    ByteString getNameBytes();

    boolean hasCurrency();

    boolean hasMarginMode();

    boolean hasName();
}
