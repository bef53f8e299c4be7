/*
 * Holds the profile's per-action permission flags as serializable data, with every entry nullable
 * so an absent one stays null. Three actions carry typed reasons. Each has a converter that maps a
 * raw key string to an enum entry and falls back to Undefined when nothing matches. The other
 * actions keep their reason as plain text. PeriodicUpdate works out a reminder type from its end
 * date and the current clock on each read.
 */
package com.pelmemex.feature.profile.domain.models

import util.equalsIgnoresCase
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class Permissions(
    val periodicUpdate: PeriodicUpdate?,
    val referralRewards: Permission?,
    val createRealTradingAccount: CreateRealTradingAccount?,
    val appropriatenessRetesting: AppropriatenessRetesting?,
    val makeDeposit: MakeDeposit?,
    val changeWalletCurrency: Permission?,
    val generateReferralInvitationLink: Permission?,
    val createWallet: CreateWallet?
) {
    @Serializable
    data class MakeDeposit(
        val isAllowed: Boolean,
        val reason: NotAllowedReason?,
    ) {
        enum class NotAllowedReason(val key: String) {
            FailedAppropriateness("failedAppropriateness"),
            NotAllowedByRestrictions("notAllowedByRestrictions"),
            NotAllowedForAccountStatus("notAllowedForAccountStatus"),
            WalletIsInactive("walletIsInactive"),
            Undefined("Undefined"),
            ;

            companion object {
                /**
                 * Returns the first entry, in declaration order, whose key matches the receiver
                 * through equalsIgnoresCase; an unrecognised string gives Undefined rather than
                 * null.
                 */
                fun String.toMakeDepositNotAllowedReason(): NotAllowedReason = entries.firstOrNull {
                    it.key.equalsIgnoresCase(this)
                } ?: Undefined
            }
        }
    }

    @Serializable
    data class CreateRealTradingAccount(
        val isAllowed: Boolean,
        val reason: NotAllowedReason?,
    ) {
        enum class NotAllowedReason(val key: String) {
            TradingAccountLimitReached("tradingAccountLimitReached"),
            FailedAppropriateness("failedAppropriateness"),
            Undefined("Undefined"),
            ;

            companion object {
                /**
                 * The same key lookup as the deposit reason; the failedAppropriateness key exists
                 * in several enums, so the result type depends only on which converter is called.
                 */
                fun String.toCreateRealTradingAccountNotAllowedReason(): NotAllowedReason =
                    entries.firstOrNull {
                        it.key.equalsIgnoresCase(this)
                    } ?: Undefined
            }
        }
    }

    @Serializable
    data class CreateWallet(
        val isAllowed: Boolean,
        val reason: NotAllowedReason?,
    ) {
        enum class NotAllowedReason(val key: String) {
            NoAppropriatenessStatus("noAppropriatenessStatus"),
            WalletExists("walletExists"),
            FailedAppropriateness("failedAppropriateness"),
            Undefined("Undefined"),
            ;

            companion object {
                fun String.toCreateWalletNotAllowedReason(): NotAllowedReason =
                    entries.firstOrNull {
                        it.key.equalsIgnoresCase(this)
                    } ?: Undefined
            }
        }
    }

    @Serializable
    data class Permission(
        val isAllowed: Boolean,
        val reason: String?,
    )

    @Serializable
    data class AppropriatenessRetesting(
        val isAllowed: Boolean,
        val reason: String?,
        val availableAt: String?,
    )

    /**
     * Also implements java.io.Serializable, so it can go through Java serialization as well as
     * kotlinx.
     */
    @Serializable
    data class PeriodicUpdate(
        val isNeeded: Boolean,
        val endDate: Long?,
        val startDate: Long?,
    ) : java.io.Serializable {

        // Update reminder kind, based on whether the end date has already passed
        val type: Type?
            get() {
                // With no end date no type is derived, even if isNeeded is true.
                endDate ?: return null
                val now = Date().time
                // Date().time is epoch milliseconds, so endDate is read in that unit; for example,
                // endDate 5000 ms ahead gives InformationUpdate, and endDate equal to now gives 0,
                // which counts as overdue.
                val to = endDate - now
                // When isNeeded is false the result is null whatever the dates, and startDate is
                // never used.
                return when {
                    isNeeded && to > 0 -> Type.InformationUpdate
                    isNeeded && to <= 0 -> Type.InformationUpdateOverdue
                    else -> null
                }
            }

        sealed class Type {
            data object InformationUpdate : Type()
            data object InformationUpdateOverdue : Type()
        }
    }
}
