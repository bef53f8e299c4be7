/*
 * Describes one GraphQL query that sends a TradingAccountSettingsWithPlatformInput and reads back
 * only the key of each vault currency. Apollo calls name(), id() and document() to build the
 * request. serializeVariables passes the input to
 * TradingAccountSettingsCurrenciesQuery_VariablesAdapter. The reply is parsed through the shared
 * adapter from the companion into Data, whose nested model holds a list that can be null and can
 * contain null entries.
 */
package com.pelmemex.feature.wallet.change_currency.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.change_currency.impl.data.adapter.TradingAccountSettingsCurrenciesQuery_ResponseAdapter
import unnamed.StringFormatter
import unnamed.TradingAccountSettingsDefinition
import unnamed.TradingAccountSettingsWithPlatformInput
import unnamed.TradingAccountSettingsWithPlatformModel

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "ClassName", "UNUSED_EXPRESSION", "LocalVariableName")
public data class TradingAccountSettingsCurrenciesQuery(
  public val `input`: TradingAccountSettingsWithPlatformInput,
) : Query<TradingAccountSettingsCurrenciesQuery.Data> {
  /**
   * The selection goes three levels deep: tradingAccountSettingsWithPlatform, then
   * vaultCurrencies, then key. Each level must match a RESPONSE_NAMES list in the response
   * adapter, or that value stays null.
   */
  public override fun document(): String =
      "query TradingAccountSettingsCurrencies(${'$'}input: TradingAccountSettingsWithPlatformInput!) { tradingAccountSettingsWithPlatform(input: ${'$'}input) { vaultCurrencies { key } } }"
  public override fun name(): String = "TradingAccountSettingsCurrencies"
  /**
   * A fixed string, not derived from document() at run time.
   */
  public override fun id(): String =
      "02c5419b50ffcfb3fc0a0b0f4633c4345f220fc67c4b610c2eddb74ba4796ece"
  /**
   * Returns the one adapter held by the companion rather than building a new one per call.
   */
  override fun adapter(): ObjectAdapter<Data> = adapter

  /**
   * Builds a new CompiledField on every call. Unlike the mutation's rootField, it passes no
   * operation-type argument.
   */
  override fun rootField(): CompiledField =
      StringFormatter.build(TradingAccountSettingsDefinition.root, emptyList(), emptyList())
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = com.pelmemex.feature.wallet.change_currency.impl.data.adapter.TradingAccountSettingsCurrenciesQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)
  /**
   * tradingAccountSettingsWithPlatform is null if the reply has null for that field or leaves it
   * out.
   */
  public data class Data(
    public val tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatformModel?,
  ) : Query.Data
  public companion object {
    /**
     * obj() makes the adapter open and close the top-level JSON object around the Data field
     * reads.
     */
    private val adapter: ObjectAdapter<Data> =
        TradingAccountSettingsCurrenciesQuery_ResponseAdapter.Data.obj()

    init {
      // Runs once when the class loads; the result is discarded.
      StringFormatter.build(TradingAccountSettingsDefinition.root, emptyList(), emptyList())
    }
  }
}
