/*
 * Converts the AccountKind enum to and from its raw JSON string for Apollo GraphQL.
 * TradingAccountsWithStatusInput_InputAdapter also reuses it to write its type field.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.AccountKind

public object AccountType_ResponseAdapter : Adapter<AccountKind> {
  /**
   * If nextString yields null, the !! throws a NullPointerException before safeValueOf is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountKind =
      AccountKind.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountKind,
  ) {
    writer.value(value.rawValue)
  }

  @JvmField
  public val instance: AccountType_ResponseAdapter = this
}
