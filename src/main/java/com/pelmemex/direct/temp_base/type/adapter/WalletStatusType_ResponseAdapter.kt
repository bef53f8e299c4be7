package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.WalletStatus

public object WalletStatusType_ResponseAdapter : Adapter<WalletStatus> {
  /**
   * A JSON null throws at the !! before safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletStatus =
      WalletStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WalletStatus,
  ) {
    // Writes rawValue, the same string form that fromJson parses.
    writer.value(value.rawValue)
  }

  @JvmField
  public val instance: WalletStatusType_ResponseAdapter = this
}
