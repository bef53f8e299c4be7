/*
 * Writes the variables of MonetixLorvidexClarifyDepositMutation as a single "input" member through
 * PaymentsClarifyDepositInput_InputAdapter. Parsing them back is not supported.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.MonetixLorvidexClarifyDepositMutation
import com.pelmemex.feature.payment_providers.data.type.adapter.PaymentsClarifyDepositInput_InputAdapter

public object MonetixLorvidexClarifyDepositMutation_VariablesAdapter :
    Adapter<MonetixLorvidexClarifyDepositMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonetixLorvidexClarifyDepositMutation {
    // Variables are only ever written, so reading them always throws IllegalStateException with
    // this message.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MonetixLorvidexClarifyDepositMutation,
  ) {
    // Adds only the name and the encoded object to an object already open on writer. obj() opens
    // and closes the input's own braces.
    writer.name("input")
    PaymentsClarifyDepositInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
