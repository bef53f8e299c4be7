/*
 * Read-only protobuf lite view of a request for one symbol's leverage, naming the symbol by its
 * string name.
 */
package com.pelmemex.protocol.proto.invest.ed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PayloadType;

public interface ProtoSBSymbolLeverageReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasSymbolName();
  String getSymbolName();
  ByteString
      getSymbolNameBytes();

  boolean hasPayloadType();
  PayloadType getPayloadType();
}
