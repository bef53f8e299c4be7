/*
 * Decodes the schema's AccountTopUpEnum strings "error" and "success" into constants, returning
 * UNKNOWN__ for any other string.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

enum class AccountTopUpEnum(val rawValue: String) {
    error("error"),
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AccountTopUpEnum", listOf("error", "success"))

        /**
         * Matching is exact and case-sensitive, so "Error" yields UNKNOWN__ rather than error.
         */
        fun safeValueOf(rawValue: String): AccountTopUpEnum {
            values().forEach {
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
