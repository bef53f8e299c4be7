/*
 * Read side of a trading account: login, currency, realm, leverage, demo and enabled flags, and
 * kind and type enums from quote.model. Every getter has a matching hasX check for whether that
 * field was set.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import quote.model.TradingAccountKind;
import quote.model.TradingAccountType;

public interface ContainerWSTMessages$ProtoTradingAccountOrBuilder extends MessageLiteOrBuilder {
    String getCurrency();

    /**
     * Same currency field as getCurrency, returned as its UTF-8 bytes.
     */
    ByteString getCurrencyBytes();

    boolean getIsDemo();

    boolean getIsEnabled();

    TradingAccountKind getKind();

    int getLeverage();

    long getLogin();

    String getRealm();

    ByteString getRealmBytes();

    TradingAccountType getType();

    boolean hasCurrency();

    boolean hasIsDemo();

    boolean hasIsEnabled();

    boolean hasKind();

    boolean hasLeverage();

    boolean hasLogin();

    boolean hasRealm();

    boolean hasType();
}
