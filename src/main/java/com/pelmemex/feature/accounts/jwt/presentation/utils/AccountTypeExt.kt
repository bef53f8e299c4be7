/*
 * Maps an AccountType to user-facing text and icon resources: short and display names,
 * account-type labels, platform names, descriptive hints and drawables. Each mapper first branches
 * on the AccountType subtype, and every subtype is listed with no else. Subtypes with several
 * variants then compare the key against fixed literals in order, take the first match, and fall
 * back to a default resource when nothing matches. For OtherType, the name mappers return the raw
 * key, or an empty string when the key is null. The functions hold no state and need no call
 * order, and only hint uses a caller-supplied minimum deposit.
 */
package com.pelmemex.feature.accounts.jwt.presentation.utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources2.DrawableId
import app.resources2.StringsId
import app.trading3.AccountType
import app.util3.equalsIgnoresCase
import com.pelmemex.core.common.provider.ResourceProvider

/**
 * Resolves a short label through the Context, with each subtype falling back to its base label.
 * For example, an Mt4Type with key "foo" passes all nine checks and yields short_name_mt4m.
 * OtherType returns its key, or "" when the key is null.
 */
fun AccountType.shortName(context: Context): String {
    return when (this) {
        is AccountType.Mt4Type -> when {
            equalsIgnoresCase(key, "mt4m") -> context.getString(StringsId.short_name_mt4m)
            equalsIgnoresCase(key, "asn") -> context.getString(StringsId.short_name_asn)
            equalsIgnoresCase(key, "pelmemex") -> context.getString(StringsId.short_name_mt4_standard)
            equalsIgnoresCase(key, "fixed") -> context.getString(StringsId.short_name_fixed)
            equalsIgnoresCase(key, "mt4raw") -> context.getString(StringsId.short_name_mt4raw)
            equalsIgnoresCase(key, "rawplus") -> context.getString(StringsId.short_name_rawplus)
            equalsIgnoresCase(key, "mt4pro") -> context.getString(StringsId.short_name_mt4pro)
            equalsIgnoresCase(key, "mt4vvip") -> context.getString(StringsId.short_name_mt4vvip)
            equalsIgnoresCase(key, "mt4promo") -> context.getString(StringsId.short_name_mt4promo)
            else -> context.getString(StringsId.short_name_mt4m)
        }

        is AccountType.CTraderType -> when {
            equalsIgnoresCase(key, "xTrader") -> context.getString(StringsId.short_name_xtrader)
            equalsIgnoresCase(key, "super") -> context.getString(StringsId.short_name_super)
            else -> context.getString(StringsId.short_name_xtrader)
        }

        is AccountType.EdgeType -> when {
            equalsIgnoresCase(key, "edgecfd") -> context.getString(StringsId.short_name_edgecfd)
            equalsIgnoresCase(key, "edgecfdasn") -> context.getString(StringsId.short_name_edgecfdasn)
            else -> context.getString(StringsId.short_name_edgecfd)
        }

        is AccountType.Mt5Type -> when {
            equalsIgnoresCase(key, "MT5") -> context.getString(StringsId.short_name_mt5)
            equalsIgnoresCase(key, "mt5hedging") -> context.getString(StringsId.short_name_mt5hedging)
            equalsIgnoresCase(key, "sharescfd") -> context.getString(StringsId.short_name_sharescfd)
            equalsIgnoresCase(key, "mt5hpromo") -> context.getString(StringsId.short_name_mt5hpromo)
            equalsIgnoresCase(key, "mt5hvvip") -> context.getString(StringsId.short_name_mt5hvvip)
            equalsIgnoresCase(key, "mt5nvvip") -> context.getString(StringsId.short_name_mt5nvvip)
            equalsIgnoresCase(key, "mt5hraw") -> context.getString(StringsId.short_name_mt5hraw)
            equalsIgnoresCase(key, "mt5nraw") -> context.getString(StringsId.short_name_mt5nraw)
            else -> context.getString(StringsId.short_name_mt5)
        }

        is AccountType.OtherType -> key ?: ""
        is AccountType.SpbetType -> context.getString(StringsId.short_name_spbet)
    }
}

