/*
 * Read-only protobuf lite view of a balance change event, carrying an event id plus optional
 * deposit or withdrawal and deal messages.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.Deal2;
import app.trade.proto.DepositWithdraw;
import app.trade.proto.PayloadType;

public interface ProtoBalanceChangedEventOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasEventId();
  long getEventId();

  boolean hasPayloadType();
  PayloadType getPayloadType();

  boolean hasDepositWithdraw();
  DepositWithdraw getDepositWithdraw();

  boolean hasDeal();
  Deal2 getDeal();
}
