/*
 * Read-only accessors shared by a protobuf lite message and its builder for trade data: trader id,
 * symbol name, stake and lot size, label, channel, comment, create and close timestamps and trade
 * side, all optional.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.TradeSide;

public abstract interface ProtoSBTradeDataOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasTraderId();

  public abstract long getTraderId();

  /**
   * Symbol name, label, channel and comment each have a String getter and a Bytes getter giving
   * the same text as UTF-8; the has-check tells an unset string from an empty one.
   */
  public abstract boolean hasSymbolName();

  public abstract String getSymbolName();

  public abstract ByteString getSymbolNameBytes();

  public abstract boolean hasStake();

  public abstract long getStake();

  public abstract boolean hasLotSize();

  public abstract long getLotSize();

  public abstract boolean hasLabel();

  public abstract String getLabel();

  public abstract ByteString getLabelBytes();

  public abstract boolean hasChannel();

  public abstract String getChannel();

  public abstract ByteString getChannelBytes();

  public abstract boolean hasComment();

  public abstract String getComment();

  public abstract ByteString getCommentBytes();

  public abstract boolean hasCreateTimestamp();

  public abstract long getCreateTimestamp();

  public abstract boolean hasCloseTimestamp();

  public abstract long getCloseTimestamp();

  public abstract boolean hasTradeSide();

  public abstract TradeSide getTradeSide();
}
