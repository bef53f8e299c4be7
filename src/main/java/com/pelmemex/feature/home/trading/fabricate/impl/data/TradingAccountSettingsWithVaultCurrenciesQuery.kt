/*
 * Describes a second query against the same tradingAccountSettingsWithPlatform root field and the
 * same input type, which also asks for vault currencies. Apollo sends the text or the persisted id
 * with variables from the variables adapter. It decodes the reply through the shared ADAPTER into
 * Data, whose nullable field uses a result type separate from the platform-only query.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.home.trading.fabricate.impl.data.adapter.TradingAccountSettingsWithVaultCurrenciesQuery_ResponseAdapter
import com.pelmemex.feature.home.trading.fabricate.impl.data.adapter.TradingAccountSettingsWithVaultCurrenciesQuery_VariablesAdapter
import unnamed.TradingAccountSettingsWithPlatformInput
import unnamed.TradingAccountSettingsWithVaultCurrencies

data class TradingAccountSettingsWithVaultCurrenciesQuery(val variables: TradingAccountSettingsWithPlatformInput) : Query<TradingAccountSettingsWithVaultCurrenciesQuery.Data> {

    /**
     * Persisted-query identifier Apollo can send in place of document(), so the two belong
     * together.
     */
    override fun id(): String = "5570a208bac568dbbb3c4c72ece11ee7c68f649d4479f872fb0c65a46f37e095"

    /**
     * Compared with TradingAccountSettingsWithPlatform, this drops accountTypeName and adds
     * vaultCurrencies { key }, which is why Data carries TradingAccountSettingsWithVaultCurrencies
     * rather than the platform data type.
     */
    override fun document(): String = "query TradingAccountSettingsWithVaultCurrencies(\$input: TradingAccountSettingsWithPlatformInput!) { tradingAccountSettingsWithPlatform(input: \$input) { accountTypes { accountType defaults { leverage } currencies { currency minDeposit } leverages platform } defaultConfigs { accountType currency platform } vaultCurrencies { key } } }"

    override fun name(): String = "TradingAccountSettingsWithVaultCurrencies"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Hands this query to the adapter so it can write the input variable.
        TradingAccountSettingsWithVaultCurrenciesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Every call returns the same companion adapter instance.
     */
    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = unnamed.StringFormatter.buildField(emptyList(), emptyList(), emptyList())

    /**
     * Shows the variables under the label input, as in the GraphQL document.
     */
    override fun toString(): String = "TradingAccountSettingsWithVaultCurrenciesQuery(input=$variables)"

    /**
     * The property keeps the root field's name, and its nullable type lets a null result parse.
     */
    data class Data(
        val tradingAccountSettingsWithPlatform: TradingAccountSettingsWithVaultCurrencies?,
    ) : Query.Data

    companion object {
        // Shared response adapter instance
        val ADAPTER: ObjectAdapter<Data> = TradingAccountSettingsWithVaultCurrenciesQuery_ResponseAdapter.Data.obj()
    }
}
