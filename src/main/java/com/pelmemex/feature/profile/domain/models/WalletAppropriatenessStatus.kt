/*
 * Maps appropriateness status strings to enum entries and tests a Profile's appropriatenessStatus
 * against two of them.
 */
package com.pelmemex.feature.profile.domain.models

enum class WalletAppropriatenessStatus(val key: String) {
    Acknowledgement("acknowledgement"),
    Failed("failed"),
    Passed("passed"),
    /**
     * Matched only by the string "_unknown" in any case; other unmatched strings give null rather
     * than Unknown.
     */
    Unknown("_unknown"),
    ;

    companion object {
        // Case-insensitive lookup by key
        fun String?.asWalletAppropriatenessStatus(): WalletAppropriatenessStatus? {
            this ?: return null
            for (item in entries) {
                if (this.lowercase() == item.key.lowercase()) return item
            }
            return null
        }

        fun Profile.isAppropriatenessAcknowledgement(): Boolean {
            return appropriatenessStatus == Acknowledgement
        }

        /**
         * Unknown and Passed both give false here.
         */
        fun Profile.isAppropriatenessFailed(): Boolean {
            return appropriatenessStatus == Failed
        }
    }
}
