/*
 * Turns a domain trading account type into one of four selector UI states: Raw, Promo, Elite or
 * Standard. toTradingAccountTypeUi builds the display name from configureTitle and picks the USD
 * minimum deposit. It then dispatches on substrings of the key. Each create function combines
 * resolveAccountGroup and buildTitle into a group heading, chooses a description resource, and
 * wraps toAccountTypeUi and formatMinDeposit. The functions keep no shared state, so the only
 * order that matters is the order of the branches inside each when.
 */
package accounttype

import androidx.annotation.StringRes
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector
import app.util3.EMPTY
import util.equalsIgnoresCase
import resources.R
import utils.isNull

/**
 * The name is the localized title, with a space and the demo string appended for non-real
 * accounts; when the title id is 0, backupName is used as it stands.
 */
fun toTradingAccountTypeUi(
    accountType: TradingAccount.AccountType,
    resourceProvider: ResourceProvider,
    isRealAccount: Boolean,
): AccountTypeSelector.ViewState.TradingAccountTypeUi {
    val titleId = configureTitle(accountType.key)
    val name = if (titleId != 0) {
        StringBuilder().run {
            append(resourceProvider.getString(titleId))
            if (!isRealAccount) {
                append(" " + resourceProvider.getString(R.string.trading_acc_type_demo))
            }
            toString()
        }
    } else {
        accountType.backupName
    }
    // Only the first currency whose name matches "USD" counts. No match leaves null, which
    // formatMinDeposit later renders as "—".
    val usdMinDeposit = accountType.currencyList.firstOrNull { it.name.equalsIgnoresCase("USD") }?.minDeposit
    // Branch order decides the variant when a key holds several markers: "raw" is tested before
    // "promo" and "vip". For example, "mt5hraw" becomes Raw, "mt5hvvip" becomes Elite, "mt4promo"
    // becomes Promo, and "mt4m" becomes Standard.
    return when {
        accountType.key.isRawType() -> createRawUi(accountType, name, resourceProvider, isRealAccount, usdMinDeposit)
        accountType.key.isPromoType() -> createPromoUi(
            accountType,
            name,
            resourceProvider,
            isRealAccount,
            usdMinDeposit
        )
        accountType.key.isEliteType() -> createEliteUi(
            accountType,
            name,
            resourceProvider,
            isRealAccount,
            usdMinDeposit
        )
        else -> createStandardUi(accountType, name, resourceProvider, isRealAccount, usdMinDeposit)
    }
}

/**
 * Builds the argument for the group-title format string. A titleId of 0 skips the title, so a demo
 * xtrader or spbet account passes only " " plus the demo string. A real account with titleId 0
 * passes an empty string.
 */
private fun buildTitle(provider: ResourceProvider, @StringRes titleId: Int, isRealAccount: Boolean): String {
    val nameTitle = StringBuilder().run {
        if (titleId != 0) {
            provider.getString(titleId).let(::append)
        }
        if (!isRealAccount) {
            provider.getString(R.string.trading_acc_type_demo).let { " $it" }.let(::append)
        }
        toString()
    }
    return provider.getString(R.string.account_typeselector_list_group_title, nameTitle)
}

private fun createStandardUi(
    accountType: TradingAccount.AccountType,
    name: String,
    provider: ResourceProvider,
    isRealAccount: Boolean,
    usdMinDeposit: Int?
): AccountTypeSelector.ViewState.TradingAccountTypeUi.Standard {
    // The group label comes from the key, and the demo suffix is added inside buildTitle. Demo
    // accounts always get the generic demo description in place of the key-specific one.
    val accountGroup = buildTitle(provider, resolveAccountGroup(accountType.key, isRealAccount), isRealAccount)
    val description = when {
        isRealAccount -> configureDescription(accountType.key)
        else -> R.string.account_typeselector_list_item_demo_description
    }
    return AccountTypeSelector.ViewState.TradingAccountTypeUi.Standard(
        name,
        accountGroup,
        description,
        accountType.toAccountTypeUi(),
        formatMinDeposit(usdMinDeposit)
    )
}

/**
 * Builds the Raw variant the same way as Standard. It differs only in the returned type, which
 * lets the UI tell raw accounts apart.
 */
private fun createRawUi(
    accountType: TradingAccount.AccountType,
    name: String,
    provider: ResourceProvider,
    isRealAccount: Boolean,
    usdMinDeposit: Int?
): AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw {
    val accountGroup = buildTitle(provider, resolveAccountGroup(accountType.key, isRealAccount), isRealAccount)
    val description = when {
        isRealAccount -> configureDescription(accountType.key)
        else -> R.string.account_typeselector_list_item_demo_description
    }
    return AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw(
        name,
        accountGroup,
        description,
        accountType.toAccountTypeUi(),
        formatMinDeposit(usdMinDeposit)
    )
}

