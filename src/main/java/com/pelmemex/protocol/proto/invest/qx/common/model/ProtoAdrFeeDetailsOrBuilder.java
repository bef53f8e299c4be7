/*
 * Read-only accessors for an optional long amount and an optional currency string, the latter also
 * available as UTF-8 bytes; the has-checks tell unset fields from zero or empty ones.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoAdrFeeDetailsOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasAmount();

  public abstract long getAmount();

  public abstract boolean hasCurrency();

  public abstract String getCurrency();

  public abstract ByteString getCurrencyBytes();
}
