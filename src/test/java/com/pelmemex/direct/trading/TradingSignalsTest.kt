/*
 * Opens the trading signals list for EURUSD on a signed-in main screen, waits for its title text
 * to name the instrument, then checks that its close button takes it off the screen.
 */
package com.pelmemex.direct.trading

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.garsaRen.tradingsignals.presentation.screen.TradingSignalsListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** An instrument's trading signals screen, opened under its key as its instrument's screen would. */
@RunWith(RobolectricTestRunner::class)
class TradingSignalsTest {

    @Test
    fun theScreenNamesItsInstrumentAndItsCloseLeavesIt() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        // launch yields several activities; the last one not finishing is taken as the main
        // screen.
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        main.router.navigateTo(
            FragmentScreen("TradingSignalsList") { TradingSignalsListFragment().apply { arguments = bundleOf("instrument_name" to "EURUSD") } },
        )
        val shown = { main.supportFragmentManager.fragments.any { it is TradingSignalsListFragment && it.isResumed } }
        waitFor { "trading_signals EURUSD" in StartProgram.visibleTexts(main.window.decorView) }
        StartProgram.click(main.window.decorView, "close")
        // Passes once no TradingSignalsListFragment is resumed, whether it was removed or only
        // covered.
        waitFor { !shown() }
    }
}