private fun createPromoUi(
    accountType: TradingAccount.AccountType,
    name: String,
    provider: ResourceProvider,
    isRealAccount: Boolean,
    usdMinDeposit: Int?
): AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo {
    // Unlike the other variants, the description here does not depend on isRealAccount, so demo
    // promo accounts still show a promo text.
    val accountGroup = buildTitle(provider, resolveAccountGroup(accountType.key, isRealAccount), isRealAccount)
    val description = when {
        // contains here is case-sensitive, unlike isPromoType. For example, "mt4promo" gets the
        // MT4 promo text, while "MT4PROMO" misses both checks and goes to configureDescription.
        accountType.key.contains("mt4") && accountType.key.isPromoType() -> R.string.account_typeselector_list_item_mt4_promo_description
        accountType.key.contains("mt5") && accountType.key.isPromoType() -> R.string.account_typeselector_list_item_mt5_promo_description
        else -> configureDescription(accountType.key)
    }
    return AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo(
        name,
        accountGroup,
        description,
        accountType.toAccountTypeUi(),
        formatMinDeposit(usdMinDeposit)
    )
}

private fun createEliteUi(
    accountType: TradingAccount.AccountType,
    name: String,
    provider: ResourceProvider,
    isRealAccount: Boolean,
    usdMinDeposit: Int?
): AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite {
    val accountGroup = buildTitle(provider, resolveAccountGroup(accountType.key, isRealAccount), isRealAccount)
    val description = when {
        isRealAccount -> configureDescription(accountType.key)
        else -> R.string.account_typeselector_list_item_demo_description
    }
    return AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite(
        name,
        accountGroup,
        description,
        accountType.toAccountTypeUi(),
        formatMinDeposit(usdMinDeposit)
    )
}

// xtrader and spbet accounts have no group label on demo accounts.
private fun resolveAccountGroup(key: String, isRealAccount: Boolean): Int {
    // Keys not listed, such as "mt5npromo", fall through to the standard group even though
    // configureTitle gives them a promo title.
    return when {
        key.equalsIgnoresCase("mt5hedging") -> R.string.account_typeselector_list_standard_group
        key.equalsIgnoresCase("mt5") -> R.string.account_typeselector_list_standard_group
        key.equalsIgnoresCase("mt5hraw") -> R.string.account_typeselector_list_raw_group
        key.equalsIgnoresCase("mt5nraw") -> R.string.account_typeselector_list_raw_group
        key.equalsIgnoresCase("mt5hvvip") -> R.string.account_typeselector_list_vip_group
        key.equalsIgnoresCase("mt5nvvip") -> R.string.account_typeselector_list_vip_group
        key.equalsIgnoresCase("mt5hpromo") -> R.string.account_typeselector_list_promo_group
        key.equalsIgnoresCase("mt4m") -> R.string.account_typeselector_list_standard_group
        key.equalsIgnoresCase("mt4raw") -> R.string.account_typeselector_list_raw_group
        key.equalsIgnoresCase("fixed") -> R.string.account_typeselector_list_standard_group
        key.equalsIgnoresCase("pelmemex") -> R.string.account_typeselector_list_standard_group
        key.equalsIgnoresCase("mt4vvip") -> R.string.account_typeselector_list_vip_group
        key.equalsIgnoresCase("mt4pro") -> R.string.account_typeselector_list_standard_group
        key.equalsIgnoresCase("mt4promo") -> R.string.account_typeselector_list_promo_group
        key.equalsIgnoresCase("xtrader") -> if (isRealAccount) R.string.account_typeselector_list_xtrader_group else 0
        key.equalsIgnoresCase("spbet") -> if (isRealAccount) R.string.account_typeselector_list_spbet_group else 0
        key.equalsIgnoresCase("edgecfdasn") -> R.string.account_typeselector_list_standard_group
        key.equalsIgnoresCase("edgecfd") -> R.string.account_typeselector_list_standard_group
        else -> R.string.account_typeselector_list_standard_group
    }
}

/**
 * The first matching key wins. Both "mt5hpromo" and "mt5npromo" map to the netted promo title.
 * Unknown keys get the MT4 netted title, so toTradingAccountTypeUi shows that title rather than
 * backupName for them.
 */
@StringRes
fun configureTitle(key: String): Int {
    return when {
        key.equalsIgnoresCase("mt5hedging") -> R.string.account_typeselector_list_mt5_hedged_title
        key.equalsIgnoresCase("mt5") -> R.string.account_typeselector_list_mt5_netted_title
        key.equalsIgnoresCase("mt5hraw") -> R.string.account_typeselector_list_mt5_hedged_raw_title
        key.equalsIgnoresCase("mt5nraw") -> R.string.account_typeselector_list_mt5_netted_raw_title
        key.equalsIgnoresCase("mt5hvvip") -> R.string.account_typeselector_list_mt5_hedged_vip_title
        key.equalsIgnoresCase("mt5nvvip") -> R.string.account_typeselector_list_mt5_netted_vip_title
        key.equalsIgnoresCase("mt5hpromo") -> R.string.account_typeselector_list_mt5_netted_promo_title
        key.equalsIgnoresCase("mt5npromo") -> R.string.account_typeselector_list_mt5_netted_promo_title
        key.equalsIgnoresCase("mt4m") -> R.string.account_typeselector_list_mt4_netted_title
        key.equalsIgnoresCase("mt4raw") -> R.string.account_typeselector_list_mt4_netted_raw_title
        key.equalsIgnoresCase("fixed") -> R.string.account_typeselector_list_fixed_title
        key.equalsIgnoresCase("pelmemex") -> R.string.account_typeselector_list_pelmemex_title
        key.equalsIgnoresCase("mt4vvip") -> R.string.account_typeselector_list_mt4_netted_vip_title
        key.equalsIgnoresCase("mt4pro") -> R.string.account_typeselector_list_mt4_pro_title
        key.equalsIgnoresCase("mt4promo") -> R.string.account_typeselector_list_mt4_netted_promo_title
        key.equalsIgnoresCase("xtrader") -> R.string.account_typeselector_list_xtrader_title
        key.equalsIgnoresCase("spbet") -> R.string.account_typeselector_list_spbet_title
        key.equalsIgnoresCase("edgecfdasn") -> R.string.account_typeselector_list_edge_cfd_asn_title
        key.equalsIgnoresCase("edgecfd") -> R.string.account_typeselector_list_edge_cfd_title
        else -> R.string.account_typeselector_list_mt4_netted_title
    }
}

