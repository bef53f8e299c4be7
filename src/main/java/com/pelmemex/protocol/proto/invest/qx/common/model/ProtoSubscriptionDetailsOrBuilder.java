/*
 * Read-only accessors for an optional price stream name and fee currency, each as text or UTF-8
 * bytes, and an optional long fee value; has-checks tell unset fields from zeros and empty
 * strings.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoSubscriptionDetailsOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasPriceStreamName();

  public abstract String getPriceStreamName();

  public abstract ByteString getPriceStreamNameBytes();

  public abstract boolean hasFeeCurrency();

  public abstract String getFeeCurrency();

  public abstract ByteString getFeeCurrencyBytes();

  public abstract boolean hasFeeCents();

  public abstract long getFeeCents();
}
