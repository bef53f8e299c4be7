/*
 * Serialises AccountTopUpInput as GraphQL variables; it is write-only, so reading it from a
 * response throws.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter

import app.trading.schema.AccountTopUpInput
import unnamed.AdapterErrors
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

public object AccountTopUpInput_InputAdapter : ResponseAdapter<AccountTopUpInput> {
  /**
   * Reading always fails, because an input type cannot appear in response data.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTopUpInput = throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountTopUpInput,
  ) {
    // Both fields are required and are always written, accountId first and then balance.
    writer.name("accountId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters,
        value.accountId)
    writer.name("balance")
    Adapters.balanceAdapter.toJson(writer, customScalarAdapters,
        value.balance)
  }
}
