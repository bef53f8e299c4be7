/*
 * Describes a GraphQL query that fetches only the vault currency keys from a trading account's
 * settings, given a TradingAccountSettingsWithPlatformInput. The input goes out through the
 * variables adapter. The reply comes back through the response adapter as Data, then
 * TradingAccountSettings holding a list of VaultCurrency entries, each with a single key. Every
 * level is nullable, including the list and each element, so callers must handle missing settings,
 * a missing list and null entries. Each class compares and hashes by value over its fields.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data

import app.trading.schema.RootQuery2
import app.trading.schema.TradingAccountSettingsWithPlatformInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.TradingAccountSettingsCurrenciesQuery_ResponseAdapter
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.TradingAccountSettingsCurrenciesQuery_VariablesAdapter

import java.io.IOException

@Suppress("RemoveRedundantQualifierName", "RedundantVisibilityModifier")
public class TradingAccountSettingsCurrenciesQuery(
  public val input: TradingAccountSettingsWithPlatformInput,
) : Query<TradingAccountSettingsCurrenciesQuery.Data> {

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "TradingAccountSettingsCurrencies"

  /**
   * Fixed identifier for this operation, which the client can send instead of the document text.
   */
  public override fun id(): String =
      "02c5419b50ffcfb3fc0a0b0f4633c4345f220fc67c4b610c2eddb74ba4796ece"

  public override fun adapter(): Adapter<Data> =
      TradingAccountSettingsCurrenciesQuery_ResponseAdapter.Data.obj()

  /**
   * The compiled selection for the data root comes from the __root tree of the object referenced
   * here, not from a tree built in this class.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery2.type).selections(
      app.graphql.queries.VaultCurrenciesQuery.INSTANCE.__root).build()

  /**
   * Writes the single input variable to JSON; an IOException from the writer reaches the caller.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      TradingAccountSettingsCurrenciesQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * Equality and hashCode depend only on input, so two queries with equal inputs are
   * interchangeable as map or set keys.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is TradingAccountSettingsCurrenciesQuery) return false
    return input == other.input
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String =
      "TradingAccountSettingsCurrenciesQuery(input=$input)"

  /**
   * Holds the reply's tradingAccountSettingsWithPlatform field, or null when the server returns
   * none.
   */
  public class Data(
    public val tradingAccountSettingsWithPlatform: TradingAccountSettings?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      return tradingAccountSettingsWithPlatform == other.tradingAccountSettingsWithPlatform
    }

    public override fun hashCode(): Int = tradingAccountSettingsWithPlatform?.hashCode() ?: 0

    public override fun toString(): String =
        "Data(tradingAccountSettingsWithPlatform=$tradingAccountSettingsWithPlatform)"
  }

  /**
   * The type allows both a null list and null entries within it, so a caller collecting keys has
   * to skip nulls at both levels.
   */
  public class TradingAccountSettings(
    public val vaultCurrencies: List<VaultCurrency?>?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is TradingAccountSettings) return false
      // List equality compares elements pairwise in order, so the same keys in a different order
      // make two settings unequal.
      return vaultCurrencies == other.vaultCurrencies
    }

    /**
     * A null list hashes to 0; otherwise the hash is derived from each element's hash in order.
     */
    public override fun hashCode(): Int = vaultCurrencies?.hashCode() ?: 0

    public override fun toString(): String =
        "TradingAccountSettingsWithPlatform(vaultCurrencies=$vaultCurrencies)"
  }

  public class VaultCurrency(
    public val key: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is VaultCurrency) return false
      return key == other.key
    }

    /**
     * A null key hashes to 0, the same value an empty-hash string would not necessarily give, so
     * null and present keys are kept apart only by equals.
     */
    public override fun hashCode(): Int = key?.hashCode() ?: 0

    public override fun toString(): String = "VaultCurrency(key=$key)"
  }

  public companion object {
    /**
     * Selects nothing but vaultCurrencies { key }, so no other settings fields appear in this
     * reply.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query TradingAccountSettingsCurrencies(\$input: TradingAccountSettingsWithPlatformInput!) { tradingAccountSettingsWithPlatform(input: \$input) { vaultCurrencies { key } } }"
  }
}
