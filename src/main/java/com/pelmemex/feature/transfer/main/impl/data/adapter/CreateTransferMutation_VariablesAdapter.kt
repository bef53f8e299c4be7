/*
 * Writes the variables of the create-transfer mutation: one field, input, emitted as a nested JSON
 * object whose fields PaymentsTransferInput_InputAdapter supplies, with ObjectAdapter adding the
 * surrounding braces.
 */
package com.pelmemex.feature.transfer.main.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.transfer.main.impl.data.CreateTransferMutation
import com.pelmemex.feature.transfer.main.impl.data.type.adapter.PaymentsTransferInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object CreateTransferMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: CreateTransferMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        ObjectAdapter(PaymentsTransferInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
    }
}
