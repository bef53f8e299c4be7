/*
 * Writes the variables of CreateBankPaymentAccountMutation as a single "input" entry, whose value
 * CreateBankPaymentAccount_InputAdapter serializes as an object. Only a name and a value are
 * written, so the caller must already have opened the enclosing JSON object.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.CreateBankPaymentAccountMutation
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type.adapter.CreateBankPaymentAccount_InputAdapter

public object CreateBankPaymentAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: CreateBankPaymentAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    ObjectAdapter(CreateBankPaymentAccount_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.input)
  }
}
