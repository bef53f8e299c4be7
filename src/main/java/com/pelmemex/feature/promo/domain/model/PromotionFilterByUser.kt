/*
 * Holds the user attributes that promotions are filtered by; only the authority may be null.
 */
package com.pelmemex.feature.promo.domain.model

data class PromotionFilterByUser(
    val authority: String?,
    val countryOfResidence: String,
    val interfaceLanguage: String,
)
