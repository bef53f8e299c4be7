/*
 * Writes an AccountTopUpInput as two required fields, accountId as a string and balance as a
 * number. It cannot be read back from JSON.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.trading.schema.AccountTopUpInput

internal object AccountTopUpInput_InputAdapter : Adapter<AccountTopUpInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTopUpInput {
    // Reading is refused because input objects only travel from client to server.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountTopUpInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("balance")
    // balance is a Double, so a value such as 100.0 is written as a JSON number, not a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
  }
}