/**
 * Mirrors shortName branch for branch but resolves display_name_* strings. A key added to only one
 * of the two lists reaches the default branch in the other, so the lists must be changed together.
 */
fun AccountType.displayName(context: Context): String {
    return when (this) {
        is AccountType.Mt4Type -> when {
            equalsIgnoresCase(key, "mt4m") -> context.getString(StringsId.display_name_mt4m)
            equalsIgnoresCase(key, "asn") -> context.getString(StringsId.display_name_asn)
            equalsIgnoresCase(key, "pelmemex") -> context.getString(StringsId.display_name_mt4_standard)
            equalsIgnoresCase(key, "fixed") -> context.getString(StringsId.display_name_fixed)
            equalsIgnoresCase(key, "mt4raw") -> context.getString(StringsId.display_name_mt4raw)
            equalsIgnoresCase(key, "rawplus") -> context.getString(StringsId.display_name_rawplus)
            equalsIgnoresCase(key, "mt4pro") -> context.getString(StringsId.display_name_mt4pro)
            equalsIgnoresCase(key, "mt4vvip") -> context.getString(StringsId.display_name_mt4vvip)
            equalsIgnoresCase(key, "mt4promo") -> context.getString(StringsId.display_name_mt4promo)
            else -> context.getString(StringsId.display_name_mt4m)
        }

        is AccountType.CTraderType -> when {
            equalsIgnoresCase(key, "xTrader") -> context.getString(StringsId.display_name_xtrader)
            equalsIgnoresCase(key, "super") -> context.getString(StringsId.display_name_super)
            else -> context.getString(StringsId.display_name_xtrader)
        }

        is AccountType.EdgeType -> when {
            equalsIgnoresCase(key, "edgecfd") -> context.getString(StringsId.display_name_edgecfd)
            equalsIgnoresCase(key, "edgecfdasn") -> context.getString(StringsId.display_name_edgecfdasn)
            else -> context.getString(StringsId.display_name_edgecfd)
        }

        is AccountType.Mt5Type -> when {
            equalsIgnoresCase(key, "MT5") -> context.getString(StringsId.display_name_mt5)
            equalsIgnoresCase(key, "mt5hedging") -> context.getString(StringsId.display_name_mt5hedging)
            equalsIgnoresCase(key, "sharescfd") -> context.getString(StringsId.display_name_sharescfd)
            equalsIgnoresCase(key, "mt5hpromo") -> context.getString(StringsId.display_name_mt5hpromo)
            equalsIgnoresCase(key, "mt5hvvip") -> context.getString(StringsId.display_name_mt5hvvip)
            equalsIgnoresCase(key, "mt5nvvip") -> context.getString(StringsId.display_name_mt5nvvip)
            equalsIgnoresCase(key, "mt5hraw") -> context.getString(StringsId.display_name_mt5hraw)
            equalsIgnoresCase(key, "mt5nraw") -> context.getString(StringsId.display_name_mt5nraw)
            else -> context.getString(StringsId.display_name_mt5)
        }

        is AccountType.OtherType -> key ?: ""
        is AccountType.SpbetType -> context.getString(StringsId.display_name_spbet)
    }
}

/**
 * Resolves the label id from accountTypeStringId through the Context. Only OtherType yields a null
 * id, so only it falls through to the raw key, and a null key there gives "".
 */
fun AccountType.accountType(context: Context): String {
    return this.accountTypeStringId()?.let { context.getString(it) } ?: this.key ?: ""
}

/**
 * Uses the same resolution chain as accountType, but reads the string through ResourceProvider
 * instead of a Context, so both depend on accountTypeStringId in the same way.
 */
fun AccountType.accountTypeByResourceProvider(resourceProvider: ResourceProvider): String {
    return this.accountTypeStringId()?.let { resourceProvider.getString(it) } ?: this.key ?: ""
}

/**
 * Returns the string id for the variant label, or null for OtherType so that callers substitute
 * the key. CTraderType ignores its key and always maps to account_type_ctrader.
 */
