/*
 * Read-only accessors for one bar: a double volume, a long low, three long fields named as deltas
 * for open, close and high, and an int timestamp whose name puts it in UTC minutes, each optional
 * with a has-check.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoTrendbarOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasVolume();

  public abstract double getVolume();

  public abstract boolean hasLow();

  public abstract long getLow();

  public abstract boolean hasDeltaOpen();

  public abstract long getDeltaOpen();

  public abstract boolean hasDeltaClose();

  public abstract long getDeltaClose();

  public abstract boolean hasDeltaHigh();

  public abstract long getDeltaHigh();

  public abstract boolean hasUtcTimestampInMinutes();

  public abstract int getUtcTimestampInMinutes();
}
