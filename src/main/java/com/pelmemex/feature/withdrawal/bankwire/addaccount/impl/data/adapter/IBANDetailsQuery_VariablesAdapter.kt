/*
 * Writes the variables of IBANDetailsQuery as one "input" entry, serialized as an object by
 * IbanInput_InputAdapter. Since only the name and the value are emitted, the enclosing JSON object
 * must be open before this is called.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.IBANDetailsQuery
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type.adapter.IbanInput_InputAdapter

public object IBANDetailsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: IBANDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    ObjectAdapter(IbanInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
