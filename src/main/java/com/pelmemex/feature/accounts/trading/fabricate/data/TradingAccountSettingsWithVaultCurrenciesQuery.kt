/*
 * Defines one GraphQL query that asks for trading account settings for a platform input, together
 * with account types, default configs and vault currencies. The query object supplies its
 * operation name, a fixed id string, the text of OPERATION_DOCUMENT and the root field. It writes
 * its variables through TradingAccountSettingsWithVaultCurrenciesQuery_VariablesAdapter and passes
 * parsing of the reply to the matching response adapter, which builds the nested Data,
 * TradingAccountSettingsWithPlatform, AccountType, Defaults, DefaultConfigs and VaultCurrency
 * objects. Every field of the reply model is nullable, and each class compares and hashes by its
 * own fields.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.TradingAccountSettingsWithVaultCurrenciesQuery_ResponseAdapter
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.TradingAccountSettingsWithVaultCurrenciesQuery_VariablesAdapter
import app.trading.schema.RootQuery2
import app.trading.schema.TradingAccountSettingsWithPlatformInput
import app.graphql.queries.TradingAccountSettingsQuery

/**
 * The input is the only state the query holds, and equals and hashCode below look at nothing else.
 */
class TradingAccountSettingsWithVaultCurrenciesQuery(
  val input: TradingAccountSettingsWithPlatformInput
) : Query<TradingAccountSettingsWithVaultCurrenciesQuery.Data> {
  override fun name(): String = "TradingAccountSettingsWithVaultCurrencies"

  override fun id(): String =
      "e5bb5eda22791447f4cfac4c0efb9162d08cfb08f21d9d5114672d28917d6b55"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The response adapter fills Data by field name, and obj() wraps it so that it reads a whole
   * JSON object.
   */
  override fun adapter(): Adapter<Data> =
      TradingAccountSettingsWithVaultCurrenciesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery2.type)
      .selections(TradingAccountSettingsQuery.INSTANCE.__root)
      .build()

  /**
   * The variables adapter receives this query object and reads input from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TradingAccountSettingsWithVaultCurrenciesQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TradingAccountSettingsWithVaultCurrenciesQuery) return false

    // Only input is compared, so two queries are equal exactly when their inputs are equal by the
    // input's own equals.
    if (input != other.input) return false

    return true
  }

  /**
   * This agrees with equals: since input is the only field compared, the hash is simply input's
   * hash.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "TradingAccountSettingsWithVaultCurrenciesQuery(input=$input)"

  /**
   * The root field is nullable, so a null or missing tradingAccountSettingsWithPlatform gives a
   * Data holding null, not an error.
   */
  class Data(
    val tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatform?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (tradingAccountSettingsWithPlatform != other.tradingAccountSettingsWithPlatform) return false

      return true
    }

    /**
     * A null field hashes to 0, the same as Kotlin's hashCode on a null reference.
     */
    override fun hashCode(): Int = tradingAccountSettingsWithPlatform?.hashCode() ?: 0

    override fun toString(): String = "Data(tradingAccountSettingsWithPlatform=" +
        "$tradingAccountSettingsWithPlatform)"
  }

  class TradingAccountSettingsWithPlatform(
    val accountTypes: List<AccountType?>?,
    val defaultConfigs: DefaultConfigs?,
    val vaultCurrencies: List<VaultCurrency?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TradingAccountSettingsWithPlatform) return false

      // The lists compare element by element, so equal items in the same order make equal lists,
      // and a null list equals only another null list.
      if (accountTypes != other.accountTypes) return false
      if (defaultConfigs != other.defaultConfigs) return false
      if (vaultCurrencies != other.vaultCurrencies) return false

      return true
    }

    override fun hashCode(): Int {
      // Worked example: with accountTypes and vaultCurrencies null and defaultConfigs hashing to
      // h, result goes from 0 to 31 * 0 + h = h, then to 31 * h + 0 = 31h.
      var result = accountTypes?.hashCode() ?: 0
      result = 31 * result + (defaultConfigs?.hashCode() ?: 0)
      result = 31 * result + (vaultCurrencies?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "TradingAccountSettingsWithPlatform(accountTypes=" +
        "$accountTypes, defaultConfigs=$defaultConfigs, vaultCurrencies=$vaultCurrencies)"
  }

  class AccountType(
    val accountType: String?,
    val defaults: Defaults?,
    val leverages: List<Int?>?,
    val platform: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountType) return false

      if (accountType != other.accountType) return false
      if (defaults != other.defaults) return false
      if (leverages != other.leverages) return false
      if (platform != other.platform) return false

      return true
    }

    override fun hashCode(): Int {
      // accountType is nullable, and Kotlin's hashCode on a null reference returns 0, so this
      // agrees with the ?: 0 form used for the other fields.
      var result = accountType.hashCode()
      result = 31 * result + (defaults?.hashCode() ?: 0)
      result = 31 * result + (leverages?.hashCode() ?: 0)
      // platform is nullable as well and also hashes to 0 when null.
      result = 31 * result + platform.hashCode()
      return result
    }

    override fun toString(): String = "AccountType(accountType=$accountType, defaults=$defaults, " +
        "leverages=$leverages, platform=$platform)"
  }

  class Defaults(
    val leverage: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Defaults) return false

      if (leverage != other.leverage) return false

      return true
    }

    /**
     * An Int hashes to its own value, so Defaults(leverage = 100) hashes to 100 and Defaults(null)
     * hashes to 0.
     */
    override fun hashCode(): Int = leverage?.hashCode() ?: 0

    override fun toString(): String = "Defaults(leverage=$leverage)"
  }

  class DefaultConfigs(
    val accountType: String?,
    val currency: String?,
    val platform: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DefaultConfigs) return false

      if (accountType != other.accountType) return false
      if (currency != other.currency) return false
      if (platform != other.platform) return false

      return true
    }

    override fun hashCode(): Int {
      var result = accountType?.hashCode() ?: 0
      result = 31 * result + (currency?.hashCode() ?: 0)
      result = 31 * result + (platform?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "DefaultConfigs(accountType=$accountType, " +
        "currency=$currency, platform=$platform)"
  }

  class VaultCurrency(
    val key: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VaultCurrency) return false

      if (key != other.key) return false

      return true
    }

    override fun hashCode(): Int = key?.hashCode() ?: 0

    override fun toString(): String = "VaultCurrency(key=$key)"
  }

  companion object {
    /**
     * This is a getter, so the string is built again on each read rather than stored. ${'$'} puts
     * a literal dollar sign into the text, because a bare $input would be taken as a Kotlin string
     * template. The query text declares the variable non-null with !.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TradingAccountSettingsWithVaultCurrencies(" +
          "${'$'}input: TradingAccountSettingsWithPlatformInput!) { " +
          "tradingAccountSettingsWithPlatform(input: ${'$'}input) { accountTypes { accountType " +
          "defaults { leverage } leverages platform } defaultConfigs { accountType currency " +
          "platform } vaultCurrencies { key } } }"
  }
}
