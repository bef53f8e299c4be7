package com.pelmemex.shared.trading.presentation.news.viewmodel

import unnamed.NewsRouter
import unnamed.ScreenNavigator
import unnamed.UserSettings

// The view options that the news mapper takes, and the app's router as the details reach it.
internal fun UserSettings.displayOptions(): Int = 0

internal val NewsRouter.appRouter: ScreenNavigator
    get() = router
