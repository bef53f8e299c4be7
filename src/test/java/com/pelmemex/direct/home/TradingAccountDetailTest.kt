package com.pelmemex.direct.home

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.home.AccountsTest.Companion.find
import com.pelmemex.direct.home.AccountsTest.Companion.openHome
import com.pelmemex.direct.home.AccountsTest.Companion.texts
import com.pelmemex.direct.home.AccountsTest.Companion.type
import com.pelmemex.direct.home.AccountsTest.Companion.until
import com.pelmemex.direct.home.AccountsTest.Companion.user
import com.pelmemex.direct.ui.main.home.TradingAccountDetailFragment
import com.pelmemex.direct.ui.main.home.TradingAccountPasswordUpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The newer Home's trading account detail and its trading-password update, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TradingAccountDetailTest {

    @Before
    fun reset() {
        Server.ensureRunning()
        Server.reset()
    }

    @Test
    fun accountDetailShowsTheServersLeverageAndOpensThePasswordUpdate() {
        val account = user().accounts.first { it.kind == "real" }
        account.leverage = 20
        val main = openHome()
        // As the account list opens it.
        appGraph().fxRouter.value.navigateTo(FragmentScreen("TradingAccountDetail") { TradingAccountDetailFragment.newInstance(account.uuid) })
        until(main) { "1:20".takeIf { it in texts(main) && "${account.login}" in texts(main) } }
        StartProgram.click(main.window.decorView, "changePassword")
        until(main) { find(main.supportFragmentManager, TradingAccountPasswordUpdateFragment::class.java)?.takeIf { it.isResumed } }
        until(main) { "MT5-real".takeIf { it in texts(main) && "1:20" in texts(main) } }
    }

    @Test
    fun theTypedTradingPasswordReachesTheServerAndAShortOneGetsTheScreensError() {
        val account = user().accounts.first { it.kind == "real" }
        val main = openHome()
        appGraph().fxRouter.value.navigateTo(FragmentScreen("TradingAccountDetail") { TradingAccountDetailFragment.newInstance(account.uuid) })
        until(main) { "changePassword".takeIf { it in texts(main) } }
        StartProgram.click(main.window.decorView, "changePassword")
        val view = until(main) { find(main.supportFragmentManager, TradingAccountPasswordUpdateFragment::class.java)?.takeIf { it.isResumed } }!!.requireView()
        val before = account.tradingPassword
        // The server refuses a password under 8 characters.
        type(view, "password", "short")
        StartProgram.click(view, "changePassword")
        until(main) { "changePasswordFailed".takeIf { it in texts(main) } }
        assertEquals(before, account.tradingPassword)
        type(view, "password", "N3wSecret!")
        StartProgram.click(view, "changePassword")
        until(main) { "passwordChanged".takeIf { it in texts(main) } }
        assertEquals("N3wSecret!", account.tradingPassword)
    }
}
