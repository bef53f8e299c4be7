/*
 * Kotlin constants for the GraphQL PlatformSettingsRegionEnum, with an UNKNOWN__ fallback.
 */
package graphql.schema

import com.apollographql.apollo3.api.EnumType

enum class PlatformSettingsRegion(val rawValue: String) {
    eu(rawValue = "eu"),
    nonEu(rawValue = "nonEu"),
    ru(rawValue = "ru"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only the three schema values are listed here. UNKNOWN__ exists only on the Kotlin side.
         */
        private val type: EnumType = EnumType("PlatformSettingsRegionEnum", listOf("eu", "nonEu", "ru"))

        /**
         * Matching is case-sensitive, so "nonEU" resolves to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PlatformSettingsRegion = PlatformSettingsRegion.values().find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