@StringRes
fun AccountType.accountTypeStringId(): Int? {
    return when (this) {
        is AccountType.Mt4Type -> when {
            equalsIgnoresCase(key, "mt4m") -> StringsId.account_type_mt4m
            equalsIgnoresCase(key, "asn") -> StringsId.account_type_asn
            equalsIgnoresCase(key, "pelmemex") -> StringsId.account_type_mt4_standard
            equalsIgnoresCase(key, "fixed") -> StringsId.account_type_fixed
            equalsIgnoresCase(key, "mt4raw") -> StringsId.account_type_mt4raw
            equalsIgnoresCase(key, "mt4pro") -> StringsId.account_type_mt4pro
            equalsIgnoresCase(key, "mt4vvip") -> StringsId.account_type_mt4vvip
            // This list has no rawplus branch, so an Mt4Type with key rawplus reaches the else and
            // gets account_type_mt4m, unlike shortName and displayName.
            equalsIgnoresCase(key, "mt4promo") -> StringsId.account_type_mt4promo
            else -> StringsId.account_type_mt4m
        }

        is AccountType.CTraderType -> StringsId.account_type_ctrader

        is AccountType.EdgeType -> when {
            equalsIgnoresCase(key, "edgecfd") -> StringsId.account_type_edgecfd
            equalsIgnoresCase(key, "edgecfdasn") -> StringsId.account_type_edgecfdasn
            else -> StringsId.account_type_edgecfd
        }

        is AccountType.Mt5Type -> when {
            equalsIgnoresCase(key, "MT5") -> StringsId.account_type_mt5
            equalsIgnoresCase(key, "mt5hedging") -> StringsId.account_type_mt5hedging
            equalsIgnoresCase(key, "mt5hpromo") -> StringsId.account_type_mt5hpromo
            equalsIgnoresCase(key, "mt5hvvip") -> StringsId.account_type_mt5hvvip
            equalsIgnoresCase(key, "mt5nvvip") -> StringsId.account_type_mt5nvvip
            equalsIgnoresCase(key, "mt5hraw") -> StringsId.account_type_mt5hraw
            // This list has no sharescfd branch, so that key lands on account_type_mt5 in the
            // else.
            equalsIgnoresCase(key, "mt5nraw") -> StringsId.account_type_mt5nraw
            else -> StringsId.account_type_mt5
        }

        is AccountType.SpbetType -> StringsId.account_type_spbet
        is AccountType.OtherType -> null
    }
}

/**
 * Names the platform rather than the variant, so keys are read only for OtherType. SpbetType
 * resolves to the same account_type_name_edge string as EdgeType.
 */
fun AccountType.accountTypeName(context: Context): String {
    return when (this) {
        is AccountType.Mt4Type -> context.getString(StringsId.account_type_name_mt4)
        is AccountType.CTraderType -> context.getString(StringsId.account_type_name_ctrader)
        is AccountType.EdgeType -> context.getString(StringsId.account_type_name_edge)
        is AccountType.Mt5Type -> context.getString(StringsId.account_type_name_mt5)
        is AccountType.SpbetType -> context.getString(StringsId.account_type_name_edge)
        is AccountType.OtherType -> key ?: ""
    }
}

/**
 * Prefixes the base hint to a minimum-deposit sentence, with minDeposit passed as the single
 * format argument of hint_min_deposit.
 */
private fun generateHintWithMinDeposit(
    resources: Resources,
    minDeposit: String?,
    stringRes: Int
): String {
    val baseHint = resources.getString(stringRes)
    val minDepositHint = minDeposit?.let {
        resources.getString(StringsId.hint_min_deposit, it) ?: ""
    } ?: ""
    // The space is added even when minDeposit is null, so a base hint "Fast fills" with no deposit
    // returns "Fast fills " with a trailing space.
    return "$baseHint $minDepositHint"
}

/**
 * Builds the descriptive hint for a type. Only the Mt4Type keys mt4m, mt4raw, mt4pro, mt4vvip and
 * mt4promo append the deposit suffix, and minDeposit is ignored on every other path.
 */
