/*
 * Reads the instrument name from the fragment arguments and passes it unchanged to the trading
 * signals list composable.
 */
package com.pelmemex.direct.ui.main.garsaRen.tradingsignals.presentation.screen

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BigDecimalUtils
import unnamed.TradingSignalsListScreen

/**
 * Fragment-хост для Trading Signals.
 * Лише передає аргумент instrument_name до Compose-екрана.
 */
class TradingSignalsListFragment : ComposableBaseFragment(
    false,
    true,
) {

    /**
     * The delegate is consulted under the key instrument_name whenever ScreenContent reads this
     * property.
     */
    private val instrumentName: String by BigDecimalUtils.lazyArgument(this, "instrument_name")

    @Composable
    override fun ScreenContent() {
        TradingSignalsListScreen(instrumentName)
    }
}
