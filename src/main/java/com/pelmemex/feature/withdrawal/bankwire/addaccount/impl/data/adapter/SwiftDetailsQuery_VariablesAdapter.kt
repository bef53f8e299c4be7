/*
 * Writes the variables of SwiftDetailsQuery as one "input" entry, whose object value comes from
 * SwiftInput_InputAdapter. Because only a name and a value are written, the caller has to open the
 * enclosing JSON object first.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.SwiftDetailsQuery
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type.adapter.SwiftInput_InputAdapter

public object SwiftDetailsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SwiftDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    ObjectAdapter(SwiftInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
