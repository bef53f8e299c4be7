package com.pelmemex.feature.appearance.viewmodel

import app.di2.AppScreens
import app.screen.ScreenKeyResolver

/** Opens the colour scheme and language screens that the older appearance menu opens too. */
internal class AppearanceRouterImpl(private val router: ScreenKeyResolver) : AppearanceRouter {
    override fun navigateToColorModeSettings() = router.navigateTo(AppScreens.SettingsColourScheme())

    override fun navigateToLanguageSettings() = router.navigateTo(AppScreens.SettingsLanguage())

    override fun exit() = router.exit()
}
