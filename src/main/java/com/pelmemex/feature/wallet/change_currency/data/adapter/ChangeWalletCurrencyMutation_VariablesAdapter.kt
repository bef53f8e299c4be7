/*
 * Writes the mutation's variables as the single "input" entry, using the input type's adapter.
 * Reading variables back is not supported.
 */
package com.pelmemex.feature.wallet.change_currency.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.wallet.change_currency.data.ChangeWalletCurrencyMutation
import com.pelmemex.feature.wallet.change_currency.data.type.adapter.ChangeWalletCurrencyInput_InputAdapter

object ChangeWalletCurrencyMutation_VariablesAdapter : Adapter<ChangeWalletCurrencyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeWalletCurrencyMutation {
    // Variables are only ever serialized, so any call to read them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeWalletCurrencyMutation,
  ) {
    // Emits a name without opening an object, so the caller must already be inside the variables
    // JSON object.
    writer.name("input")
    ChangeWalletCurrencyInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
