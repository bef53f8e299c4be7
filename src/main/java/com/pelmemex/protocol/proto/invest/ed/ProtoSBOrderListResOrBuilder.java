/*
 * Read-only protobuf lite view of an order list response: repeated SbOrder entries plus a boolean
 * hasMore field.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.SbOrder;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ProtoSBOrderListResOrBuilder extends
        MessageLiteOrBuilder {

  List<SbOrder> 
      getOrderList();
  SbOrder getOrder(int index);
  int getOrderCount();

  /**
   * hasHasMore reports whether the hasMore field is set, and getHasMore reads its value.
   */
  boolean hasHasMore();
  boolean getHasMore();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
