package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.CreateWalletPermissionReason

/**
 * Reads and writes the enum by its raw string. The private constructor leaves the shared instance
 * below as the only one.
 */
public class CreateWalletPermissionReason_ResponseAdapter private constructor() : Adapter<CreateWalletPermissionReason> {
  /**
   * A JSON null fails at the !! instead of reaching safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateWalletPermissionReason = CreateWalletPermissionReason.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateWalletPermissionReason,
  ) {
    writer.value(value.rawValue)
  }

  public companion object {
    @JvmField
    public val instance: CreateWalletPermissionReason_ResponseAdapter = CreateWalletPermissionReason_ResponseAdapter()
  }
}
