/*
 * Writes the variables of UpdateBankPaymentAccountMutation as JSON: a single "input" key whose
 * value is the mutation's input, serialized through UpdateBankPaymentAccount_InputAdapter.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.UpdateBankPaymentAccountMutation
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type.adapter.UpdateBankPaymentAccount_InputAdapter

object UpdateBankPaymentAccountMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: UpdateBankPaymentAccountMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        // The input adapter writes only name/value pairs, so ObjectAdapter is needed to put them
        // inside a JSON object under the "input" key.
        val typeAdapter = ObjectAdapter(UpdateBankPaymentAccount_InputAdapter, false)
        typeAdapter.toJson(writer, customScalarAdapters, value.input)
    }
}
