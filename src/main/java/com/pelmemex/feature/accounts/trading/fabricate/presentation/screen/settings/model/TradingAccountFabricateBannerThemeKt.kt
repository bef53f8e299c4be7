/*
 * Maps each account-type settings state to a banner theme. The function is @Composable, so it can
 * only be called during composition. The Promo, Raw and Standard branches read text colours from
 * AppTheme, while Elite uses fixed colours.
 */
@file:JvmName("TradingAccountFabricateBannerThemeKt")

package com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.settings.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model.AccountSettingsData
import app.resources2.ResourceIdsDrawable
import app.theme.AppTheme

/**
 * Picks the banner background and text colours for the given account type.
 */
@Composable
fun tradingAccountFabricateBannerTheme(
    ui: AccountSettingsData.ViewState.AccountTypeSettingsUi
): TradingAccountFabricateBannerTheme {
    // This when is used as an expression and has no else branch, so it compiles only while these
    // four checks cover every AccountTypeSettingsUi subtype.
    return when (ui) {
        is AccountSettingsData.ViewState.AccountTypeSettingsUi.Elite -> {
            // Elite sets both text colours to one hard-coded opaque Color literal, so they do not
            // follow AppTheme.
            TradingAccountFabricateBannerTheme(
                backgroundDrawableResId = ResourceIdsDrawable.eliteBannerBackground,
                titleColor = Color(0xFFFAFAFA),
                platformColor = Color(0xFFFAFAFA)
            )
        }

        is AccountSettingsData.ViewState.AccountTypeSettingsUi.Promo -> {
            // Promo takes the same c600/c500 colour pair as Standard; only the background drawable
            // differs.
            TradingAccountFabricateBannerTheme(
                backgroundDrawableResId = ResourceIdsDrawable.promoBannerBackground,
                titleColor = AppTheme.color.text.c600,
                platformColor = AppTheme.color.text.c500
            )
        }

        is AccountSettingsData.ViewState.AccountTypeSettingsUi.Raw -> {
            // Raw alone uses the primary text palette, with primary600 for the title and
            // primary300 for the platform.
            TradingAccountFabricateBannerTheme(
                backgroundDrawableResId = ResourceIdsDrawable.rawBannerBackground,
                titleColor = AppTheme.color.text.primary600,
                platformColor = AppTheme.color.text.primary300
            )
        }

        is AccountSettingsData.ViewState.AccountTypeSettingsUi.Standard -> {
            TradingAccountFabricateBannerTheme(
                backgroundDrawableResId = ResourceIdsDrawable.standardBannerBackground,
                titleColor = AppTheme.color.text.c600,
                platformColor = AppTheme.color.text.c500
            )
        }
    }
}
