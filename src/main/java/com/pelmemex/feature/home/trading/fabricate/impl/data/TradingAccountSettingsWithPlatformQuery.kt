/*
 * Describes the GraphQL query that fetches trading account settings for a platform from one
 * required input object. Apollo sends document(), or id() when persisted queries are used, with
 * variables written by the variables adapter. It then parses the reply through the shared ADAPTER
 * into Data, whose single nullable field holds the tradingAccountSettingsWithPlatform result.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.home.trading.fabricate.impl.data.adapter.TradingAccountSettingsWithPlatformQuery_ResponseAdapter
import com.pelmemex.feature.home.trading.fabricate.impl.data.adapter.TradingAccountSettingsWithPlatformQuery_VariablesAdapter
import unnamed.TradingAccountSettingsWithPlatformData
import unnamed.TradingAccountSettingsWithPlatformInput

data class TradingAccountSettingsWithPlatformQuery(val variables: TradingAccountSettingsWithPlatformInput) : Query<TradingAccountSettingsWithPlatformQuery.Data> {

    /**
     * Identifier Apollo can send instead of the full query text for persisted queries, so keep it
     * paired with the text in document().
     */
    override fun id(): String = "fa136695222c510f00961e383d6f27f441002a0419bacbb0af3be7c61e7ff114"

    /**
     * The escaped dollar signs keep the literal GraphQL variable $input in the Kotlin string, and
     * this selection fixes which fields the server returns.
     */
    override fun document(): String = "query TradingAccountSettingsWithPlatform(\$input: TradingAccountSettingsWithPlatformInput!) { tradingAccountSettingsWithPlatform(input: \$input) { accountTypes { accountType accountTypeName currencies { currency minDeposit } defaults { leverage } leverages platform } defaultConfigs { accountType currency platform } } }"

    override fun name(): String = "TradingAccountSettingsWithPlatform"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Passes the whole query so the adapter can read its variables when writing them.
        TradingAccountSettingsWithPlatformQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Returns the one companion instance, so every call shares a single adapter; obj() wraps the
     * data adapter so it reads and writes the enclosing JSON object.
     */
    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = unnamed.StringFormatter.buildField(emptyList(), emptyList(), emptyList())

    /**
     * Labels the variables as input, the name the GraphQL document uses.
     */
    override fun toString(): String = "TradingAccountSettingsWithPlatformQuery(input=$variables)"

    /**
     * The root field is nullable, so a reply where it is null or absent still parses.
     */
    data class Data(
        val tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatformData?,
    ) : Query.Data

    companion object {
        // Shared response adapter instance
        val ADAPTER: ObjectAdapter<Data> = TradingAccountSettingsWithPlatformQuery_ResponseAdapter.Data.obj()
    }
}
