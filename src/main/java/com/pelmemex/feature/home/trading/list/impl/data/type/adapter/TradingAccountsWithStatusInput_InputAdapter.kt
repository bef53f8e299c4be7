/*
 * Writes a TradingAccountsWithStatusInput as request JSON containing only its type field. Reading
 * one from a response is rejected as an illegal state.
 */
package com.pelmemex.feature.home.trading.list.impl.data.type.adapter

import unnamed.AdapterErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.TradingAccountsWithStatusInput

object TradingAccountsWithStatusInput_InputAdapter : ResponseAdapter<TradingAccountsWithStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountsWithStatusInput {
        throw AdapterErrors.illegalState(reader, customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradingAccountsWithStatusInput,
    ) {
        writer.name("type")
        // The enum is written as its rawValue string, the same form that
        // AccountType_ResponseAdapter reads back.
        writer.value(value.type.rawValue)
    }
}
