/*
 * Holds a user profile whose fields may be null, and turns raw status strings into Status values,
 * giving null for unrecognised text.
 */
package com.pelmemex.feature.profile.domain.models

data class Profile(
    val uuid: String,
    val email: String?,
    val status: Status?,
    val country: String?,
    val authority: Authority?,
    val appropriatenessStatus: WalletAppropriatenessStatus?
) {
    enum class Status(val key: String) {
        Pending("pending"),
        Completed("completed"),
        Verified("verified"),
        VerifiedLimited("verifiedLimited"),
        Declined("declined"),
        PendingTermination("pendingTermination");

        companion object {
            private const val OPEN = "open"

            fun String?.asProfileStatus(): Status? {
                // Null input yields null, and lowercasing both this value and each key makes the
                // match case-insensitive.
                val value = this?.lowercase() ?: return null
                // "open" is treated as Pending
                if (value == OPEN) return Pending
                // For example, "VERIFIEDLIMITED" matches VerifiedLimited, while text that matches
                // no key returns null.
                return entries.find { value == it.key.lowercase() }
            }
        }
    }
}
