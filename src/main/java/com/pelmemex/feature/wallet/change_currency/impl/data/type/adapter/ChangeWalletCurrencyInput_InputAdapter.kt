/*
 * Serializes a ChangeWalletCurrencyInput into request JSON as two string fields, newCurrency and
 * then uuid. Reading the type back always throws.
 */
package com.pelmemex.feature.wallet.change_currency.impl.data.type.adapter

import app.graphql.wallet.ChangeWalletCurrencyInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes the change-currency input (both fields always sent); it is never read. */
object ChangeWalletCurrencyInput_InputAdapter : Adapter<ChangeWalletCurrencyInput> {
  /**
   * Parsing always throws IllegalStateException, so a response that holds this type fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeWalletCurrencyInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes each name directly before its value; JsonWriter needs a name before every value inside
   * an object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeWalletCurrencyInput) {
    writer.name("newCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, value.newCurrency)
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
