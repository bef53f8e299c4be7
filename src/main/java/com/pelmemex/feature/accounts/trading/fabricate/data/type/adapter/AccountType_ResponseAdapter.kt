/*
 * Maps the AccountType enum to and from its JSON string. Reads delegate to safeValueOf, and writes
 * emit rawValue.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.trading.schema.AccountType

internal object AccountType_ResponseAdapter : Adapter<AccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountType {
    // The !! turns a null JSON value into an exception instead of passing null to safeValueOf.
    val rawValue = reader.nextString()!!
    return AccountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountType,
  ) {
    writer.value(value.rawValue)
  }
}
