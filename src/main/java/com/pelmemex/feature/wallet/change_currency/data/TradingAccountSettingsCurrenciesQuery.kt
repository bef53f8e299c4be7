/*
 * Describes the TradingAccountSettingsCurrencies GraphQL query, which asks for the key of each
 * vault currency in an account's settings for a given platform input. The runtime calls
 * serializeVariables to write the input through
 * TradingAccountSettingsCurrenciesQuery_VariablesAdapter. It parses the reply with
 * TradingAccountSettingsCurrenciesQuery_ResponseAdapter.Data into a three-level tree of Data,
 * TradingAccountSettingsWithPlatform and VaultCurrency. Every level of that tree is nullable.
 */
package com.pelmemex.feature.wallet.change_currency.data

import app.graphql.wallet.RootQueryDef
import app.graphql.wallet.TradingAccountSettingsWithPlatformInput
import app.graphql.queries.VaultCurrenciesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.wallet.change_currency.data.adapter.TradingAccountSettingsCurrenciesQuery_ResponseAdapter
import com.pelmemex.feature.wallet.change_currency.data.adapter.TradingAccountSettingsCurrenciesQuery_VariablesAdapter

data class TradingAccountSettingsCurrenciesQuery(
  val input: TradingAccountSettingsWithPlatformInput,
) : Query<TradingAccountSettingsCurrenciesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    TradingAccountSettingsCurrenciesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      TradingAccountSettingsCurrenciesQuery_ResponseAdapter.Data.obj()

  /**
   * Takes its selection set from VaultCurrenciesQuery.INSTANCE.__root, while the text sent to the
   * server comes from OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = RootQueryDef.type)
      .selections(VaultCurrenciesQuery.INSTANCE.__root)
      .build()

  data class Data(
    public val tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatform?,
  ) : Query.Data {
    // Reports the GraphQL type name rather than the class name.
    override fun toString(): String =
        "Data(tradingAccountSettingsWithPlatform=$tradingAccountSettingsWithPlatform)"
  }

  /**
   * The list, each entry and each key can all be null. Code that collects currency keys has to
   * skip absent values at all three levels, for example a list of [entry with "EUR", null].
   */
  data class TradingAccountSettingsWithPlatform(
    public val vaultCurrencies: List<VaultCurrency?>?,
  )

  data class VaultCurrency(
    public val key: String?,
  )

  companion object {
    /**
     * Fixed id string returned by id(), which Apollo can send instead of the document when
     * persisted operations are used.
     */
    const val OPERATION_ID: String =
        "02c5419b50ffcfb3fc0a0b0f4633c4345f220fc67c4b610c2eddb74ba4796ece"

    /**
    # The query or mutation executed
    #
    query TradingAccountSettingsCurrencies($input: TradingAccountSettingsWithPlatformInput!) {
      tradingAccountSettingsWithPlatform(input: $input) {
        vaultCurrencies {
          key
        }
      }
    }
    */
    val OPERATION_DOCUMENT: String
      get() =
        "query TradingAccountSettingsCurrencies(\$input: TradingAccountSettingsWithPlatformInput!) { tradingAccountSettingsWithPlatform(input: \$input) { vaultCurrencies { key } } }"

    /**
     * Returned by name() and matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "TradingAccountSettingsCurrencies"
  }
}
