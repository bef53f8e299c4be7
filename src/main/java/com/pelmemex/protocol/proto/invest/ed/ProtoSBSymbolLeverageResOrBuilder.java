/*
 * Read-only protobuf lite view of a symbol leverage response. It holds the symbol name, repeated
 * LeverageTier entries, a volume type with an int multiplier and a maximum total stake. It also
 * holds an optional error code with description.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calvenix.VolumeType;

import app.trade.proto.LeverageTier;
import app.trade.proto.ErrorCode2;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ProtoSBSymbolLeverageResOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasSymbolName();
  String getSymbolName();
  ByteString
      getSymbolNameBytes();

  List<LeverageTier> 
      getTierList();
  /**
   * Tier indexes run from zero to getTierCount() minus one.
   */
  LeverageTier getTier(int index);
  int getTierCount();

  boolean hasVolumeType();
  VolumeType getVolumeType();

  boolean hasVolumeMultiplier();
  int getVolumeMultiplier();

  boolean hasPayloadType();
  PayloadType getPayloadType();

  boolean hasErrorCode();
  ErrorCode2 getErrorCode();

  boolean hasDescription();
  String getDescription();
  ByteString
      getDescriptionBytes();

  boolean hasMaxTotalStake();
  long getMaxTotalStake();
}
