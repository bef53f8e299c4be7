/*
 * Maps the registration field type enum to and from its GraphQL string. fromJson matches the raw
 * string against thirteen known field types, and toJson writes the value's rawValue.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.EnumAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.RegistrationFieldType
import unnamed.ResponseAdapter

internal object RegistrationFieldType_ResponseAdapter : ResponseAdapter<RegistrationFieldType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldType {
        // Matching is exact and case-sensitive, so "W9Ben" must keep its capitals; any other
        // string, such as "Input", falls to UNKNOWN__.
        return when (EnumAdapters.readRawValue(reader, customScalarAdapters)) {
            "countryList" -> RegistrationFieldType.countryList
            "hidden" -> RegistrationFieldType.hidden
            "undefined" -> RegistrationFieldType.undefined
            "select" -> RegistrationFieldType.select
            "searchableMultiSelect" -> RegistrationFieldType.searchableMultiSelect
            "multiSelect" -> RegistrationFieldType.multiSelect
            "date" -> RegistrationFieldType.date
            "list" -> RegistrationFieldType.list
            "W9Ben" -> RegistrationFieldType.W9Ben
            "input" -> RegistrationFieldType.input
            "phone" -> RegistrationFieldType.phone
            "radio" -> RegistrationFieldType.radio
            "checkbox" -> RegistrationFieldType.checkbox
            else -> RegistrationFieldType.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldType) {
        // Writes whatever rawValue the enum holds, UNKNOWN__ included, without checking it against
        // the list above.
        writer.value(value.rawValue)
    }
}
