/*
 * Lets Apollo GraphQL decode CreateWalletPermissionReason values in responses and write them back
 * as the raw names that the enum holds.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.CreateWalletPermissionReason

/**
 * Reads and writes the enum by its raw string. As an object it has one shared instance.
 */
public object CreateWalletPermissionReason_ResponseAdapter : Adapter<CreateWalletPermissionReason> {
  /**
   * The nextString result is forced non-null with !!, so a null fails with a NullPointerException.
   * Mapping the string to a constant is left to safeValueOf.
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

  @JvmField
  public val instance: CreateWalletPermissionReason_ResponseAdapter = this
}
