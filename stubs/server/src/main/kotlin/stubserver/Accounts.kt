/*
 * Stand-in server, accounts group: the wallet and trading accounts (list by kind, create real/demo, top up a
 * demo account, leverage and password updates) and the settings that opening an account offers
 * (TradingAccountsWithStatus, CreateRealAccount, CreateDemoAccount, DepositDemoAccount, UpdateAccount,
 * TradingAccountSettingsWithPlatform, AvailablePartnerships).
 */
package stubserver

import java.math.BigDecimal

/** The most trading accounts (real and demo together) a user may hold. */
const val MAX_TRADING_ACCOUNTS = 5

private val leverages = listOf(1, 2, 5, 10, 20, 30, 50, 100, 200, 500)

fun walletFields(wallet: Account): Map<String, Any?> = mapOf(
    "__typename" to "Wallet",
    "uuid" to wallet.uuid, "reference" to "W${wallet.id}", "currency" to wallet.currency, "status" to "active",
    "substatus" to null, "created" to iso(wallet.created), "balance" to wallet.balance.toDouble(), "lockedAmount" to 0.0,
    "availableForWithdrawAmount" to wallet.balance.toDouble(), "enable" to true, "partnership" to null,
    "pendingDepositAmount" to 0.0,
)

fun tradingAccountFields(account: Account): Map<String, Any?> = mapOf(
    "__typename" to "TradingAccount",
    "uuid" to account.uuid, "login" to account.login, "platform" to account.platform, "platformName" to account.platform,
    "accountType" to account.type, "type" to account.kind, "server" to "${account.platform}-${account.kind}",
    "currency" to account.currency, "balance" to account.balance.toDouble(), "freeMargin" to account.balance.toDouble(),
    "credit" to 0.0, "enable" to true, "status" to if (account.archived) "disabled" else "active", "leverage" to account.leverage,
    "canResetPassword" to true, "canChangeLeverage" to (account.kind == "demo" || account.leverage > 0),
    "canDeposit" to true, "availableLeverages" to leverages.filter { account.kind == "demo" || it <= 30 },
    "minDepositAmount" to 10.0, "isBonusAdditionEligible" to false, "isBonusDeductionEligible" to false,
)

/** A money movement as the transaction history reads it: one group with a leg per account. */
fun groupTransaction(user: User, group: Int, legs: List<Transaction>): Map<String, Any?> {
    val first = legs.first()
    return mapOf(
        "__typename" to "GroupTransaction",
        "uuid" to "T$group", "reference" to "T$group", "status" to first.status.lowercase(), "type" to first.type,
        "paymentType" to first.type, "paymentIntegrator" to null, "created" to iso(first.createdAt),
        "updated" to iso(first.createdAt), "declineReason" to null,
        "transactions" to legs.map { leg ->
            val account = user.accounts.firstOrNull { it.id == leg.accountId }
            mapOf(
                "__typename" to "Transaction",
                "reference" to "T${leg.id}", "order" to legs.indexOf(leg), "accountId" to account?.uuid,
                "accountType" to if (account?.kind == "wallet") "wallet" else "trading",
                "accountDisplayName" to (account?.login?.takeIf { it > 0 }?.toString() ?: account?.currency),
                "status" to leg.status.lowercase(), "type" to leg.type, "currency" to leg.currency,
                "amount" to leg.amount.toDouble(), "incomingAmount" to leg.amount.toDouble(), "incomingCurrency" to leg.currency,
                "currencyRate" to 1.0, "feeAmount" to 0.0, "commissionAmount" to 0.0,
            )
        },
    )
}

