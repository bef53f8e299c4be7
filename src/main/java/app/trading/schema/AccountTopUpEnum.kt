/*
 * Maps the raw strings of the schema's AccountTopUpEnum onto Kotlin entries, with UNKNOWN__
 * catching unrecognised values.
 */
package app.trading.schema

import com.apollographql.apollo3.api.EnumType

enum class AccountTopUpEnum(
    val rawValue: String
) {
    error("error"),
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists only the two server values, because UNKNOWN__ exists only on the
         * client side.
         */
        val type: EnumType = EnumType("AccountTopUpEnum", listOf("error", "success"))

        /**
         * Raw values without a matching entry map to [UNKNOWN__].
         */
        fun safeValueOf(`value`: String): AccountTopUpEnum = values().find {
            it.rawValue == value
        } ?: UNKNOWN__
    }
}
