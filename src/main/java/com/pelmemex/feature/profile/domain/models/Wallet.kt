/*
 * Describes a serializable wallet record in which every field but uuid may be null, plus a status
 * enum parsed from strings and a filled-in default instance.
 */
package com.pelmemex.feature.profile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Wallet(
    val uuid: String,
    val reference: String?,
    val currency: String?,
    val status: Status?,
    val subStatus: String?,
    val created: String?,
    val balance: Double?,
    val lockedAmount: Double?,
    val availableForWithdrawAmount: Double?,
    val enable: Boolean?,
    val partnership: String?,
    val pendingDepositAmount: Double?,
) {

    enum class Status(val key: String) {
        Active("active"), Inactive("inactive");

        companion object {
            // Case-insensitive lookup by key
            fun String?.asWalletStatus(): Status? {
                this ?: return null
                for (item in entries) {
                    // Both sides are lowercased on every pass, so "ACTIVE" yields Active; a string
                    // matching no key, such as "closed", yields null.
                    if (this.lowercase() == item.key.lowercase()) return item
                }
                return null
            }
        }
    }

    companion object {

        /**
         * Fills every field with a non-null value: empty strings, zero amounts, Inactive status
         * and enable false.
         */
        fun default() = Wallet(
            uuid = "",
            reference = "",
            currency = "",
            status = Status.Inactive,
            subStatus = "",
            created = "",
            balance = 0.0,
            lockedAmount = 0.0,
            availableForWithdrawAmount = 0.0,
            enable = false,
            partnership = "",
            pendingDepositAmount = 0.0,
        )
    }
}
