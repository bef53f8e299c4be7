/*
 * Writes the variables of the bank payment account update mutation: its one input value goes under
 * the key input through UpdateBankPaymentAccount_InputAdapter.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.UpdateBankPaymentAccountMutation
import com.pelmemex.direct.type.adapter.UpdateBankPaymentAccount_InputAdapter

public object UpdateBankPaymentAccountMutation_VariablesAdapter :
    Adapter<UpdateBankPaymentAccountMutation> {
  /**
   * Variables only go out in a request, so reading them back is refused with
   * IllegalStateException.
   */
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBankPaymentAccountMutation = throw IllegalStateException("Input type used in output position")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBankPaymentAccountMutation
  ): Unit {
    // Only the name and value are written here, not the braces of the enclosing variables object;
    // obj() writes the braces of the input object itself.
    writer.name("input")
    UpdateBankPaymentAccount_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
