/*
 * Lists the ranking labels a provider can carry, each matched by its exact backend string.
 */
package com.pelmemex.feature.payment_providers.domain.models

enum class ProviderType(
    val type: String,
) {
    LAST_USED("lastUsed"),
    RECOMMENDED("recommended"),
    POPULAR("popular"),
    BEST_PRICE("bestPrice"),
    NONE("none"),
    ;

    companion object {
        /**
         * Matching is case-sensitive, and null or any unrecognised string returns NONE.
         */
        fun safeValueOf(
            type: String?,
        ): ProviderType = entries.find { it.type == type } ?: NONE
    }
}
