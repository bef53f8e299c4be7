/*
 * Turns one key/value pair from an account's details into CompanyAccountDetailEntry and writes it
 * back, keeping both fields as nullable strings.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.temp_base.CompanyAccountDetailsQuery

object CompanyAccountDetailsQuery_ResponseAdapter_Detail :
    Adapter<CompanyAccountDetailsQuery.CompanyAccountDetailEntry> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value",
    )

    /**
     * Returns an entry even for an empty object {}, in which case both fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CompanyAccountDetailsQuery.CompanyAccountDetailEntry {
        var key: String? = null
        var value: String? = null
        // The loop assigns by the index that selectName returns, 0 for key and 1 for value, so the
        // branches must follow the order of RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompanyAccountDetailsQuery.CompanyAccountDetailEntry(
            key = key,
            value = value,
        )
    }

    /**
     * Writes only the two name/value pairs. The enclosing braces come from the obj() wrapper in
     * the CompanyAccountDetail adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompanyAccountDetailsQuery.CompanyAccountDetailEntry
    ) {
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