fun AccountType.hint(resources: Resources, minDeposit: String?): String {
    return when (this) {
        is AccountType.Mt4Type -> when {
            equalsIgnoresCase(key, "mt4m") -> generateHintWithMinDeposit(
                resources,
                minDeposit,
                StringsId.hint_mt4m
            )

            // asn, pelmemex and fixed use plain hints with no deposit suffix.
            equalsIgnoresCase(key, "asn") -> resources.getString(StringsId.hint_asn)
            equalsIgnoresCase(key, "pelmemex") -> resources.getString(StringsId.hint_mt4_standard)
            equalsIgnoresCase(key, "fixed") -> resources.getString(StringsId.hint_fixed)
            equalsIgnoresCase(key, "mt4raw") -> generateHintWithMinDeposit(
                resources,
                minDeposit,
                StringsId.hint_mt4raw
            )

            equalsIgnoresCase(key, "mt4pro") -> generateHintWithMinDeposit(
                resources,
                minDeposit,
                StringsId.hint_mt4pro
            )

            equalsIgnoresCase(key, "mt4vvip") -> generateHintWithMinDeposit(
                resources,
                minDeposit,
                StringsId.hint_mt4vvip
            )

            // Neither rawplus nor an unknown key matches after this, so both get the plain
            // hint_mt4m text with no deposit suffix. An explicit mt4m key, by contrast, gets the
            // suffix.
            equalsIgnoresCase(key, "mt4promo") -> generateHintWithMinDeposit(
                resources,
                minDeposit,
                StringsId.hint_mt4promo
            )

            else -> resources.getString(StringsId.hint_mt4m)
        }

        is AccountType.CTraderType -> resources.getString(StringsId.hint_ctrader)

        is AccountType.EdgeType -> when {
            equalsIgnoresCase(key, "edgecfd") -> resources.getString(StringsId.hint_edgecfd)
            equalsIgnoresCase(key, "edgecfdasn") -> resources.getString(StringsId.hint_edgecfdasn)
            else -> resources.getString(StringsId.hint_edgecfd)
        }

        is AccountType.Mt5Type -> when {
            // This list has no sharescfd or mt5hpromo branch, so those keys fall to hint_mt5.
            equalsIgnoresCase(key, "MT5") -> resources.getString(StringsId.hint_mt5)
            equalsIgnoresCase(key, "mt5hedging") -> resources.getString(StringsId.hint_mt5hedging)
            equalsIgnoresCase(key, "mt5hvvip") -> resources.getString(StringsId.hint_mt5hvvip)
            equalsIgnoresCase(key, "mt5nvvip") -> resources.getString(StringsId.hint_mt5nvvip)
            equalsIgnoresCase(key, "mt5hraw") -> resources.getString(StringsId.hint_mt5hraw)
            equalsIgnoresCase(key, "mt5nraw") -> resources.getString(StringsId.hint_mt5nraw)
            else -> resources.getString(StringsId.hint_mt5)
        }

        is AccountType.SpbetType -> resources.getString(StringsId.hint_spbet)
        is AccountType.OtherType -> resources.getString(StringsId.hint_other_account)
    }
}

/**
 * Gives the demo icon when isDemo is true and the spbet icon otherwise. iconRes uses it for both
 * EdgeType and SpbetType, so those two types share one pair of drawables.
 */
private fun getDemoOrSpbetIconRes(isDemo: Boolean): Int = if (isDemo) {
    DrawableId.ic_demo_account
} else {
    DrawableId.ic_spbet_account
}

/**
 * Picks a drawable from the subtype and the demo flag, which defaults to false. The key is never
 * read, and OtherType returns ic_other_account whatever isDemo is.
 */
@DrawableRes fun AccountType.iconRes(isDemo: Boolean = false): Int = when (this) {
    is AccountType.Mt4Type -> if (isDemo) {
        DrawableId.ic_mt4_demo
    } else {
        DrawableId.ic_mt4
    }

    is AccountType.CTraderType -> if (isDemo) {
        DrawableId.ic_ctrader_demo
    } else {
        DrawableId.ic_ctrader
    }

    is AccountType.EdgeType -> getDemoOrSpbetIconRes(isDemo)
    is AccountType.Mt5Type -> if (isDemo) {
        DrawableId.ic_mt5_demo
    } else {
        DrawableId.ic_mt5
    }

    is AccountType.SpbetType -> getDemoOrSpbetIconRes(isDemo)
    is AccountType.OtherType -> DrawableId.ic_other_account
}
