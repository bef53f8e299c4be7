/*
 * Decodes the schema's CloseAccountBlockingCondition strings into three named constants, with
 * UNKNOWN__ for any string the schema list does not contain.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

enum class CloseAccountBlockingCondition(val rawValue: String) {
    hasOpenPositions("hasOpenPositions"),
    hasPendingTransactions("hasPendingTransactions"),
    hasPositiveBalance("hasPositiveBalance"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CloseAccountBlockingCondition", listOf("hasOpenPositions", "hasPendingTransactions", "hasPositiveBalance"))

        /**
         * Matching is exact: for example, "hasOpenPositions" returns hasOpenPositions, while
         * "HASOPENPOSITIONS" returns UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): CloseAccountBlockingCondition {
            values().forEach {
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
