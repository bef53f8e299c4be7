/*
 * Serializes an AccountCreateInput into GraphQL request variables through Apollo's JsonWriter. It
 * only writes; reading is refused. Fields go out in a fixed order: currency, optional leverage,
 * optional partnership, then platform.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.trading.schema.AccountCreateInput

internal object AccountCreateInput_InputAdapter : Adapter<AccountCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCreateInput {
    // Input types are never parsed from a response, so any attempt to read one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountCreateInput,
  ) {
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)

    val __leverage = value.leverage
    // An Absent optional is skipped, so the field is omitted from the request. Present(null) still
    // writes the name, and the nullable adapter then writes a JSON null.
    if (__leverage is Optional.Present) {
      writer.name("leverage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, __leverage)
    }
    val __partnership = value.partnership
    if (__partnership is Optional.Present) {
      writer.name("partnership")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __partnership)
    }
    writer.name("platform")
    StringAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
