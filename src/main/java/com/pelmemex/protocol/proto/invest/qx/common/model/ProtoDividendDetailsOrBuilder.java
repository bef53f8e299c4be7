/*
 * Read-only accessors for an optional currency string (also as UTF-8 bytes) and two optional long
 * values, an amount and a tax amount; has-checks tell unset fields from zeros.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoDividendDetailsOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasCurrency();

  public abstract String getCurrency();

  public abstract ByteString getCurrencyBytes();

  public abstract boolean hasAmount();

  public abstract long getAmount();

  public abstract boolean hasTaxAmount();

  public abstract long getTaxAmount();
}
