/*
 * Read-only accessors shared by a protobuf lite message and its builder for a single deal record.
 * It carries deal, order and position ids, time, action, volume, prices, commission, storage,
 * profit, fee and margin rate, plus enum type, entry and reason, a comment, and four optional
 * nested detail messages for subscription, fee, dividend and bonus data. Every field is optional
 * with a has-check, so readers should test presence before trusting a zero, empty or default
 * value.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.SubscriptionDetails2;
import app.trade.proto.AdrFeeDetails2;
import app.trade.proto.BonusDetails2;
import app.trade.proto.Action;
import app.trade.proto.DealEntry2;
import app.trade.proto.DealReason2;
import app.trade.proto.DealType2;
import app.trade.proto.DividendDetails2;

public abstract interface ProtoSBDealOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasTime();

  public abstract long getTime();

  public abstract boolean hasDealId();

  public abstract long getDealId();

  public abstract boolean hasOrder();

  public abstract long getOrder();

  public abstract boolean hasAction();

  public abstract Action getAction();

  /**
   * Volume is a long while price, commission, storage, profit and fee are doubles, so arithmetic
   * mixing them widens to double.
   */
  public abstract boolean hasVolume();

  public abstract long getVolume();

  public abstract boolean hasPrice();

  public abstract double getPrice();

  public abstract boolean hasEntry();

  public abstract DealEntry2 getEntry();

  public abstract boolean hasCommission();

  public abstract double getCommission();

  public abstract boolean hasStorage();

  public abstract double getStorage();

  public abstract boolean hasProfit();

  public abstract double getProfit();

  public abstract boolean hasPositionId();

  public abstract long getPositionId();

  public abstract boolean hasSymbol();

  public abstract String getSymbol();

  public abstract ByteString getSymbolBytes();

  public abstract boolean hasFee();

  public abstract double getFee();

  public abstract boolean hasMarginRate();

  public abstract double getMarginRate();

  public abstract boolean hasPriceTp();

  public abstract double getPriceTp();

  public abstract boolean hasPriceSl();

  public abstract double getPriceSl();

  public abstract boolean hasType();

  public abstract DealType2 getType();

  public abstract boolean hasReason();

  public abstract DealReason2 getReason();

  public abstract boolean hasComment();

  public abstract String getComment();

  public abstract ByteString getCommentBytes();

  /**
   * Each of the four nested detail getters returns a default instance rather than null when unset,
   * by protobuf convention, so the matching has-check is the reliable way to tell which detail
   * blocks a deal actually carries.
   */
  public abstract boolean hasSubscriptionDetails();

  public abstract SubscriptionDetails2 getSubscriptionDetails();

  public abstract boolean hasAdrFeeDetails();

  public abstract AdrFeeDetails2 getAdrFeeDetails();

  public abstract boolean hasDividendDetails();

  public abstract DividendDetails2 getDividendDetails();

  public abstract boolean hasBonusDetails();

  public abstract BonusDetails2 getBonusDetails();

  public abstract boolean hasPricePosition();

  public abstract double getPricePosition();
}
