/*
 * Converts AccountType between the enum and its JSON string form: reading decodes a string and
 * matches it to a constant, and writing emits the constant's rawValue.
 */
package com.pelmemex.feature.deposit.legacy.depositform.impl.data.type.adapter

import app.trading.schema.AccountType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object AccountType_ResponseAdapter : Adapter<AccountType> {
  /**
   * Strings other than "demo" and "real" map to UNKNOWN__ rather than throwing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountType
      = when(StringAdapter.fromJson(reader, customScalarAdapters)) {
    "demo" -> AccountType.demo
    "real" -> AccountType.real
    else -> AccountType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountType,
  ) {
    writer.value(value.rawValue)
  }
}
