/*
 * Apollo adapter that maps AccountType values to and from their raw JSON string.
 */
package com.pelmemex.feature.accounts.trading.list.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.trading.schema.AccountType

internal object AccountType_ResponseAdapter : Adapter<AccountType> {
    /**
     * Reads a string and resolves it through safeValueOf. The !! throws if the JSON value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountType =
        AccountType.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AccountType,
    ) {
      // Writes rawValue, the string form that fromJson reads back.
      writer.value(value.rawValue)
    }
}
