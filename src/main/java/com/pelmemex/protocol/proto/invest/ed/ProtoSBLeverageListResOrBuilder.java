/*
 * Read-only protobuf lite view of a leverage list response: an optional error code and description
 * alongside repeated SymbolLeverageResponse entries.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calvenix.SymbolLeverageResponse;

import app.trade.proto.ErrorCode2;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ProtoSBLeverageListResOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasPayloadType();
  PayloadType getPayloadType();

  boolean hasErrorCode();
  ErrorCode2 getErrorCode();

  boolean hasDescription();
  String getDescription();
  ByteString
      getDescriptionBytes();

  /**
   * Repeated fields have no has check, and an absent list reads as empty.
   */
  List<SymbolLeverageResponse>
      getLeverageList();
  SymbolLeverageResponse getLeverage(int index);
  int getLeverageCount();
}
