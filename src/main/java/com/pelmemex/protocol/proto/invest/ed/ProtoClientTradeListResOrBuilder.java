/*
 * Read-only protobuf lite view of a trade list response holding repeated AccountTradeList entries.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.AccountTradeList;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ProtoClientTradeListResOrBuilder extends
        MessageLiteOrBuilder {

  List<AccountTradeList> getAccountTradeListsList();
  /**
   * Valid indexes run from zero to getAccountTradeListsCount() minus one.
   */
  AccountTradeList getAccountTradeLists(int index);
  int getAccountTradeListsCount();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
