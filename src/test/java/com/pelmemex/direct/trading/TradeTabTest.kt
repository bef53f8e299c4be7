package com.pelmemex.direct.trading

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.garsaren.GarsaRenFragment
import com.pelmemex.direct.ui.main.garsaRen.presentation.screen.TradingContainerFragment
import com.pelmemex.direct.ResourceIds
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.home.AccountsTest
import com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import java.time.Duration
import stubserver.Server
import stubserver.Trading

/** The Trade tab from the signed-in program's main shell, against stubs/server. */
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
        waitFor { main.supportFragmentManager.fragments.any { it is GarsaRenFragment } }
        val account = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "demo" }
        val balance = "%,.2f %s".format(account.balance, account.currency)
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(40) { if (!texts().containsAll(listOf(account.login.toString(), balance))) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf(account.login.toString(), balance)))
    }

    @Test
    fun backOnTheTradeTabWithTheAccountSheetClosedLeavesIt() {
        StartProgram.click(main.window.decorView, "tabTrade")
        val login = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "demo" }.login.toString()
        waitFor { main.supportFragmentManager.fragments.any { it is GarsaRenFragment } && login in StartProgram.visibleTexts(main.window.decorView) }
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        waitFor { main.isFinishing || main.supportFragmentManager.fragments.none { it is GarsaRenFragment } }
    }

    @Test
    fun theAccountSheetsSegmentsShowTheirGroupsTitles() {
        StartProgram.click(main.window.decorView, "tabTrade")
        waitFor { tagged("topBarContainer") != null }
        // The account bar opens the sheet, whose segments name the real and the demo accounts.
        click(tagged("topBarContainer")!!)
        waitFor { tagged("mainAppBarSegmentedControl")?.let { texts(it) } == listOf("realTitle", "demoTitle") }
    }

    @Test
    fun theTradeTabOpensTheTradingContainerWhichHandsOverToThePlatform() {
        // The start may land on Trade: from Home, the tab opens it anew.
        StartProgram.click(main.window.decorView, "tabHome")
        waitFor { main.supportFragmentManager.fragments.none { it is GarsaRenFragment } }
        val opened = mutableListOf<Fragment>()
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) { opened += f }
        }, false)
        StartProgram.click(main.window.decorView, "tabTrade")
        // The container asks whether the user can trade (the server's account list) and puts the platform in its place.
        waitFor { main.supportFragmentManager.fragments.any { it is GarsaRenFragment } }
        val container = opened.indexOfFirst { it is TradingContainerFragment }
        assertTrue(opened.toString(), container >= 0 && container < opened.indexOfFirst { it is GarsaRenFragment })
        waitFor { main.supportFragmentManager.fragments.none { it is TradingContainerFragment } }
    }

    @Test
    fun aRealAccountsTradeButtonOnHomeOpensThePlatformOnThatAccount() {
        val real = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "real" }
        StartProgram.click(main.window.decorView, "tabHome")
        StartProgram.click(main.window.decorView, "realTabTitle")
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        val row = AccountsTest.until(main) { texts().firstOrNull { it.endsWith("#${real.login}") } }
        StartProgram.click(main.window.decorView, row!!)
        val page = AccountsTest.find(main.supportFragmentManager, RealAccountsFragment::class.java)!!.requireView()
        AccountsTest.until(main) { AccountsTest.visible(page, ResourceIds.detailActionButton) }!!.performClick()
        // The container hands the account's login on to the platform, which selects that account (not the demo one).
        val balance = "%,.2f %s".format(real.balance, real.currency)
        waitFor { main.supportFragmentManager.fragments.any { it is GarsaRenFragment } && texts().containsAll(listOf(real.login.toString(), balance)) }
    }

    @Test
    fun quotesListShowsTheServersInstrumentsWithPricesThatMove() {
        openPopularQuotes(main)
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        val prices = { texts().filter { it.matches(Regex("[\\d,]+\\.\\d+")) } }
        repeat(40) { if (!texts().containsAll(listOf("EURUSD", "Euro vs US Dollar")) || prices().isEmpty()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("EURUSD", "Euro vs US Dollar")))
        val first = prices()
        assertTrue(texts().toString(), first.isNotEmpty())
        // The server moves its prices twice a second and sends them to the clients that subscribed to the shown rows.
        repeat(40) { if (prices() == first) StartProgram.idle() }
        assertTrue("$first", prices() != first)
        // The trading service also heard the client ask for changes of its favourites (request 896).
        assertTrue(Trading.settingsWorkspaces("trader@example.com").contains("UserFavorites"))
    }

    @Test
    fun anInstrumentWhoseNameHoldsAnUnderscoreGetsPricesThatMove() {
        Server.state.instruments[0].asJsonObject.addProperty("symbol", "EUR_USD")
        // From Home, the Trade tab opens the platform anew, which loads the renamed instrument.
        StartProgram.click(main.window.decorView, "tabHome")
        waitFor { main.supportFragmentManager.fragments.none { it is GarsaRenFragment } }
        openPopularQuotes(main)
        val prices = { tagged("EUR_USD")?.let { row -> texts(row).filter { it.matches(Regex("[\\d,]+\\.\\d+")) } }.orEmpty() }
        waitFor { prices().isNotEmpty() }
        val first = prices()
        // The row's price moves only if the app subscribed the row's whole name.
        repeat(40) { if (prices() == first) StartProgram.idle() }
        assertTrue("$first", prices() != first)
    }

    @Test
    fun quotesMoveAgainWhenTheAppComesBackAfterAMinuteInTheBackground() {
        openPopularQuotes(main)
        val prices = { StartProgram.visibleTexts(main.window.decorView).filter { it.matches(Regex("[\\d,]+\\.\\d+")) } }
        waitFor { prices().isNotEmpty() }
        // The user leaves the app: after a minute in the background the trading session drops.
        val controller = ShadowActivity::class.java.getDeclaredField("controller")
            .apply { isAccessible = true }.get(shadowOf(main)) as ActivityController<*>
        controller.pause().stop()
        StartProgram.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        waitFor { "trader@example.com" !in Trading.broker.logins }
        // Back in the foreground the client connects with a clean start and subscribes the shown rows' prices again.
        controller.restart().resume()
        waitFor { "trader@example.com" in Trading.broker.logins }
        StartProgram.idle()
        val first = prices()
        repeat(40) { if (prices() == first) StartProgram.idle() }
        assertTrue("$first", prices() != first)
    }

    @Test
    fun aBuyFromTheQuotesListOpensAPositionThatTheTradesListShowsWithMovingProfit() {
        openPositionFromQuotes(main, "trader@example.com")
        val first = texts(tagged("positionItem")!!)
        assertTrue(first.toString(), first.any { it.contains("EURUSD") })
        repeat(40) { if (texts(tagged("positionItem")!!) == first) StartProgram.idle() }
        assertTrue("$first", texts(tagged("positionItem")!!) != first)
    }

    @Test
    fun aPositionClosedFromTheTradesListLeavesItAndItsProfitReachesTheBalance() {
        openPositionFromQuotes(main, "trader@example.com")
        click(tagged("positionItem")!!)
        waitFor { tagged("positionDetailsCloseButton") != null }
        click(tagged("positionDetailsCloseButton")!!)
        // Unless one-click closing is on, the app asks first.
        tagged("closeTradeDialogConfirmButton")?.let { click(it) }
        waitFor { tagged("positionItem") == null }
        // The server closed it at its price: the account bar shows the balance with the position's profit or loss.
        val account = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "demo" }
        assertTrue(account.balance.compareTo(java.math.BigDecimal(10000)) != 0)
        waitFor { StartProgram.visibleTexts(main.window.decorView).contains("%,.2f %s".format(account.balance, account.currency)) }
        // The History segment lists the closed position from the server's deals.
        click(tagged("historySegment")!!)
        waitFor { tagged("closedPosition")?.let { texts(it).any { t -> t.contains("EURUSD") } } == true }
    }

    @Test
    fun aHistoryPageThatTheServerRefusesShowsTheError() {
        openHistory()
        // Without the account the server answers the history's request for another range with an error.
        val user = Server.state.userByEmail("trader@example.com")!!
        synchronized(Server.state) { user.accounts.removeAll { it.kind == "demo" } }
        pickCurrentWeek()
        waitFor { tagged("unknown_error_state_id") != null }
    }

    @Test
    fun theHistoryScrolledToItsEndShowsThePositionsAfterTheFirstTwenty() {
        openHistory()
        // 20 EURUSD positions closed this minute, and before them 5 GBPUSD ones: the second page's.
        val login = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "demo" }.login
        val now = System.currentTimeMillis() / 1000
        repeat(25) { Trading.addDeal(login, if (it < 20) "EURUSD" else "GBPUSD", now - it) }
        pickCurrentWeek()
        waitFor { tagged("closedPosition") != null }
        // Scrolling to the list's end loads the next page.
        val list = { tagged("historyList")!! }
        waitFor {
            list().config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
            texts(list()).any { it.contains("GBPUSD") }
        }
    }

    @Test
    fun anOrderLargerThanTheFreeMarginCannotBePlaced() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemBuyButton") != null }
        click(tagged("instrumentItemBuyButton")!!)
        waitFor { tagged("orderDetailsRequiredMarginValueText") != null }
        val small = texts(tagged("orderDetailsRequiredMarginValueText")!!)
        assertTrue(enabled(tagged("orderDetailsOrderButton")!!))
        // 100 lots of EURUSD need more margin than the demo account's 10,000 EUR at leverage 500.
        val field = editable(tagged("text_sized_id")!!)!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        waitFor { texts(tagged("orderDetailsRequiredMarginValueText")!!) != small }
        assertTrue(!enabled(tagged("orderDetailsOrderButton")!!))
    }

    /** The Trade tab's History segment, its calendar button shown. */
    private fun openHistory() {
        StartProgram.click(main.window.decorView, "tabTrade")
        waitFor { tagged("historySegment") != null }
        click(tagged("historySegment")!!)
        waitFor { tagged("historyCalendarButton") != null }
    }

    /** The history's calendar sheet, its current week picked: the history loads that range anew. */
    private fun pickCurrentWeek() {
        click(tagged("historyCalendarButton")!!)
        val sheet = { StartProgram.windowViews().firstOrNull { "currentWeek" in StartProgram.visibleTexts(it) } }
        waitFor { sheet() != null }
        StartProgram.click(sheet()!!, "currentWeek")
    }

    private fun enabled(node: SemanticsNode): Boolean {
        fun clickable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull { clickable(it) }
        return clickable(node)?.config?.getOrNull(SemanticsProperties.Disabled) == null
    }

    private fun editable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { editable(it) }
}
