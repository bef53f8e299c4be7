/*
 * Converts AccountTopUpEnum between its JSON string form and the enum. Reading goes through
 * safeValueOf, and writing emits the enum's rawValue.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.trading.schema.AccountTopUpEnum

internal object AccountTopUpEnum_ResponseAdapter : Adapter<AccountTopUpEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTopUpEnum {
    // A JSON null throws at the !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return AccountTopUpEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountTopUpEnum,
  ) {
    writer.value(value.rawValue)
  }
}
