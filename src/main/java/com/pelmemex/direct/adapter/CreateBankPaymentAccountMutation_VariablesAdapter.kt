/*
 * Writes the variables of CreateBankPaymentAccountMutation as one "input" entry, with the value
 * encoded as an object by CreateBankPaymentAccount_InputAdapter through obj(). Reading is not
 * supported: fromJson throws IllegalStateException whenever it is called.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.CreateBankPaymentAccountMutation
import com.pelmemex.direct.type.adapter.CreateBankPaymentAccount_InputAdapter

object CreateBankPaymentAccountMutation_VariablesAdapter : Adapter<CreateBankPaymentAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBankPaymentAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBankPaymentAccountMutation
  ) {
    // Only the name and its value are written here, so the surrounding variables object must
    // already be open.
    writer.name("input")
    CreateBankPaymentAccount_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
