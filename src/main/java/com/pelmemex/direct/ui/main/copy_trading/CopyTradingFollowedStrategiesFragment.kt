/*
 * Hosts the followed copy-trading strategies list; it reads no arguments and, unlike most screens
 * here, passes no Sentry-tagged modifier.
 */
package com.pelmemex.direct.ui.main.copy_trading

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.FollowedStrategiesComposables

class CopyTradingFollowedStrategiesFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        FollowedStrategiesComposables.FollowedStrategies()
    }
}
