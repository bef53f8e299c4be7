/*
 * Describes a GraphQL query that loads trading account settings for a platform. For each account
 * type it fetches the type, its name, currencies with minimum deposits, a default leverage, the
 * allowed leverages and the platform, plus one defaultConfigs object. The query object carries the
 * input and serializes it through the variables adapter. The response adapter builds Data, then
 * TradingAccountSettingsWithPlatform, then AccountType and DefaultConfigs, with Currency2 and
 * Defaults nested under each AccountType. All response fields and list elements are nullable, and
 * every class compares and hashes by all its fields.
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
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.TradingAccountSettingsWithPlatformQuery_ResponseAdapter
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.TradingAccountSettingsWithPlatformQuery_VariablesAdapter

import java.io.IOException

@Suppress("RemoveRedundantQualifierName", "RedundantVisibilityModifier")
public class TradingAccountSettingsWithPlatformQuery(
  public val input: TradingAccountSettingsWithPlatformInput,
) : Query<TradingAccountSettingsWithPlatformQuery.Data> {

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "TradingAccountSettingsWithPlatform"

  /**
   * Fixed identifier for this operation, which the client can send instead of the document text.
   */
  public override fun id(): String =
      "fa136695222c510f00961e383d6f27f441002a0419bacbb0af3be7c61e7ff114"

  public override fun adapter(): Adapter<Data> =
      TradingAccountSettingsWithPlatformQuery_ResponseAdapter.Data.obj()

  /**
   * The compiled selection for the data root is taken from the __root tree of the referenced
   * object.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery2.type).selections(
      app.graphql.queries.TradingAccountSettingsDetailedQuery.INSTANCE.__root).build()

  /**
   * Writes the input variable to JSON; an IOException from the writer reaches the caller.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      TradingAccountSettingsWithPlatformQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * Equality and hashCode depend only on input, so queries with equal inputs are treated as the
   * same request.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is TradingAccountSettingsWithPlatformQuery) return false
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      "TradingAccountSettingsWithPlatformQuery(input=$input)"

  public class Data(
    public val tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatform?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      return tradingAccountSettingsWithPlatform == other.tradingAccountSettingsWithPlatform
    }

    override fun hashCode(): Int = tradingAccountSettingsWithPlatform?.hashCode() ?: 0

    override fun toString(): String = "Data(tradingAccountSettingsWithPlatform=$tradingAccountSettingsWithPlatform)"
  }

  /**
   * accountTypes has one entry per account type, and defaultConfigs holds default accountType,
   * currency and platform strings; the list, its entries and defaultConfigs may each be null.
   */
  public class TradingAccountSettingsWithPlatform(
    public val accountTypes: List<AccountType?>?,
    public val defaultConfigs: DefaultConfigs?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is TradingAccountSettingsWithPlatform) return false
      if (accountTypes != other.accountTypes) return false
      if (defaultConfigs != other.defaultConfigs) return false
      return true
    }

    /**
     * Combines the field hashes as a*31+b; for example, a null accountTypes and a defaultConfigs
     * hash of 5 give 0*31+5 = 5.
     */
    override fun hashCode(): Int {
      var result = accountTypes?.hashCode() ?: 0
      result = result * 31 + (defaultConfigs?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "TradingAccountSettingsWithPlatform(accountTypes=$accountTypes, defaultConfigs=$defaultConfigs)"
  }

  /**
   * leverages is the list of leverage values, each possibly null, while defaults.leverage holds a
   * single value; currencies pairs each currency with its minDeposit.
   */
  public class AccountType(
    public val accountType: String?,
    public val accountTypeName: String?,
    public val currencies: List<Currency2?>?,
    public val defaults: Defaults?,
    public val leverages: List<Int?>?,
    public val platform: String?,
  ) {
    /**
     * Compares all six fields in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is AccountType) return false
      if (accountType != other.accountType) return false
      if (accountTypeName != other.accountTypeName) return false
      if (currencies != other.currencies) return false
      if (defaults != other.defaults) return false
      if (leverages != other.leverages) return false
      if (platform != other.platform) return false
      return true
    }

    /**
     * hashCode on a nullable value here resolves to Kotlin's Any?.hashCode extension, which
     * returns 0 for null, matching the ?: 0 form used on the other fields.
     */
    override fun hashCode(): Int {
      var result = accountType.hashCode()
      result = result * 31 + accountTypeName.hashCode()
      result = result * 31 + (currencies?.hashCode() ?: 0)
      result = result * 31 + (defaults?.hashCode() ?: 0)
      result = result * 31 + (leverages?.hashCode() ?: 0)
      result = result * 31 + platform.hashCode()
      return result
    }

    override fun toString(): String = "AccountType(accountType=$accountType, accountTypeName=$accountTypeName, currencies=$currencies, defaults=$defaults, leverages=$leverages, platform=$platform)"
  }

  /**
   * Both currency and minDeposit are nullable, so a currency can arrive without a minimum.
   */
  public class Currency2(
    public val currency: String?,
    public val minDeposit: Int?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Currency2) return false
      if (currency != other.currency) return false
      if (minDeposit != other.minDeposit) return false
      return true
    }

    override fun hashCode(): Int {
      // Null fields hash to 0 through the Any?.hashCode extension; for example, both fields null
      // give 0*31+0 = 0.
      var result = currency.hashCode()
      result = result * 31 + minDeposit.hashCode()
      return result
    }

    override fun toString(): String = "Currency(currency=$currency, minDeposit=$minDeposit)"
  }

  /**
   * Wraps the single default leverage of an account type, which may be null.
   */
  public class Defaults(
    public val leverage: Int?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Defaults) return false
      return leverage == other.leverage
    }

    override fun hashCode(): Int = leverage?.hashCode() ?: 0

    override fun toString(): String = "Defaults(leverage=$leverage)"
  }

  /**
   * Each of the three strings may be null independently, and equality requires all three to match.
   */
  public class DefaultConfigs(
    public val accountType: String?,
    public val currency: String?,
    public val platform: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is DefaultConfigs) return false
      if (accountType != other.accountType) return false
      if (currency != other.currency) return false
      if (platform != other.platform) return false
      return true
    }

    override fun hashCode(): Int {
      // Three-field hash with multiplier 31; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 =
      // 1026.
      var result = accountType?.hashCode() ?: 0
      result = result * 31 + (currency?.hashCode() ?: 0)
      result = result * 31 + (platform?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "DefaultConfigs(accountType=$accountType, currency=$currency, platform=$platform)"
  }

  public companion object {
    /**
     * Selects the full nested account type list along with defaultConfigs, so this reply is much
     * larger than the currencies-only query in the same package.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query TradingAccountSettingsWithPlatform(\$input: TradingAccountSettingsWithPlatformInput!) { tradingAccountSettingsWithPlatform(input: \$input) { accountTypes { accountType accountTypeName currencies { currency minDeposit } defaults { leverage } leverages platform } defaultConfigs { accountType currency platform } } }"
  }
}
