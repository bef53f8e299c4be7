package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoSparkChartTrendbarOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract int getUtcTimestampInMinutes();
  
  public abstract double getClose();
  
  public abstract boolean hasUtcTimestampInMinutes();
  
  public abstract boolean hasClose();
}
