/*
 * Read-only protobuf lite view of a trade list request for a repeated set of trader ids.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

import java.util.List;

public interface ProtoClientTradeListReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * The list holds boxed Long values, while getTraderIds(index) returns the primitive.
   */
  List<Long> getTraderIdsList();
  int getTraderIdsCount();
  long getTraderIds(int index);

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
