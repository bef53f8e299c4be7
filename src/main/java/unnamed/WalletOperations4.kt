package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum

// Results and selections of the Apollo 4 copies of the wallet creation and currency operations
// (feature/wallet/creation/impl/data, feature/wallet/change_currency/impl/data), written from their
// adapters and documents. The built Apollo 3 copies are the ones the wallet repositories send.

private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

data class CreateWalletPayload(val result: ResultStatusEnum, val reason: app.api.schema.CreateWalletPermissionReason?)

/** The mutation root's selections of CreateWallet. */
object MutationRoot {
    /** The root type's name, as the e-mail subscriptions' mutation names it. */
    const val typeName: String = "Mutation"

    val descriptor: List<CompiledSelection> =
        listOf(field("createWallet", "CreateWalletPayload", field("result", "ResultStatusEnum"), field("reason", "CreateWalletPermissionReason")))
}

/** Builds a mutation's root field ("data") over its selections. */
object TypeDescriptions {
    fun describe(selections: List<CompiledSelection>, conditions: List<CompiledCondition>, arguments: List<CompiledArgument>): CompiledField =
        StringFormatter.buildField(selections, conditions, arguments, "Mutation")
}

data class ChangeWalletCurrencyResult(val result: ResultStatusEnum, val reason: ChangeWalletCurrencyPermissionReason?)

object ChangeWalletCurrencyDefinition {
    val root: List<CompiledSelection> = listOf(
        field("changeWalletCurrency", "ChangeWalletCurrencyPayload", field("result", "ResultStatusEnum"),
            field("reason", "ChangeWalletCurrencyPermissionReason"))
    )
}

// Same fields, same order as the Apollo 3 copy's.
typealias TradingAccountSettingsWithPlatformModel =
    com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsCurrenciesQuery.TradingAccountSettings

typealias VaultCurrencyModel = com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsCurrenciesQuery.VaultCurrency

object TradingAccountSettingsDefinition {
    val root: List<CompiledSelection> = listOf(
        field("tradingAccountSettingsWithPlatform", "TradingAccountSettingsWithPlatform",
            field("vaultCurrencies", "VaultCurrency", field("key", "String")))
    )
}
