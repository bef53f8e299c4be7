/*
 * Converts a PromotionUserData into a Promotion, copying every banner field unchanged except the
 * mobile deep link, which gets the language, optional query value and profile UUID appended.
 */
@file:JvmName("PromotionUserDataKt")

package com.pelmemex.feature.promo.domain.model

/**
 * A null deep link stays null through the safe call, and queryStringValue is not carried over.
 */
internal fun PromotionUserData.toPromotion(
    profileUuid: String,
    language: String?,
) = Promotion(
    bannerTitle = bannerTitle,
    bannerTitleColourLight = bannerTitleColourLight,
    bannerTitleColourDark = bannerTitleColourDark,
    bannerSubtitle = bannerSubtitle,
    bannerSubtitleColourLight = bannerSubtitleColourLight,
    bannerSubtitleColourDark = bannerSubtitleColourDark,
    bannerButtonText = bannerButtonText,
    bannerButtonTextColourLight = bannerButtonTextColourLight,
    bannerButtonTextColourDark = bannerButtonTextColourDark,
    bannerButtonBackgroundColourLight = bannerButtonBackgroundColourLight,
    bannerButtonBackgroundColourDark = bannerButtonBackgroundColourDark,
    bannerButtonDeepLinkMobile = bannerButtonDeepLinkMobile
        ?.let {
            // Any link beginning with "http" is rewritten; other links pass through untouched.
            if (it.startsWith("http") || it.startsWith("https")) {
                var updatedString = it.plus(language.orEmpty())
                if (!queryStringValue.isNullOrEmpty()) {
                    updatedString = updatedString.plus("/$queryStringValue$profileUuid")
                } else {
                    updatedString = updatedString.plus(profileUuid)
                }
                updatedString
            } else {
                it
            }
        },
    bannerBackgroundLight = bannerBackgroundLight,
    bannerBackgroundDark = bannerBackgroundDark,
    bannerFootnoteText = bannerFootnoteText,
    bannerFootnoteLink = bannerFootnoteLink,
    condensedBannerText = condensedBannerText,
    condensedBannerIcon = condensedBannerIcon,
    condensedBannerButtonText = condensedBannerButtonText,
)
