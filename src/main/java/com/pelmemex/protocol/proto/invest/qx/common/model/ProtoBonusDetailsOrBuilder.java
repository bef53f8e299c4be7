/*
 * Read-only accessors for an optional campaign string, an optional long deal id and an optional
 * int campaign id. The campaign comes both as text and as UTF-8 bytes, and hasCampaignId separates
 * an unset id from an id of zero.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoBonusDetailsOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasCampaign();

  public abstract String getCampaign();

  public abstract ByteString getCampaignBytes();

  public abstract boolean hasDealId();

  public abstract long getDealId();

  public abstract boolean hasCampaignId();

  public abstract int getCampaignId();
}
