/*
 * Read-only accessors for a protobuf lite message pairing an optional trader id with a repeated
 * list of Deal2 entries, readable whole, by count, or by zero-based index.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.Deal2;

import java.util.List;

public abstract interface ProtoAccountDealsOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasTraderId();

  public abstract long getTraderId();

  public abstract List<Deal2> getDealsList();

  public abstract Deal2 getDeals(int index);

  public abstract int getDealsCount();
}
