/*
 * Serializes TradingAccountsWithStatusInput for GraphQL requests as an object with one type field.
 * The enum value is encoded by AccountType_ResponseAdapter, so it comes out as that enum's raw
 * string.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.TradingAccountsWithStatusInput

public object TradingAccountsWithStatusInput_InputAdapter : Adapter<TradingAccountsWithStatusInput>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradingAccountsWithStatusInput {
    // This type is only sent as a request variable, so decoding it throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TradingAccountsWithStatusInput,
  ) {
    // type is the only field written, and it has no presence check, so it always appears.
    writer.name("type")
    // The work is handed to AccountType_ResponseAdapter, so the enum is written as its rawValue
    // string and not as a nested object.
    AccountType_ResponseAdapter.instance.toJson(writer, customScalarAdapters, value.type)
  }

  @JvmField
  public val instance: TradingAccountsWithStatusInput_InputAdapter = this
}
