/*
 * Holds a declined top-up transaction's id and optional reason, and turns a raw reason string into
 * a DeclineReason entry. Null or blank text gives null; other text is matched against each entry's
 * key, falling back to TRANSACTION_DECLINED_UNKNOWN.
 */
package com.pelmemex.feature.profile.domain.models

/**
 * View structure to interact with top-up transactions info, which was declined by a bank.
 */
data class TransactionDeclineReason(
    val uuid: String,
    val declineReason: DeclineReason?,
) {
    /**
     * Represents known reasons for a decline of a top-up transaction.
     */
    enum class DeclineReason(val key: String) {
        TRANSACTION_DECLINED_GENERIC("transactionDeclinedGeneric"),
        TRANSACTION_DECLINED_EXPIRED_CARD("transactionDeclinedExpiredCard"),
        TRANSACTION_DECLINED_INCORRECT_CVC("transactionDeclinedIncorrectCvc"),
        TRANSACTION_DECLINED_INCORRECT_NUMBER("transactionDeclinedIncorrectNumber"),
        TRANSACTION_DECLINED_INSUFFICIENT_FUNDS("transactionDeclinedInsufficientFunds"),
        TRANSACTION_DECLINED_INVALID_AMOUNT("transactionDeclinedInvalidAmount"),
        TRANSACTION_DECLINED_NOT_ALLOWED("transactionDeclinedNotAllowed"),
        TRANSACTION_DECLINED_LARGE_AMOUNT("transactionDeclinedLargeAmount"),
        TRANSACTION_DECLINED_RESTRICTED("transactionDeclinedRestricted"),
        TRANSACTION_DECLINED_UNKNOWN("unknown");

        companion object {
            fun String?.asGroupTransactionDeclineReason(): DeclineReason? {
                // Whitespace-only input such as "  " yields null rather than the unknown entry.
                return if (this.isNullOrBlank()) {
                    null
                } else {
                    val value = this
                    // Both sides are lowercased, so "TRANSACTIONDECLINEDEXPIREDCARD" matches
                    // TRANSACTION_DECLINED_EXPIRED_CARD, while "foo" matches no key and falls
                    // through to TRANSACTION_DECLINED_UNKNOWN.
                    entries.firstOrNull { it.key.lowercase() == value.lowercase() }
                        ?: TRANSACTION_DECLINED_UNKNOWN
                }
            }
        }
    }
}
