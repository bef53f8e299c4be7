/*
 * Writes a ChangeAuthTypeInput as the single key authType holding its rawValue, and rejects with
 * an error any attempt to read this input type from a response.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import unnamed.AdapterErrors
import app.auth.ChangeAuthTypeInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ChangeAuthTypeInput_InputAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        throw AdapterErrors.illegalState(reader, customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        value as ChangeAuthTypeInput
        // This key has no Optional check, so it is written every time. No object is opened here,
        // so the writer must already be inside one.
        writer.name("authType")
        writer.value(value.authType.rawValue)
    }
}
