/*
 * Gives read access, shared by a protobuf-lite message and its builder, to a closed-position list
 * reply: a payload type, a more-results flag, repeated Position2 and DepositWithdraw entries, and
 * two double totals.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.DepositWithdraw;
import app.trade.proto.PayloadType;
import app.trade.proto.Position2;

import java.util.List;

public abstract interface ContainerWSTMessages$ProtoSBClosedPositionListResOrBuilder extends MessageLiteOrBuilder {
  public abstract PayloadType getPayloadType();
  
  public abstract boolean hasPayloadType();
  
  /**
   * Read getHasMore together with hasHasMore, because generated protobuf getters return false for
   * an unset boolean and that cannot be told apart from an explicit false.
   */
  public abstract boolean getHasMore();
  
  public abstract boolean hasHasMore();
  
  public abstract List<Position2> getPositionList();
  
  public abstract Position2 getPosition(int paramInt);
  
  public abstract int getPositionCount();
  
  public abstract List<DepositWithdraw> getDepositWithdrawList();
  
  public abstract DepositWithdraw getDepositWithdraw(int paramInt);
  
  public abstract int getDepositWithdrawCount();
  
  public abstract boolean hasTotalPnL();
  
  public abstract double getTotalPnL();
  
  public abstract boolean hasTotalDepositWithdraw();
  
  public abstract double getTotalDepositWithdraw();
}
