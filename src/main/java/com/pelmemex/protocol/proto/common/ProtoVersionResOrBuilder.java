/*
 * Read-only protobuf lite view of a version response, holding an optional version string and a
 * repeated list of plugin info entries.
 */
package com.pelmemex.protocol.proto.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.trade.proto.PluginInfo;
import app.trade.proto.PayloadType;

import java.util.List;

public interface ProtoVersionResOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasPayloadType();
  PayloadType getPayloadType();

  boolean hasVersion();
  String getVersion();
  ByteString
      getVersionBytes();

  List<PluginInfo> 
      getPluginInfoList();
  /**
   * The index must lie from zero to getPluginInfoCount() minus one.
   */
  PluginInfo getPluginInfo(int index);
  int getPluginInfoCount();
}
