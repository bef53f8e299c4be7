/*
 * Read-only accessors for a protobuf lite message with four optional strings: plugin name,
 * version, alias and error message. Each string comes in two forms, a String getter and a Bytes
 * getter giving the same text as a UTF-8 ByteString, and its has-check tells an unset field from
 * one set to empty.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PluginInfoOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasPluginName();

  public abstract String getPluginName();

  public abstract ByteString getPluginNameBytes();

  public abstract boolean hasPluginVersion();

  public abstract String getPluginVersion();

  public abstract ByteString getPluginVersionBytes();

  public abstract boolean hasPluginAlias();

  public abstract String getPluginAlias();

  public abstract ByteString getPluginAliasBytes();

  public abstract boolean hasErrorMessage();

  public abstract String getErrorMessage();

  public abstract ByteString getErrorMessageBytes();
}
