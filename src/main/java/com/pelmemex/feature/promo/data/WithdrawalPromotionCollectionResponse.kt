/*
 * Decodes a JSON response with kotlinx.serialization into nested classes: a root object wraps a
 * collection whose items list holds withdrawal promotion banner entries. The root field and items
 * list have no defaults, so JSON missing either one fails to decode.
 */
package com.pelmemex.feature.promo.data

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalPromotionCollectionResponse(
    val withdrawalPromotionsCollection: WithdrawalPromotionsCollection
) {
    @Serializable
    data class WithdrawalPromotionsCollection(
        val items: List<Item>
    ) {
        /**
         * Every field has a null default, so JSON that omits a key still decodes and the field
         * reads as null.
         */
        @Serializable
        data class Item(
            val bannerSubtitle: String? = null,
            val bannerSubtitleColourLight: String? = null,
            val bannerSubtitleColourDark: String? = null,
            val bannerBackgroundMobileLight: BannerBackgroundMobileLight? = null,
            val bannerBackgroundMobileDark: BannerBackgroundMobileDark? = null,
            val bannerFootnoteText: String? = null,
            val bannerFootnoteTextColorDark: String? = null,
            val bannerFootnoteTextColorLight: String? = null,
            val bannerIconMobile: BannerIconMobile? = null,
            val fullBannerDeeplinkMobile: String? = null
        ) {
            /**
             * Each image reference wraps a single nullable url, with separate light and dark
             * variants for the background.
             */
            @Serializable
            data class BannerBackgroundMobileLight(
                val url: String? = null
            )

            @Serializable
            data class BannerBackgroundMobileDark(
                val url: String? = null
            )

            @Serializable
            data class BannerIconMobile(
                val url: String? = null
            )
        }
    }
}
