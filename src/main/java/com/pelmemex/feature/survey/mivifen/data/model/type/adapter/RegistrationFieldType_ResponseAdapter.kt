/*
 * Maps RegistrationFieldType to and from its JSON string for Apollo responses. It reads one string
 * and resolves it through safeValueOf, and on output it writes rawValue.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.survey.mivifen.data.model.type.RegistrationFieldType

object RegistrationFieldType_ResponseAdapter : Adapter<RegistrationFieldType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldType {
        // nextString is forced non-null, so a null token throws before safeValueOf does the
        // lookup.
        val rawValue = reader.nextString()!!
        return RegistrationFieldType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFieldType
    ) {
        writer.value(value.rawValue)
    }
}