fun configureDescription(key: String): Int {
    // Unknown keys, including fixed, pelmemex, mt4pro and the edge keys, fall back to the MT5
    // description.
    return when {
        key.equalsIgnoresCase("mt5hedging") -> R.string.account_typeselector_list_item_mt5_description
        key.equalsIgnoresCase("mt5") -> R.string.account_typeselector_list_item_mt5_description
        key.equalsIgnoresCase("mt5hraw") -> R.string.account_typeselector_list_item_mt5_raw_description
        key.equalsIgnoresCase("mt5nraw") -> R.string.account_typeselector_list_item_mt5_raw_description
        key.equalsIgnoresCase("mt5hvvip") -> R.string.account_typeselector_list_item_mt5_vip_description
        key.equalsIgnoresCase("mt5nvvip") -> R.string.account_typeselector_list_item_mt5_vip_description
        key.equalsIgnoresCase("mt5hpromo") -> R.string.account_typeselector_list_item_mt5_promo_description
        // The MT4 keys reuse the MT5 description resources, except "mt4promo", which has its own.
        key.equalsIgnoresCase("mt4m") -> R.string.account_typeselector_list_item_mt5_description
        key.equalsIgnoresCase("mt4raw") -> R.string.account_typeselector_list_item_mt5_raw_description
        key.equalsIgnoresCase("mt4vvip") -> R.string.account_typeselector_list_item_mt5_vip_description
        key.equalsIgnoresCase("mt4promo") -> R.string.account_typeselector_list_item_mt4_promo_description
        key.equalsIgnoresCase("xtrader") -> R.string.account_typeselector_list_item_trader_description
        key.equalsIgnoresCase("spbet") -> R.string.account_typeselector_list_item_spbet_description
        else -> R.string.account_typeselector_list_item_mt5_description
    }
}

private fun TradingAccount.AccountType.toAccountTypeUi(): AccountTypeSelector.ViewState.AccountTypeUi {
    val accountType = this
    val accountKey = accountType.key
    // A leverage of 0 or null yields an empty string. Any other value is shown as a ratio; for
    // example, 500 becomes "1:500".
    val accountLeverage = when (val leverage = accountType.defaultLeverage) {
        0 -> String.EMPTY
        else -> when (leverage.isNull()) {
            true -> String.EMPTY
            false -> "1:$leverage"
        }
    }
    // The info fields are copied one by one into the UI model, and a missing info stays null so
    // the UI can omit the details block.
    val info = when (val info = accountType.info) {
        null -> null
        else -> AccountTypeSelector.ViewState.AccountTypeInfoUi(
            spreadMinFx = info.spreadMinFx,
            commission = info.commission,
            rebates = info.rebates,
            minTradeSize = info.minTradeSize,
            stopOut = info.stopOut,
            tradeStepSize = info.tradeStepSize,
        )
    }
    // The key and backupName are passed through unchanged next to the formatted leverage.
    return AccountTypeSelector.ViewState.AccountTypeUi(accountKey, accountType.backupName, accountLeverage, info)
}

/**
 * Null, zero and negative deposits all show "—". For example, 100 becomes "$100", with no
 * thousands separator or decimals.
 */
private fun formatMinDeposit(usdMinDeposit: Int?): String = when {
    (usdMinDeposit ?: 0) > 0 -> "$" + usdMinDeposit
    else -> "—"
}

/**
 * This is a case-insensitive substring test, so "MT5HVVIP" and "mt4vvip" both count as elite.
 */
fun String.isEliteType(): Boolean {
    val key = this
    return key.contains("vip", ignoreCase = true)
}

/**
 * This is a case-insensitive substring test; for example, "mt5hpromo" returns true.
 */
fun String.isPromoType(): Boolean {
    val key = this
    return key.contains("promo", ignoreCase = true)
}

/**
 * This is a case-insensitive substring test, so "mt5nraw" and "MT4RAW" both match.
 */
fun String.isRawType(): Boolean {
    val key = this
    return key.contains("raw", ignoreCase = true)
}
