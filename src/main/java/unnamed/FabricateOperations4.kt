/*
 * Describes account-opening GraphQL operations for Apollo: typealiases reuse generated result
 * classes from the other data package, List<CompiledSelection> values spell out the fields each
 * operation selects, and data classes model trading account settings. The private field helper
 * makes a CompiledField whose type is a ScalarType when no sub-selections are passed and an
 * ObjectType otherwise, attaching the sub-selections in the order given. Several Query* names are
 * aliases, so both spellings name one class.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.ScalarType

// Results and selections of the Apollo 4 copies of the account-opening operations
// (feature/home/trading/fabricate/impl/data), written from their adapters and documents. The built
// Apollo 3 copies (feature/accounts/trading/fabricate/data) are the ones the repositories send.

private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

// Same fields, same order as the Apollo 3 copy's.
typealias AvailablePartnership = com.pelmemex.feature.accounts.trading.fabricate.data.AvailablePartnershipsQuery.AvailablePartnership

/**
 * An alias of an alias: both names resolve to the same generated class, so values pass between
 * them without conversion.
 */
typealias AvailablePartnershipResponse = AvailablePartnership

/** The query's variable: always written (PresentAdapter), possibly as null. */
typealias AvailablePartnershipsVariables = Optional.Present<AvailablePartnershipsInput?>

/**
 * One root field whose object type selects partnership, name and default, in that order.
 */
val AvailablePartnershipsOperation: List<CompiledSelection> = listOf(
    field("availablePartnerships", "AvailablePartnership",
        field("partnership", "String"), field("name", "String"), field("default", "Boolean"))
)

/**
 * The mutation's variables are the schema input type itself, with no wrapper.
 */
typealias DepositDemoAccountVariables = app.trading.schema.AccountTopUpInput

// Same fields, same order as the Apollo 3 copy's.
typealias TopUpDemoAccountResult = com.pelmemex.feature.accounts.trading.fabricate.data.DepositDemoAccountMutation.TopUpDemoAccount

/**
 * topUpDemoAccount selects result, an AccountTopUpEnum, then message.
 */
val DepositDemoAccountOperation: List<CompiledSelection> = listOf(
    field("topUpDemoAccount", "TopUpDemoAccountPayload", field("result", "AccountTopUpEnum"), field("message", "String"))
)

/**
 * Both members, and every element of the lists, may be null.
 */
data class TradingAccountSettingsWithPlatformData(
    val accountTypes: List<AccountTypeData?>?,
    val defaultConfigs: DefaultConfigsData?,
)

data class AccountTypeData(
    val accountType: String,
    val accountTypeName: String,
    val currencies: List<CurrencyData?>?,
    val defaults: DefaultsData?,
    val leverages: List<Int?>?,
    val platform: String,
)

/**
 * minDeposit is an Int, so only whole minimum deposits fit.
 */
data class CurrencyData(val currency: String, val minDeposit: Int)

data class DefaultsData(val leverage: Int?)

data class DefaultConfigsData(val accountType: String?, val currency: String?, val platform: String?)

/**
 * The same settings with vaultCurrencies added; its account type has no accountTypeName.
 */
data class QueryTradingAccountSettingsWithPlatform(
    val accountTypes: List<QueryAccountType?>?,
    val defaultConfigs: QueryDefaultConfigs?,
    val vaultCurrencies: List<QueryVaultCurrency?>?,
)

typealias TradingAccountSettingsWithVaultCurrencies = QueryTradingAccountSettingsWithPlatform

data class QueryAccountType(
    val accountType: String,
    val defaults: QueryDefaults?,
    val currencies: List<QueryCurrency?>?,
    val leverages: List<Int?>?,
    val platform: String,
)

typealias QueryCurrency = CurrencyData

typealias QueryDefaults = DefaultsData

typealias QueryDefaultConfigs = DefaultConfigsData

data class QueryVaultCurrency(val key: String?)
