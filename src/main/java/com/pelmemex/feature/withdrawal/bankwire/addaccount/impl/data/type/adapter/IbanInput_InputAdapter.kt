/*
 * Serializes an IbanInput as one "number" field for a GraphQL input object, without surrounding
 * braces. Decoding is not supported and always throws.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type.adapter

import app.auth.IbanInput
import unnamed.AdapterErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IbanInput_InputAdapter : Adapter<IbanInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IbanInput =
        throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IbanInput) {
        writer.name("number")
        // StringAdapter is the non-null string adapter, so the number key is always written with a
        // string value.
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
}
