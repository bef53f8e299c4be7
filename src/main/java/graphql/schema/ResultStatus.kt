/*
 * Maps the GraphQL ResultStatusEnum to Kotlin constants, falling back to UNKNOWN__.
 */
package graphql.schema

import com.apollographql.apollo3.api.EnumType

enum class ResultStatus(val rawValue: String) {
    error(rawValue = "error"),
    success(rawValue = "success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Unlike the platform-settings enums, this type descriptor is public.
         */
        val type: EnumType = EnumType("ResultStatusEnum", listOf("error", "success"))

        fun safeValueOf(rawValue: String): ResultStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