fun Routes.accounts() {
    operation("TradingAccountsWithStatus") { call ->
        val kind = call.input().get("type").str()
        val accounts = call.requireUser().accounts.filter { it.kind == kind }
        mapOf("tradingAccountsWithStatus" to mapOf("tradingAccounts" to accounts.map(::tradingAccountFields)))
    }
    fun create(call: Call, kind: String): Map<String, Any?> {
        val user = call.requireUser()
        val input = call.input()
        val currency = input.get("currency").str().orEmpty()
        val platform = input.get("platform").str().orEmpty()
        if (currency.isBlank() || platform.isBlank()) throw GraphQlError("Currency and platform are required", "BAD_USER_INPUT")
        if (user.accounts.count { it.kind != "wallet" && !it.archived } >= MAX_TRADING_ACCOUNTS)
            throw GraphQlError("Trading accounts limit exceeded", "ERR_TRADING_ACCOUNTS_LIMIT_EXCEEDED")
        val leverage = input.get("leverage")?.takeUnless { it.isJsonNull }?.asInt ?: if (kind == "demo") 500 else 30
        val account = Account(call.state.nextId(), kind, currency, if (kind == "demo") BigDecimal(10000) else BigDecimal.ZERO,
            leverage, login = (if (kind == "demo") 70000000L else 50000000L) + call.state.nextId(), platform = platform)
        user.accounts += account
        return mapOf("uuid" to account.uuid, "platform" to platform, "currency" to currency, "leverage" to leverage, "type" to account.kind)
    }
    operation("CreateRealAccount") { call -> mapOf("createRealAccount" to create(call, "real")) }
    operation("CreateDemoAccount") { call -> mapOf("createDemoAccount" to create(call, "demo")) }
    operation("DepositDemoAccount") { call ->
        val input = call.input()
        val account = call.requireUser().account(input.get("accountId").str().orEmpty())
        val amount = input.get("balance")?.asBigDecimal
        mapOf("topUpDemoAccount" to when {
            account == null || account.kind != "demo" -> mapOf("result" to "error", "message" to "Demo account not found")
            amount == null || amount.signum() <= 0 -> mapOf("result" to "error", "message" to "The amount must be positive")
            else -> {
                account.balance = amount
                mapOf("result" to "success", "message" to null)
            }
        })
    }
    operation("UpdateAccount") { call ->
        val input = call.input()
        val account = call.requireUser().account(input.get("uuid").str().orEmpty())
            ?: throw GraphQlError("Account not found", "NOT_FOUND")
        input.get("leverage")?.takeUnless { it.isJsonNull }?.asInt?.let {
            if (it !in tradingAccountFields(account)["availableLeverages"] as List<*>) throw GraphQlError("Leverage not available", "BAD_USER_INPUT")
            account.leverage = it
        }
        input.get("password")?.takeUnless { it.isJsonNull }?.asString?.let {
            if (it.length < 8) throw GraphQlError("The password is too short", "BAD_USER_INPUT")
            account.tradingPassword = it
        }
        // A reset: the account gets a new trading password, which the server mails to the user.
        if (input.get("resetPassword")?.takeUnless { it.isJsonNull }?.asBoolean == true) {
            account.tradingPassword = java.util.UUID.randomUUID().toString().take(10)
            call.state.outbox += Mail(call.requireUser().email, "tradingPassword", account.tradingPassword!!)
        }
        mapOf("updateAccount" to tradingAccountFields(account))
    }
    // The account types' trading conditions per country of an authority (and a "default" entry), from the seed's
    // accountConditions, as the edge-config host publishes them.
    on("GET", "/azure/edge-configs/trading-accounts-config/([^/]+)-ta-conditions.json") { req, match ->
        val authority = match.groupValues[1]
        val conditions = req.state.seed.getAsJsonObject("accountConditions") ?: return@on error(404, "NOT_FOUND")
        val countries = req.state.countries.map { it.asJsonObject }
            .filter { c -> c.getAsJsonArray("authorities").any { it.asString.equals(authority, true) } }.map { it["code"].str() }
        ok(listOf("mt5", "mt4").associateWith { type ->
            (countries + "default").map { country -> conditions.deepCopy().apply { addProperty("country", country) } }
        })
    }
    // The partnerships under which the user may open a real account: the authorities of the user's country, the user's
    // own (else the country's default) marked default; a requested partnership alone when it is among them.
    operation("AvailablePartnerships") { call ->
        val user = call.requireUser()
        val country = call.state.countries.map { it.asJsonObject }.firstOrNull { it["code"].str() == user.country }
        val default = user.authority.ifBlank { country?.get("defaultAuthority").str().orEmpty() }
        val offered = country?.getAsJsonArray("authorities")?.map { it.asString }.orEmpty()
            .map { mapOf("partnership" to it, "name" to it, "default" to it.equals(default, true)) }
        val requested = call.input().get("partnership").str()
        mapOf("availablePartnerships" to offered.filter { it["partnership"] == requested }.ifEmpty { offered })
    }
    operation("TradingAccountSettingsWithPlatform") { call -> mapOf("tradingAccountSettingsWithPlatform" to accountSettings(call)) }
    operation("TradingAccountSettingsWithVaultCurrencies") { call -> mapOf("tradingAccountSettingsWithPlatform" to accountSettings(call)) }
    // The change-currency screen's choices (its only caller): the wallet's currency counts as offered, kept or changed.
    operation("TradingAccountSettingsCurrencies") { call ->
        call.requireUser().wallet?.let { call.state.walletCurrencyOffered += it.id }
        mapOf("tradingAccountSettingsWithPlatform" to accountSettings(call))
    }
}

/** What opening an account offers the user: per platform and type, the currencies of the user's country and the leverages. */
private fun accountSettings(call: Call): Map<String, Any?> {
    val user = call.requireUser()
    val real = call.input().get("isReal")?.asBoolean ?: false
    val currencies = (listOf(user.wallet?.currency ?: "USD") + "USD").distinct()
    val allowed = leverages.filter { !real || it <= 30 }
    val types = listOf("MT5", "MT4").map { platform ->
        mapOf("__typename" to "AccountTypeSettings", "accountType" to platform.lowercase(), "accountTypeName" to "Standard", "platform" to platform,
            "currencies" to currencies.map { mapOf("currency" to it, "minDeposit" to if (real) 10 else 0) },
            "defaults" to mapOf("leverage" to allowed.last()), "leverages" to allowed)
    }
    return mapOf(
        "accountTypes" to types,
        "defaultConfigs" to mapOf("accountType" to "mt5", "currency" to currencies.first(), "platform" to "MT5"),
        "vaultCurrencies" to currencies.map { mapOf("key" to it) },
    )
}
