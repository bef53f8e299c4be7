/*
 * Kotlin constants for the GraphQL PlatformSettingsPlatformEnum, with UNKNOWN__ for values outside
 * the schema.
 */
package graphql.schema

import com.apollographql.apollo3.api.EnumType

enum class PlatformSettingsPlatform(val rawValue: String) {
    mobile(rawValue = "mobile"),
    web(rawValue = "web"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType("PlatformSettingsPlatformEnum", listOf("mobile", "web"))

        /**
         * Scans every constant for an exact rawValue match, so "Web" or "" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PlatformSettingsPlatform = PlatformSettingsPlatform.values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
