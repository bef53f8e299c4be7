package com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel

/**
 * AppBarComponent calls this only after the retest permission is fetched and allowed.
 */
interface AppBarRouter {
    /**
     * Opens the appropriateness retest flow.
     */
    fun openMiviFen()
}
