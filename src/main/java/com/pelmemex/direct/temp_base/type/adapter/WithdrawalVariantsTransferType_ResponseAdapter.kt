package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.WithdrawalVariantsTransferKind

/**
 * Decodes and encodes WithdrawalVariantsTransferKind for Apollo GraphQL as a single JSON string.
 * The enum's safeValueOf parses it, and rawValue supplies the string on output.
 */
public object WithdrawalVariantsTransferType_ResponseAdapter : Adapter<WithdrawalVariantsTransferKind>
    {
  /**
   * The nextString result is asserted non-null with !!, so a null throws a NullPointerException
   * before safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WithdrawalVariantsTransferKind =
      WithdrawalVariantsTransferKind.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WithdrawalVariantsTransferKind,
  ) {
    // It emits only the bare value, so the field name must already be written.
    writer.value(value.rawValue)
  }

  @JvmField
  public val instance: WithdrawalVariantsTransferType_ResponseAdapter = this
}
