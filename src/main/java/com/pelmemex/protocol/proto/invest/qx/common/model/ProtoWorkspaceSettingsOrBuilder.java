/*
 * Read-only accessors for a workspace name, its settings string and a long modified timestamp, all
 * optional; both strings are also available as UTF-8 bytes, and has-checks tell unset fields from
 * empty or zero.
 */
package com.pelmemex.protocol.proto.invest.qx.common.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ProtoWorkspaceSettingsOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasWorkspace();

  public abstract String getWorkspace();

  public abstract ByteString getWorkspaceBytes();

  public abstract boolean hasSettings();

  public abstract String getSettings();

  public abstract ByteString getSettingsBytes();

  public abstract boolean hasModifiedTimestamp();

  public abstract long getModifiedTimestamp();
}
