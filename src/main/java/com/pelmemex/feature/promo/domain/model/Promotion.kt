/*
 * Immutable promotional banner content, in a full form and a condensed form, with separate light
 * and dark theme values for colours and backgrounds.
 */
package com.pelmemex.feature.promo.domain.model

/**
 * Only bannerTitle, bannerBackgroundLight and bannerBackgroundDark are non-null, so callers must
 * handle every other text, colour, link and icon being absent.
 */
data class Promotion(
    val bannerTitle: String,
    val bannerTitleColourLight: String?,
    val bannerTitleColourDark: String?,
    val bannerSubtitle: String?,
    val bannerSubtitleColourLight: String?,
    val bannerSubtitleColourDark: String?,
    val bannerButtonText: String?,
    val bannerButtonTextColourLight: String?,
    val bannerButtonTextColourDark: String?,
    val bannerButtonBackgroundColourLight: String?,
    val bannerButtonBackgroundColourDark: String?,
    val bannerButtonDeepLinkMobile: String?,
    val bannerBackgroundLight: String,
    val bannerBackgroundDark: String,
    val bannerFootnoteText: String?,
    val bannerFootnoteLink: String?,
    val condensedBannerText: String?,
    val condensedBannerIcon: String?,
    val condensedBannerButtonText: String?
)
