/*
 * Read-only accessors for an optional long volume and an optional double percentage, each with a
 * has-check separating unset from zero.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoSBLeverageTierOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasVolume();

  public abstract long getVolume();

  public abstract boolean hasPercentage();

  public abstract double getPercentage();
}
