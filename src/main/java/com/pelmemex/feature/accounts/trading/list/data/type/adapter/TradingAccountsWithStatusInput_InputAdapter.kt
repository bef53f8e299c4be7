/*
 * Writes a TradingAccountsWithStatusInput as a GraphQL input object holding a single type field.
 * It throws if asked to parse one.
 */
package com.pelmemex.feature.accounts.trading.list.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ma.TradingAccountsWithStatusInput

public object TradingAccountsWithStatusInput_InputAdapter : Adapter<TradingAccountsWithStatusInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountsWithStatusInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TradingAccountsWithStatusInput,
    ) {
        writer.name("type")
        // The account type goes through AccountType_ResponseAdapter, so it is sent as the enum's
        // rawValue string, the same form that adapter parses.
        AccountType_ResponseAdapter.toJson(writer,
    customScalarAdapters, value.type)
    }
}
