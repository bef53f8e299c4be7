/*
 * Kotlin constants for the GraphQL PlatformSettingsOsEnum, plus an UNKNOWN__ fallback.
 */
package graphql.schema

import com.apollographql.apollo3.api.EnumType

enum class PlatformSettingsOs(val rawValue: String) {
    android(rawValue = "android"),
    ios(rawValue = "ios"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType("PlatformSettingsOsEnum", listOf("android", "ios"))

        /**
         * Exact, case-sensitive match on rawValue. Any other string, such as "Android", gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PlatformSettingsOs = PlatformSettingsOs.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
