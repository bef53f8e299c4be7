package com.pelmemex.direct.trading

import androidx.compose.ui.semantics.SemanticsActions
import app.garsaren.GarsaRenFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The Trade tab (JOBS.md section 8, job 1) from the signed-in program's main shell, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class TradeTabTest {
    private lateinit var main: MainActivity

    @Before
    fun start() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
    }

    @Test
    fun tradeTabShowsTheTradingAccountTheServerMade() {
        StartProgram.click(main.window.decorView, "tabTrade")
        assertTrue(main.supportFragmentManager.fragments.any { it is GarsaRenFragment })
        val account = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "demo" }
        val balance = "%,.2f %s".format(account.balance, account.currency)
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(40) { if (!texts().containsAll(listOf(account.login.toString(), balance))) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf(account.login.toString(), balance)))
    }
}
