/*
 * Read-only accessors shared by a protobuf lite message and its builder for one balance-change
 * record: trader and balance-history ids, a delta, the change timestamp, the resulting balance, a
 * comment, credit and its expiration, an operation type and nested swap details. Every field is
 * optional and paired with a has-check, since without it an absent value and a stored zero look
 * the same.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.SwapDetails;
import app.trade.proto.OperationType;

public abstract interface ProtoDepositWithdrawOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasTraderId();

  public abstract long getTraderId();

  public abstract boolean hasBalanceHistoryId();

  public abstract long getBalanceHistoryId();

  public abstract boolean hasDelta();

  public abstract long getDelta();

  public abstract boolean hasChangeBalanceTimestamp();

  public abstract long getChangeBalanceTimestamp();

  public abstract boolean hasBalance();

  public abstract long getBalance();

  public abstract boolean hasComment();

  public abstract String getComment();

  public abstract ByteString getCommentBytes();

  public abstract boolean hasCredit();

  public abstract long getCredit();

  public abstract boolean hasCreditExpiration();

  public abstract long getCreditExpiration();

  public abstract boolean hasOperationType();

  public abstract OperationType getOperationType();

  /**
   * Swap details are a nested message; by protobuf convention an unset nested getter returns a
   * default instance rather than null, so hasSwapDetails is the way to know whether any were sent.
   */
  public abstract boolean hasSwapDetails();

  public abstract SwapDetails getSwapDetails();
}
