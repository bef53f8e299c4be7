/*
 * Serializes a SwiftInput as a single non-null "number" string field inside an object the caller
 * opens. fromJson rejects any read by throwing the AdapterErrors.create result.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type.adapter

import unnamed.AdapterErrors
import app.auth.SwiftInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SwiftInput_InputAdapter : Adapter<SwiftInput> {
    /**
     * Every call throws, so this adapter can serialize a SwiftInput but never build one from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwiftInput =
        throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwiftInput) {
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
}
