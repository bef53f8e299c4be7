/*
 * Writes ChangeWalletCurrencyInput as GraphQL input fields: newCurrency first, then uuid, both
 * required strings. Reading throws IllegalStateException, because an input type is only sent in
 * requests and never appears in a response.
 */
package com.pelmemex.feature.wallet.change_currency.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.wallet.ChangeWalletCurrencyInput

public object ChangeWalletCurrencyInput_InputAdapter : Adapter<ChangeWalletCurrencyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeWalletCurrencyInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeWalletCurrencyInput,
  ) {
    // Only field names and values are written here. The caller must open the enclosing object, for
    // example by wrapping this adapter with obj().
    writer.name("newCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, value.newCurrency)
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
