/*
 * Holds the background drawable and the title and platform text colours for the account-settings
 * banner, as one Compose-stable value.
 */
package com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.settings.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TradingAccountFabricateBannerTheme(
    @DrawableRes val backgroundDrawableResId: Int,
    val titleColor: Color,
    val platformColor: Color
)
