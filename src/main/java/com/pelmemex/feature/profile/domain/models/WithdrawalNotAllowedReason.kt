/*
 * Turns a permission's reason string into one of a fixed set of withdrawal reasons by comparing it
 * with each entry's key through equalsIgnoresCase.
 */
package com.pelmemex.feature.profile.domain.models

import app.util3.equalsIgnoresCase

enum class WithdrawalNotAllowedReason(val key: String) {
    AllowedByErpRule("allowedByErpRule"),
    NotAllowedByRestrictions("notAllowedByRestrictions"),
    NotAllowedForAccountStatus("notAllowedForAccountStatus"),
    PoiIsNotValid("poiIsNotValid"),
    PorIsNotValid("porIsNotValid"),
    WalletIsInactive("walletIsInactive"),
    Undefined("Undefined");

    companion object {
        fun Permissions.Permission.toWithdrawalNotAllowedReason(): WithdrawalNotAllowedReason {
            // Entries are checked in declaration order and the first match wins; when no key
            // matches, the result is Undefined.
            return WithdrawalNotAllowedReason.entries.firstOrNull { equalsIgnoresCase(it.key, reason) } ?: Undefined
        }
    }
}
