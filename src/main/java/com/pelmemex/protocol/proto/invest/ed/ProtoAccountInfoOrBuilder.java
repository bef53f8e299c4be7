/*
 * Read-only protobuf lite view of account info: trader id, status, balance, leverage and credit,
 * each optional with its own presence check.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import calvenix.AccountStatus2;

public interface ProtoAccountInfoOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasTraderId();
  long getTraderId();

  boolean hasAccountStatus();
  AccountStatus2 getAccountStatus();

  boolean hasBalance();
  long getBalance();

  boolean hasLeverage();
  int getLeverage();

  boolean hasCredit();
  long getCredit();
}
