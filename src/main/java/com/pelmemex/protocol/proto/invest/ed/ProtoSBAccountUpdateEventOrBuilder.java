/*
 * Read-only protobuf lite view of an account update event, holding an optional Account message and
 * a payload type.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import calvenix.Account;

import app.trade.proto.PayloadType;

public interface ProtoSBAccountUpdateEventOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasPayloadType();
  PayloadType getPayloadType();

  boolean hasAccount();
  Account getAccount();
}
