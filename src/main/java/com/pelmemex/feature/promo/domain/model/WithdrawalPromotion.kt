/*
 * Describes what a withdrawal promotion displays. Only the light and dark background URLs are
 * required; the subtitle, footnote, their colours, the icon and the deeplink may each be null.
 */
package com.pelmemex.feature.promo.domain.model

data class WithdrawalPromotion(
    val subtitle: String?,
    val subtitleColourLight: String?,
    val subtitleColourDark: String?,
    val backgroundUrlLight: String,
    val backgroundUrlDark: String,
    val footnoteText: String?,
    val footnoteTextColorLight: String?,
    val footnoteTextColorDark: String?,
    val iconBackgroundUrl: String?,
    val deeplink: String?,
)
