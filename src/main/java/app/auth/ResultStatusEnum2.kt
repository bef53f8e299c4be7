/*
 * Decodes the schema's ResultStatusEnum strings "error" and "success"; the Kotlin class name
 * differs from that schema name.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

enum class ResultStatusEnum2(val rawValue: String) {
    error("error"),
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ResultStatusEnum", listOf("error", "success"))

        /**
         * A string with no match returns UNKNOWN__ instead of throwing, unlike the standard
         * valueOf.
         */
        fun safeValueOf(rawValue: String): ResultStatusEnum2 {
            values().forEach {
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
