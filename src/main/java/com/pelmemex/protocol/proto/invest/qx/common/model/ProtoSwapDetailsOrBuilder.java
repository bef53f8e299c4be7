/*
 * Read-only accessors for a swap record tied to one position: position id, symbol name as text or
 * UTF-8 bytes, a double swap amount, trade side and a long chargeable position volume. All fields
 * are optional, so readers check presence before using a zero or default enum.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TradeSide;

public abstract interface ProtoSwapDetailsOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasPositionId();

  public abstract long getPositionId();

  public abstract boolean hasSymbolName();

  public abstract String getSymbolName();

  public abstract ByteString getSymbolNameBytes();

  public abstract boolean hasSwap();

  public abstract double getSwap();

  public abstract boolean hasTradeSide();

  public abstract TradeSide getTradeSide();

  public abstract boolean hasChargeablePositionVolume();

  public abstract long getChargeablePositionVolume();
}
