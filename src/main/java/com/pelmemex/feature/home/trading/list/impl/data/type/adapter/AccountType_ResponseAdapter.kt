/*
 * Converts AccountType values to and from their JSON string form. Reading maps the raw string to a
 * constant, and writing emits the constant's rawValue.
 */
package com.pelmemex.feature.home.trading.list.impl.data.type.adapter

import app.trading.schema.AccountType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import unnamed.JsonReaders
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

class AccountType_ResponseAdapter : ResponseAdapter<AccountType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountType {
        val rawValue = JsonReaders.nextString(reader, customScalarAdapters)
        // Any string other than the two known values becomes UNKNOWN__ instead of throwing. For
        // example, "demo" gives AccountType.demo.
        return when (rawValue) {
            "demo" -> AccountType.demo
            "real" -> AccountType.real
            else -> AccountType.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountType,
    ) {
        writer.value(value.rawValue)
    }
}
