/*
 * Robolectric tests that reset the stub server, sign one user in and, where needed, change that
 * user's non-wallet accounts on the server before launching the program. Each test then drives the
 * MainActivity that launch returns, through Compose tags, view ids and the router, and polls with
 * waitFor until the expected screen or sheet shows. The tests change the accounts before
 * StartProgram.launch, so the program starts against them. Fragments are searched through nested
 * child managers because some screens sit inside others.
 */
package com.pelmemex.direct.trading

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartFragment
import di.viewmodels.TradingEmptyFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paymentmethod.PaymentMethodFragment
import stubserver.Server
import unnamed.DetailsFragmentCreator

/** The Trade tab for users who may not trade, and the link that opens it on an instrument, from the signed-in program's start. */
@RunWith(RobolectricTestRunner::class)
class TradingAccessTest {
    private val email = "trader@example.com"
    /**
     * A getter, so each use reads the server's current accounts again. It keeps every account
     * whose kind is not "wallet", and the !! throws if the server has no user with this email.
     */
    private val trading get() = Server.state.userByEmail(email)!!.accounts.filter { it.kind != "wallet" }

    @Before
    fun start() {
        // Resetting before sign-in stops server changes made by an earlier test from reaching this
        // one.
        Server.reset()
        StartProgram.signIn(email)
    }

    /**
     * Walks depth first: each fragment is followed by every fragment of its own child manager.
     * Fragments nested in other screens are found this way, and the top-level list alone would
     * miss them.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aBuyOnAnAccountWithoutMoneyShowsTheDeniedSheetWhoseButtonOpensTheFunding() {
        // The write happens under Server.state's lock, and before launch, so the program never
        // sees a funded account.
        synchronized(Server.state) { trading.forEach { it.balance = BigDecimal.ZERO } }
        // Takes the last activity that is not finishing, which must be the main shell; the cast
        // throws otherwise.
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        click(tagged("instrumentItemHeader")!!)
        // Waiting for a non-null view matters because requireView throws until the fragment has
        // one.
        waitFor { main.supportFragmentManager.fragments.any { it is MarketsChartFragment && it.view != null } }
        main.supportFragmentManager.fragments.first { it is MarketsChartFragment }.requireView().findViewById<View>(R.id.tvBuy).performClick()
        // The sheet tells that trading is disabled; its button leads to the funding of the account.
        val shown = { text: Int -> StartProgram.windowViews().any { main.getString(text) in StartProgram.visibleTexts(it) } }
        waitFor { shown(R.string.trading_disabled) && shown(R.string.trading_disabled_desc) }
        StartProgram.windowViews().firstNotNullOf { it.findViewById<View>(R.id.primaryButton) }.performClick()
        // Both conditions are needed: the funding screen is in the tree and the sheet has gone.
        waitFor { all(main.supportFragmentManager).any { it is PaymentMethodFragment } && !shown(R.string.trading_disabled_desc) }
    }

    @Test
    fun aUserWithoutTradingAccountsGetsTheEmptyTradingScreenWhoseButtonStartsADemoAccount() {
        // Only trading accounts are archived; the wallet stays.
        synchronized(Server.state) { trading.forEach { it.archived = true } }
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabTrade")
        // A lambda, so each poll searches again and counts only an empty screen that is actually
        // shown.
        val empty = { all(main.supportFragmentManager).firstOrNull { it is TradingEmptyFragment && it.view?.isShown == true } }
        waitFor { empty()?.requireView()?.findViewById<View>(R.id.actionButton)?.isShown == true }
        empty()!!.requireView().findViewById<View>(R.id.actionButton).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TradingAccountFabricateActivity::class.java.name, started.component?.className)
        // The default of true means this passes only if the intent carries false.
        assertEquals(false, started.getBooleanExtra("isRealAccount", true))
    }

    @Test
    fun aTradeLinkNamingASymbolOpensTheTradeTabOnThatInstrumentsChart() {
        // A link or a notification's deepLink "trade/<symbol>": the platform opens the instrument once its quotes load.
        val main = StartProgram.launch(Intent(Intent.ACTION_VIEW).putExtra("deepLink", "trade/GBPUSD")).last { !it.isFinishing } as MainActivity
        val chart = { main.supportFragmentManager.fragments.firstOrNull { it is MarketsChartFragment && it.view != null } }
        waitFor { chart() != null }
        waitFor { "GBPUSD" in StartProgram.visibleTexts(chart()!!.requireView()) }
    }

    @Test
    fun onAnAccountWithoutMoneyTheInstrumentScreensSellShowsTheFundSheetWhoseDepositOpensTheFunding() {
        synchronized(Server.state) { trading.forEach { it.balance = BigDecimal.ZERO } }
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        // Opens the instrument screen straight through the router, with the same creator arguments
        // the other tests use.
        main.router.navigateTo(FragmentScreen("InstrumentDetails", fragmentCreator = DetailsFragmentCreator("EURUSD", 18)))
        waitFor { tagged("instrumentDetailsDayHigh") != null }
        // The sell waits for the account's funding state; then the sheet offers a deposit in place of an order.
        waitFor {
            // Taps only while the sheet is absent, so a tap made after the state loads opens the
            // sheet once and no further taps follow.
            if (tagged("fundBottomSheetDepositButton") == null) click(tagged("instrumentDetailsSellButton")!!)
            tagged("fundBottomSheetDepositButton") != null
        }
        click(tagged("fundBottomSheetDepositButton")!!)
        // Deposit must both open funding and dismiss the sheet.
        waitFor { all(main.supportFragmentManager).any { it is PaymentMethodFragment } && tagged("fundBottomSheetDepositButton") == null }
    }
}
