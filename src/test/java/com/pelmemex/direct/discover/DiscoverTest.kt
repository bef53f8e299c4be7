/*
 * Drives Discover, copy-trading and Home-stories screens under Robolectric against a stub server.
 * Each test pushes a screen onto the router of the main activity, polls the visible texts, taps by
 * text, and asserts either what shows or what the server state now holds. Setup readies and resets
 * the server before signing in and launching, and tests change Server.state only after that setup.
 * Helpers open the news and signals lists, give the trader a followed copy, follow a strategy,
 * type into a Compose amount field and find a VideoView. Most waits call StartProgram.idle at most
 * five times while an expected text is missing.
 */
package com.pelmemex.direct.discover

import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.core.BaseActivity
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingAllStrategiesFragment
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingClosedStrategyDetailsFragment
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingFollowStrategySuccessFragment
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingFollowedStrategiesFragment
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingStrategyDetailsFragment
import com.pelmemex.direct.ui.discover.fund_analysis.list.DiscoverFundAnalysisListFragment
import com.pelmemex.direct.ui.discover.market_insights.DiscoverMainFragment
import com.pelmemex.direct.ui.discover.most_traded.list.DiscoverMostTradedListFragment
import com.pelmemex.direct.ui.discover.news.list.DiscoverMarketNewsListFragment
import com.pelmemex.direct.ui.discover.top_movers.list.DiscoverTopMoversListFragment
import com.pelmemex.direct.ui.discover.trading_signals.list.DiscoverTradingSignalsListFragment
import com.pelmemex.direct.ui.discover.videos.PelmeMexVideoPlayerFragment
import com.pelmemex.feature.discover.trading_signals.list.impl.presentation.TradingSignalsListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server
import unnamed.AnalyticsScreen
import unnamed.HomeScreenCreator
import unnamed.MarketStatusChecker
import unnamed.NewsDetailsScreen
import unnamed.StoriesSlidesFragment
import unnamed.StoriesSlidesScreenKey
import unnamed.TradingSignalsListEvent
import java.math.BigDecimal
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** Discover's screens, opened in the signed-in main shell through the app's router under their screen keys. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    /**
     * Set in start before each test. Every helper and the class-level texts lambda read it, so
     * none of them may run before setup.
     */
    private lateinit var main: BaseActivity

    @Before
    fun start() {
        // The server is readied and reset before the sign-in and the launch. Tests edit its seed
        // and user data only after this point.
        Server.ensureRunning()
        Server.reset()
        StartProgram.signIn("trader@example.com")
        // launch returns activities, and the last one not finishing is taken as the signed-in main
        // shell. The cast fails the setup if that activity is not a BaseActivity.
        main = StartProgram.launch().last { !it.isFinishing } as BaseActivity
    }

    @Test
    fun discoverMainShowsItsSegmentsWhileTheMarketIsOpen() {
        // With the flag false, the tests in this class that open this screen assert copy-trading
        // texts.
        main.router.navigateTo(
            FragmentScreen("DiscoverMainScreen") {
                DiscoverMainFragment().apply { arguments = bundleOf("IS_MARKET_INSIGHTS_SEGMENT" to false) }
            },
        )
        // Market state comes from the real clock in UTC, so which outcome the assertion expects
        // depends on when the test runs.
        val open = MarketStatusChecker.isOpenAt(ZonedDateTime.now(ZoneOffset.UTC))
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        // Waits only when the market is open. When it is closed, the assertion expects the two
        // segment titles not both to be present, so there is nothing to wait for.
        repeat(5) { if (open && "CopyTrading" !in texts()) StartProgram.idle() }
        // The expected value is open itself: containsAll must be true when open and false when
        // closed. The texts serve as the failure message.
        assertEquals(texts().toString(), open, texts().containsAll(listOf("MarketInsights", "CopyTrading")))
    }

    @Test
    fun marketNewsListShowsTheCategorysArticlesNewestFirstAndAChipChangesTheCategory() {
        openForexNews()
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        // Polls up to five times for the forex category's newest article before reading the list.
        repeat(5) { if ("marketNewsTitle5" !in texts()) StartProgram.idle() }
        // Filtering keeps screen order, so the assertion checks both which articles show and that
        // 5 comes before 1.
        val forex = texts().filter { it.startsWith("marketNewsTitle") }
        assertEquals(texts().toString(), listOf("marketNewsTitle5", "marketNewsTitle1"), forex)
        // Tapping the stocks chip reloads the list for that category, so the wait is on the stocks
        // category's first title.
        StartProgram.click(main.window.decorView, "newsCategoryStocks")
        repeat(5) { if ("marketNewsTitle6" !in texts()) StartProgram.idle() }
        assertEquals(texts().toString(), listOf("marketNewsTitle6", "marketNewsTitle2"), texts().filter { it.startsWith("marketNewsTitle") })
    }

    @Test
    fun anArticleOfTheListOpensWithItsBodyAndInstrumentsAndCloseReturnsToTheList() {
        openForexNews()
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(5) { if ("marketNewsTitle5" !in texts()) StartProgram.idle() }
        // Opens the article by tapping its title text.
        StartProgram.click(main.window.decorView, "marketNewsTitle5")
        repeat(5) { if ("marketNewsBody5" !in texts()) StartProgram.idle() }
        // The details screen shows the title, summary, body and an instrument chip with its
        // change.
        assertTrue(texts().toString(), texts().containsAll(listOf("marketNewsTitle5", "marketNewsSummary5", "marketNewsBody5", "EURUSD +0.42%")))
        // Close must pop back to the list: the list's other article is visible again and the body
        // is gone.
        StartProgram.click(main.window.decorView, "Close")
        repeat(5) { if ("marketNewsTitle1" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), "marketNewsTitle1" in texts() && "marketNewsBody5" !in texts())
    }

    @Test
    fun anArticleThatTheServerDoesNotKnowShowsRetry() {
        // An id the stub server has no article for. The details screen must fall back to its error
        // state with Retry while keeping Close.
        main.router.navigateTo(NewsDetailsScreen("news-0", AnalyticsScreen.DiscoverMarketNewsList))
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(5) { if ("Retry" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Retry", "Close")))
    }

    @Test
    fun tradingSignalsListShowsTheNewestDayAndTheCategorysSignalsAndAChipChangesTheCategory() {
        openForexSignals()
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        // Title texts in screen order, used to check both membership and order.
        val titles = { texts().filter { it.startsWith("tradingSignalTitle") } }
        repeat(5) { if ("tradingSignalTitle5" !in texts()) StartProgram.idle() }
        assertEquals(texts().toString(), listOf("tradingSignalTitle5", "tradingSignalTitle1"), titles())
        // Beside the titles, the newest day's heading and the instrument symbol are shown.
        assertTrue(texts().toString(), "2026-12-16" in texts() && "EURUSD" in texts())
        StartProgram.click(main.window.decorView, "signalsCategoryStocks")
        repeat(5) { if ("tradingSignalTitle6" !in texts()) StartProgram.idle() }
        assertEquals(texts().toString(), listOf("tradingSignalTitle6", "tradingSignalTitle2"), titles())
    }

    @Test
    fun aSignalOfTheListOpensItsAnalysisAndCopyPutsItsSymbolOnTheClipboard() {
        openForexSignals()
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(5) { if ("tradingSignalTitle5" !in texts()) StartProgram.idle() }
        StartProgram.click(main.window.decorView, "tradingSignalTitle5")
        // Waits on the entry line, which only the analysis screen shows.
        repeat(5) { if ("Entry: 1.08500" !in texts()) StartProgram.idle() }
        // The analysis shows symbol, description, sentiment and timeframe lines, entry, take
        // profit, stop loss and an indicator label.
        assertTrue(
            texts().toString(),
            texts().containsAll(listOf("EURUSD", "tradingSignalDescription5", "bullish: 68", "Intraday: 60", "Entry: 1.08500",
                "Take profit: 1.08900", "Stop loss: 1.08300", "Momentum")),
        )
        StartProgram.click(main.window.decorView, "Copy")
        // Reads the platform clipboard after tapping Copy.
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)
        // If there is no clip, the ?. calls yield null and toString gives the text "null", so the
        // assertion fails rather than throwing.
        assertEquals("EURUSD", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun aRefreshOfTheTradingSignalsListReloadsItAndEnds() {
        openForexSignals()
        // Uses the class-level texts lambda, since this test declares no local one.
        repeat(5) { if ("tradingSignalTitle5" !in texts()) StartProgram.idle() }
        // single fails the test if the list fragment is absent or present more than once.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<DiscoverTradingSignalsListFragment>().single()
        // Asks the fragment's own ViewModelStore for this class, so it returns the instance that
        // store already holds under the default key, if the fragment created one there.
        val signals = ViewModelProvider(fragment)[TradingSignalsListViewModel::class.java]
        // Dispatches Reset straight to the view model instead of a gesture, then lets the refresh
        // run.
        signals.dispatch(TradingSignalsListEvent.Reset)
        StartProgram.idle()
        // Waits while the state still reports refreshing. The assertions then require refreshing
        // to have ended and the forex signal to still be listed.
        repeat(5) { if (signals.uiStateFlow.value.isRefreshing) StartProgram.idle() }
        assertFalse(signals.uiStateFlow.value.isRefreshing)
        assertTrue(texts().toString(), "tradingSignalTitle5" in texts())
    }

    @Test
    fun topMoversOpenOnTheDirectionTheirOpenerNamesAndTheDirectionChipOffersItsOptions() {
        main.router.navigateTo(
            FragmentScreen("DiscoverTopMoversList") {
                // Opens on the losers direction through the argument key the fragment reads.
                DiscoverTopMoversListFragment().apply { arguments = bundleOf("KEY_SELECTED_TOP_MOVERS_DIRECTION_ID" to "losers") }
            },
        )
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        // Matches signed percentage texts such as -2.00%, keeping screen order.
        val changes = { texts().filter { it.matches(Regex("[+-][0-9.]+%")) } }
        repeat(5) { if ("BTCUSD" !in texts()) StartProgram.idle() }
        // Losers come with the larger fall first, so -2.00% appears before -0.30%. The gainer's
        // symbol must not show.
        assertEquals(texts().toString(), listOf("-2.00%", "-0.30%"), changes())
        assertTrue(texts().toString(), texts().containsAll(listOf("BTCUSD", "GBPUSD")) && "XAUUSD" !in texts())
        // Tapping the selected direction chip opens its options, which must include gainers.
        StartProgram.click(main.window.decorView, "topMoversDirection_losers")
        repeat(5) { if ("topMoversDirection_gainers" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), "topMoversDirection_gainers" in texts())
    }

    @Test
    fun choosingTheOtherDirectionOfTheTopMoversListsItsMovers() {
        main.router.navigateTo(
            FragmentScreen("DiscoverTopMoversList") {
                DiscoverTopMoversListFragment().apply { arguments = bundleOf("KEY_SELECTED_TOP_MOVERS_DIRECTION_ID" to "losers") }
            },
        )
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(5) { if ("BTCUSD" !in texts()) StartProgram.idle() }
        StartProgram.click(main.window.decorView, "topMoversDirection_losers")
        repeat(5) { if ("topMoversDirection_gainers" !in texts()) StartProgram.idle() }
        // Choosing gainers replaces the list: the gainer shows and both losers are gone.
        StartProgram.click(main.window.decorView, "topMoversDirection_gainers")
        repeat(5) { if ("XAUUSD" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), "XAUUSD" in texts() && "BTCUSD" !in texts() && "GBPUSD" !in texts())
    }

    @Test
    fun videoPlayerPlaysTheVideoItsOpenerNamesAndBackClosesIt() {
        // The video is served by the stub server on its port, so the expected URI is known before
        // opening.
        val url = "http://127.0.0.1:${Server.port}/media/videos/intro.mp4"
        main.router.navigateTo(
            FragmentScreen("PelmeMexVideoPlayerScreen") {
                PelmeMexVideoPlayerFragment().apply {
                    // The playlist holds only this video, and the application id is the app's own
                    // package.
                    arguments = bundleOf(
                        "ARG_VIDEO_ID" to "intro", "ARG_VIDEO_URL" to url, "ARG_VIDEO_TYPE" to "education",
                        "ARG_PLAYLIST_VIDEO_IDS" to arrayListOf("intro"), "ARG_APPLICATION_ID" to main.packageName,
                    )
                }
            },
        )
        // Searches the whole decor view tree for a VideoView, idling up to five times. If none
        // appears, the !! below fails the test.
        repeat(5) { if (videoView(main.window.decorView) == null) StartProgram.idle() }
        // Robolectric's VideoView shadow records the URI the view was given, which must equal the
        // opener's URL.
        assertEquals(url, shadowOf(videoView(main.window.decorView)!!).videoURIString)
        // A back press through the dispatcher must remove the player fragment after one idle.
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        assertFalse(main.supportFragmentManager.fragments.any { it is PelmeMexVideoPlayerFragment })
    }

    @Test
    fun followSuccessShowsTheStrategyAmountAndMultiplierItsOpenerPasses() {
        main.router.navigateTo(
            FragmentScreen("CopyTradingFollowStrategySuccessScreen") {
                CopyTradingFollowStrategySuccessFragment().apply {
                    // The success screen must show these argument values as given; the amount and
                    // multiplier are passed already formatted.
                    arguments = bundleOf("KEY_STRATEGY_NAME" to "Steady FX", "KEY_ALLOCATED_AMOUNT" to "250.00 USD", "KEY_MULTIPLIER" to "x2")
                }
            },
        )
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(5) { if ("Steady FX" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Steady FX", "250.00 USD", "x2")))
    }

    @Test
    fun theCopyTradingSegmentShowsTheServersGroupsAndTheFollowedTotalsAndItsHeaderOpensTheStrategyNotYetLookedAt() {
        // A single active copy of strategy-3 in EUR. All values, the amount included, are stored
        // as JSON strings.
        val copy = com.google.gson.JsonObject().apply {
            mapOf("id" to "copy-a", "strategyId" to "strategy-3", "status" to "ACTIVE", "currency" to "EUR", "amount" to "400")
                .forEach { (k, v) -> addProperty(k, v) }
        }
        // Set on the user's data before the screen opens, so the first load already sees the
        // followed copy. add replaces any copyAccounts member already there.
        Server.state.userByEmail("trader@example.com")!!.data.add("copyAccounts", com.google.gson.JsonArray().apply { add(copy) })
        main.router.navigateTo(
            FragmentScreen("DiscoverMainScreen") {
                DiscoverMainFragment().apply { arguments = bundleOf("IS_MARKET_INSIGHTS_SEGMENT" to false) }
            },
        )
        // Waits for the summary title, which the next test shows to be absent when there is no
        // followed copy.
        repeat(5) { if ("copyTradingDiscoverSummaryTitle" !in texts()) StartProgram.idle() }
        // The forex group as cards (best return first, with risk, minimum and return), the crypto group as a list, and the
        // totals of the one followed strategy.
        val names = texts().filter { it in listOf("Steady FX", "Euro Carry", "Crypto Swing") }
        assertEquals(texts().toString(), listOf("Steady FX", "Euro Carry", "Crypto Swing"), names)
        assertTrue(
            texts().toString(),
            texts().containsAll(listOf("copyTradingNewFollowed", "copyTradingCategory_forex", "copyTradingCategory_crypto", "Ann Lee", "8%", "400.00 EUR")),
        )
        // The follow not yet looked at opens its strategy.
        StartProgram.click(main.window.decorView, "copyTradingNewFollowed")
        repeat(5) { if (main.supportFragmentManager.fragments.none { it is CopyTradingStrategyDetailsFragment }) StartProgram.idle() }
        val details = main.supportFragmentManager.fragments.filterIsInstance<CopyTradingStrategyDetailsFragment>().single()
        // The header passes the followed copy's strategyId, strategy-3, as the details screen's
        // argument.
        assertEquals("strategy-3", details.requireArguments().getString("KEY_STRATEGY_ID"))
    }

    @Test
    fun withNoFollowedStrategyTheCopyTradingSegmentHasNoTotalsAndACardOpensItsStrategy() {
        main.router.navigateTo(
            FragmentScreen("DiscoverMainScreen") {
                DiscoverMainFragment().apply { arguments = bundleOf("IS_MARKET_INSIGHTS_SEGMENT" to false) }
            },
        )
        repeat(5) { if ("Crypto Swing" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Steady FX", "Crypto Swing", "copyTradingAllStrategies")))
        // With no copy accounts, neither the summary title nor the new-followed header appears.
        assertFalse(texts().toString(), texts().any { it == "copyTradingDiscoverSummaryTitle" || it == "copyTradingNewFollowed" })
        StartProgram.click(main.window.decorView, "Steady FX")
        repeat(5) { if (main.supportFragmentManager.fragments.none { it is CopyTradingStrategyDetailsFragment }) StartProgram.idle() }
        val details = main.supportFragmentManager.fragments.filterIsInstance<CopyTradingStrategyDetailsFragment>().single()
        // The Steady FX card opens details for strategy-1.
        assertEquals("strategy-1", details.requireArguments().getString("KEY_STRATEGY_ID"))
        // Back on the segment, its link opens all strategies.
        main.router.exit()
        StartProgram.click(main.window.decorView, "copyTradingAllStrategies")
        repeat(5) { if (main.supportFragmentManager.fragments.none { it is CopyTradingAllStrategiesFragment }) StartProgram.idle() }
        assertTrue(main.supportFragmentManager.fragments.any { it is CopyTradingAllStrategiesFragment })
    }

    @Test
    fun aCopyTradingSegmentWhoseGroupsFailToLoadShowsItsErrorAndRetryLoadsThem() {
        // Without its categories the server cannot group the strategies and answers with an error.
        val categories = Server.state.seed.remove("copyTradingCategories")
        main.router.navigateTo(
            FragmentScreen("DiscoverMainScreen") {
                DiscoverMainFragment().apply { arguments = bundleOf("IS_MARKET_INSIGHTS_SEGMENT" to false) }
            },
        )
        // Waits for the segment's error text, which replaces the groups.
        repeat(5) { if ("copyTradingStrategiesError" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), "copyTradingStrategiesError" in texts())
        assertFalse(texts().toString(), "Steady FX" in texts())
        // Restored before Retry, so the reloaded request succeeds and the groups replace the
        // error.
        Server.state.seed.add("copyTradingCategories", categories)
        StartProgram.click(main.window.decorView, "Retry")
        repeat(5) { if ("Steady FX" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Steady FX", "Crypto Swing")))
        assertFalse(texts().toString(), "copyTradingStrategiesError" in texts())
    }

    @Test
    fun theMarketInsightsSegmentListsTheServersNewestArticles() {
        main.router.navigateTo(
            FragmentScreen("DiscoverMainScreen") {
                DiscoverMainFragment().apply { arguments = bundleOf("IS_MARKET_INSIGHTS_SEGMENT" to true) }
            },
        )
        val titles = { texts().filter { it.startsWith("marketNewsTitle") } }
        // Waits for the newest of the titles the section is expected to list.
        repeat(5) { if ("marketNewsTitle8" !in texts()) StartProgram.idle() }
        // The news section: the first five articles of all categories, newest first, under the section's title.
        assertEquals(texts().toString(), listOf("marketNewsTitle8", "marketNewsTitle7", "marketNewsTitle6", "marketNewsTitle5", "marketNewsTitle4"), titles())
        // The section title and the all-categories chip text, exactly as the screen renders them.
        assertTrue(texts().toString(), texts().containsAll(listOf("marketNewsSectionTitle", "[newsCategoryAll]")))
    }

    @Test
    fun theMarketInsightsEconomicEventsThatFailToLoadOfferARetryWhichLoadsThem() {
        // Without its events the server cannot answer the calendar and answers with an error.
        val events = Server.state.seed.remove("calendarEvents")
        main.router.navigateTo(
            FragmentScreen("DiscoverMainScreen") {
                DiscoverMainFragment().apply { arguments = bundleOf("IS_MARKET_INSIGHTS_SEGMENT" to true) }
            },
        )
        repeat(5) { if ("Retry" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("economicEventsTitle", "Retry")))
        // Put back before Retry so the second request finds the events.
        Server.state.seed.add("calendarEvents", events)
        // The retried load finds the events: the section leaves its error.
        StartProgram.click(main.window.decorView, "Retry")
        // Only one idle before the check: the retried load must finish within it for Retry to be
        // gone.
        StartProgram.idle()
        assertFalse(texts().toString(), "Retry" in texts())
    }

    @Test
    fun allStrategiesListTheServersStrategiesBestReturnFirstAChipFiltersAndAStrategyOpensItsDetails() {
        main.router.navigateTo(FragmentScreen("CopyTradingAllStrategiesScreen") { CopyTradingAllStrategiesFragment() })
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        // Strategy names in screen order, used for both ranking and filtering checks.
        val names = { texts().filter { it in listOf("Steady FX", "Euro Carry", "Crypto Swing") } }
        repeat(5) { if ("Crypto Swing" !in texts()) StartProgram.idle() }
        // Best return first across all categories.
        assertEquals(texts().toString(), listOf("Steady FX", "Euro Carry", "Crypto Swing"), names())
        // The all chip, plus each strategy's profit and return texts, one positive and one
        // negative.
        assertTrue(texts().toString(), texts().containsAll(listOf("copyTradingCategoryAll", "1250.40 USD", "+12.50%", "-320.10 USD", "-4.20%")))
        StartProgram.click(main.window.decorView, "copyTradingCategory_crypto")
        // Waits for the forex strategy to disappear, not for a text to appear.
        repeat(5) { if ("Steady FX" in texts()) StartProgram.idle() }
        assertEquals(texts().toString(), listOf("Crypto Swing"), names())
        StartProgram.click(main.window.decorView, "Crypto Swing")
        // A single idle; single then fails if the details fragment is not there yet or appears
        // twice.
        StartProgram.idle()
        val details = main.supportFragmentManager.fragments.filterIsInstance<CopyTradingStrategyDetailsFragment>().single()
        // Crypto Swing's id is strategy-2.
        assertEquals("strategy-2", details.requireArguments().getString("KEY_STRATEGY_ID"))
    }

    @Test
    fun aStrategyOfTheListIsFollowedWithAnAmountOfTheWalletAndTheConfirmationOpens() {
        followEuroCarry(checkAmountRules = true)
        // The confirmation names the followed strategy and the 300 followed, formatted in the
        // wallet's currency.
        assertTrue(texts().toString(), texts().containsAll(listOf("Euro Carry", "300.00 EUR")))
        // The server wallet drops by the 300 followed: the 2500.00 EUR shown as available in the
        // amount-rules branch, less 300, is 2200.00. BigDecimal equals also compares scale, so the
        // expected value keeps two decimals.
        assertEquals(BigDecimal("2200.00"), Server.state.userByEmail("trader@example.com")!!.wallet!!.balance)
    }

    @Test
    fun theFollowConfirmationNamesTheOwnerAndLeadsToTheFollowedStrategiesWhichListTheNewOne() {
        followEuroCarry(checkAmountRules = false)
        // Waits for the strategy owner's name on the confirmation.
        repeat(5) { if ("Carl Ruiz" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Euro Carry", "Carl Ruiz", "300.00 EUR")))
        // The link must replace the confirmation with the followed strategies, whose open tab
        // lists the new copy and its 300.00 EUR total.
        StartProgram.click(main.window.decorView, "copyTradingSuccessOpenFollowed")
        repeat(5) { if ("Euro Carry" !in texts()) StartProgram.idle() }
        assertTrue(main.supportFragmentManager.fragments.none { it is CopyTradingFollowStrategySuccessFragment })
        assertTrue(main.supportFragmentManager.fragments.any { it is CopyTradingFollowedStrategiesFragment })
        assertTrue(texts().toString(), texts().containsAll(listOf("OPEN", "copyTradingFollowedTotalBalance", "300.00 EUR", "Euro Carry")))
    }

    @Test
    fun followedStrategiesShowTheOpenOnesWithTheirTotalAndTheClosedTabTheClosedOnesWhichOpenTheirDetails() {
        // The empty array is stored first and filled afterwards by copy(). The entries reach the
        // server because it is the same array object that copy() appends to.
        val copies = com.google.gson.JsonArray()
        Server.state.userByEmail("trader@example.com")!!.data.add("copyAccounts", copies)
        // Builds a copy from the shared defaults. extra adds fields, and any key it repeats wins,
        // because in map + map the right-hand map overrides.
        fun copy(id: String, strategy: String, status: String, currency: String, extra: Map<String, String>) = copies.add(
            com.google.gson.JsonObject().apply {
                (mapOf("id" to id, "strategyId" to strategy, "status" to status, "currency" to currency, "amount" to "400") + extra)
                    .forEach { (k, v) -> addProperty(k, v) }
            },
        )
        // An active copy of strategy-3 with a follow time.
        copy("copy-a", "strategy-3", "ACTIVE", "EUR", mapOf("followedAt" to "2026-12-01T10:00:00Z"))
        // A closed copy of strategy-1 with a stop time and a realised profit of 25.5.
        copy("copy-b", "strategy-1", "CLOSED", "USD", mapOf("stoppedAt" to "2026-12-10T10:00:00Z", "realisedPnl" to "25.5"))
        main.router.navigateTo(FragmentScreen("CopyTradingFollowedStrategies") { CopyTradingFollowedStrategiesFragment() })
        repeat(5) { if ("Euro Carry" !in texts()) StartProgram.idle() }
        // The open tab shows only the active copy; the closed copy's strategy name is absent.
        assertTrue(texts().toString(), texts().containsAll(listOf("400.00 EUR", "Euro Carry")))
        assertFalse(texts().toString(), "Steady FX" in texts())
        StartProgram.click(main.window.decorView, "CLOSED")
        repeat(5) { if ("Steady FX" !in texts()) StartProgram.idle() }
        // The closed tab's all-time header and the row both show the 25.5 profit, with a sign and
        // two decimals.
        assertTrue(texts().toString(), texts().containsAll(listOf("copyTradingClosedAllTimeRealisedPnl", "+25.50 EUR", "Steady FX", "+25.50 USD")))
        assertFalse(texts().toString(), "Euro Carry" in texts())
        StartProgram.click(main.window.decorView, "Steady FX")
        StartProgram.idle()
        val details = main.supportFragmentManager.fragments.filterIsInstance<CopyTradingClosedStrategyDetailsFragment>().single()
        // The closed details screen receives the copy account id, not the strategy id.
        assertEquals("copy-b", details.requireArguments().getString("KEY_COPY_ACCOUNT_ID"))
    }

    /** Gives the trader an open copy of "Euro Carry" (400 EUR), opens the followed strategies and taps it. */
    private fun openFollowedCopy(vararg extra: Pair<String, String>): com.google.gson.JsonObject {
        // Defaults for an active 400 EUR copy of strategy-3. A pair in extra with the same key
        // replaces the default; for example, currency USD makes it a dollar copy.
        val copy = com.google.gson.JsonObject().apply {
            (mapOf("id" to "copy-a", "strategyId" to "strategy-3", "status" to "ACTIVE", "currency" to "EUR", "amount" to "400") + extra)
                .forEach { (k, v) -> addProperty(k, v) }
        }
        // Replaces the user's copyAccounts with just this copy before the list opens.
        Server.state.userByEmail("trader@example.com")!!.data.add("copyAccounts", com.google.gson.JsonArray().apply { add(copy) })
        main.router.navigateTo(FragmentScreen("CopyTradingFollowedStrategies") { CopyTradingFollowedStrategiesFragment() })
        repeat(5) { if ("Euro Carry" !in texts()) StartProgram.idle() }
        // No wait follows the tap; callers poll for the screen they expect.
        StartProgram.click(main.window.decorView, "Euro Carry")
        // Returned so callers can read the fields the server changes on this same object, such as
        // status and amount.
        return copy
    }

    @Test
    fun anOpenStrategyTappedInTheFollowedListStopsCopyingGivesItsMoneyBackAndMovesToTheClosedTab() {
        // A copy carrying 12.5 of open profit.
        val copy = openFollowedCopy("pnl" to "12.5")
        val user = Server.state.userByEmail("trader@example.com")!!
        repeat(5) { if ("copyTradingStopCopying" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Carl Ruiz", "400.00 EUR", "copyTradingStopCopying")))
        // Stopping must mark the copy CLOSED and credit 400 plus 12.5 to the wallet: 2500.00 +
        // 412.50 = 2912.50.
        StartProgram.click(main.window.decorView, "copyTradingStopCopying")
        repeat(5) { if ("copyTradingStatusFollowingEnded" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), "copyTradingStatusFollowingEnded" in texts())
        assertEquals("CLOSED", copy["status"].asString)
        assertEquals(BigDecimal("2912.50"), user.wallet!!.balance)
        StartProgram.click(main.window.decorView, "copyTradingStatusOk")
        StartProgram.idle()
        // After OK, the followed strategies screen is no longer in the fragment manager, so it is
        // opened again to reach the closed tab.
        assertTrue(main.supportFragmentManager.fragments.none { it is CopyTradingFollowedStrategiesFragment })
        main.router.navigateTo(FragmentScreen("CopyTradingFollowedStrategies") { CopyTradingFollowedStrategiesFragment() })
        repeat(5) { if ("CLOSED" !in texts()) StartProgram.idle() }
        StartProgram.click(main.window.decorView, "CLOSED")
        repeat(5) { if ("Euro Carry" !in texts()) StartProgram.idle() }
        // The closed row shows the 12.5 profit as realised, in the copy's EUR.
        assertTrue(texts().toString(), texts().containsAll(listOf("Euro Carry", "+12.50 EUR")))
    }

    @Test
    fun addFundsOfAFollowedStrategyRefusesLessThanItsMinimumAndTakesTheAmountOffTheWallet() {
        // A strategy in dollars, followed from the euro wallet: its row in dollars, the total in euros.
        val copy = openFollowedCopy("currency" to "USD")
        val user = Server.state.userByEmail("trader@example.com")!!
        repeat(5) { if ("copyTradingAddFunds" !in texts()) StartProgram.idle() }
        // The row shows 400.00 USD, and the EUR total is 400 × 0.92 = 368.00, using the rate the
        // conversion line shows later.
        assertTrue(texts().toString(), texts().containsAll(listOf("400.00 USD", "368.00 EUR")))
        StartProgram.click(main.window.decorView, "copyTradingAddFunds")
        repeat(5) { if ("copyTradingMinimumInvestment" !in texts()) StartProgram.idle() }
        // The add-funds form shows the strategy's minimum and the wallet's available euros.
        assertTrue(texts().toString(), texts().containsAll(listOf("copyTradingMinimumInvestment", "100.00 USD", "2500.00 EUR")))
        // 50 is under the 100.00 USD minimum, so the too-low error shows; 150 clears it.
        enterAmount("50")
        assertTrue(texts().toString(), "amountErrorTooLow" in texts())
        enterAmount("150")
        assertFalse(texts().toString(), "amountErrorTooLow" in texts())
        // The conversion: one dollar in euros, and the amount in the wallet's euros.
        assertTrue(texts().toString(), "1 USD = 0.92 EUR  138.00 EUR" in texts())
        StartProgram.click(main.window.decorView, "copyTradingAddFundsSubmit")
        repeat(5) { if ("copyTradingFundsAdded" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("copyTradingFundsAdded", "150.00 USD")))
        // Submitting takes 150 × 0.92 = 138.00 EUR off the wallet: 2500.00 − 138.00 = 2362.00. The
        // copy's stored amount becomes 400 + 150 = 550.
        assertEquals(BigDecimal("2362.00"), user.wallet!!.balance)
        assertEquals("550", copy["amount"].asString)
        // The followed strategies reload: the row and the total hold the added funds.
        repeat(5) { if ("550.00 USD" !in texts()) StartProgram.idle() }
        // The row shows 550.00 USD, and the total is 550 × 0.92 = 506.00 EUR.
        assertTrue(texts().toString(), texts().containsAll(listOf("550.00 USD", "506.00 EUR")))
    }

    /**
     * A lambda, so main is read when it is called, not at construction while main is still unset.
     * Tests that declare a local texts shadow it with the same lookup.
     */
    private val texts = { StartProgram.visibleTexts(main.window.decorView) }

    /** The newer Home, as the screens that lead home (e.g. Discover's copy-trading segment) open it. */
    private fun openNewerHome() {
        // newRootScreen replaces the router's whole chain with Home; the HomeScreenCreator
        // arguments are used as they stand.
        main.router.newRootScreen(FragmentScreen("Home", fragmentCreator = HomeScreenCreator(13, false)))
        StartProgram.idle()
    }

    @Test
    fun theHomesStoriesOpenTheirSlidesWhichGoOnToTheNextStoryAndCloseMarksTheStoriesViewed() {
        openNewerHome()
        repeat(5) { if ("storyTitle2" !in texts()) StartProgram.idle() }
        // Both story titles show, and none is marked viewed yet.
        assertTrue(texts().toString(), texts().containsAll(listOf("storyTitle1", "storyTitle2")) && "storyViewed" !in texts())
        StartProgram.click(main.window.decorView, "storyTitle1")
        repeat(5) { if ("storySlideTitle1a" !in texts()) StartProgram.idle() }
        // The counter shows the slide's place within its story: first of two.
        assertTrue(texts().toString(), texts().containsAll(listOf("1/2", "storySlideTitle1a", "storySlideText1a")))
        StartProgram.click(main.window.decorView, "Next")
        repeat(5) { if ("storySlideTitle1b" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("2/2", "storySlideTitle1b", "storySlideButton1b")))
        // After the story's last slide, the next story's first.
        StartProgram.click(main.window.decorView, "Next")
        repeat(5) { if ("storySlideTitle2a" !in texts()) StartProgram.idle() }
        // The next story has a single slide.
        assertTrue(texts().toString(), texts().containsAll(listOf("1/1", "storySlideTitle2a")))
        StartProgram.click(main.window.decorView, "Close")
        // Close must remove the slides fragment, so the wait is on its absence.
        repeat(5) { if (main.supportFragmentManager.fragments.any { it is StoriesSlidesFragment }) StartProgram.idle() }
        assertTrue(main.supportFragmentManager.fragments.none { it is StoriesSlidesFragment })
        repeat(5) { if ("storyViewed" !in texts()) StartProgram.idle() }
        // Exactly two viewed marks: both stories reached count as viewed, not only the first one
        // opened.
        assertEquals(texts().toString(), 2, texts().count { it == "storyViewed" })
    }

    @Test
    fun aSlideGoesOnAfterItsTimeALikeIsKeptAndTheLastSlideOfTheLastStoryCloses() {
        openNewerHome()
        repeat(5) { if ("storyTitle2" !in texts()) StartProgram.idle() }
        StartProgram.click(main.window.decorView, "storyTitle1")
        repeat(5) { if ("storySlideTitle1a" !in texts()) StartProgram.idle() }
        StartProgram.click(main.window.decorView, "Like")
        // The label turns to Liked right after the tap, with no idle in between.
        assertTrue(texts().toString(), "Liked" in texts())
        // Advances the main looper's clock by 60 seconds, running every task due in that time, so
        // the first slide's timer moves the story on.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        repeat(5) { if ("storySlideTitle1b" !in texts()) StartProgram.idle() }
        // The second slide shows Like again, so the like belongs to the first slide only.
        assertTrue(texts().toString(), "storySlideTitle1b" in texts() && "Like" in texts())
        StartProgram.click(main.window.decorView, "Previous")
        repeat(5) { if ("storySlideTitle1a" !in texts()) StartProgram.idle() }
        // Going back shows the first slide still liked.
        assertTrue(texts().toString(), "Liked" in texts())
        // Closes the slides without waiting; the next tap opens the second story from Home.
        StartProgram.click(main.window.decorView, "Close")
        // The last story's last slide: Next closes the slides.
        StartProgram.click(main.window.decorView, "storyTitle2")
        repeat(5) { if ("storySlideTitle2a" !in texts()) StartProgram.idle() }
        // Next on the only slide of the last story must close the slides instead of moving on.
        StartProgram.click(main.window.decorView, "Next")
        repeat(5) { if (main.supportFragmentManager.fragments.any { it is StoriesSlidesFragment }) StartProgram.idle() }
        assertTrue(main.supportFragmentManager.fragments.none { it is StoriesSlidesFragment })
    }

    @Test
    fun aStoryThatTheServerDoesNotKnowOffersRetry() {
        // A story id unknown to the server must give an error state with Retry and Close, and no
        // Next.
        main.router.navigateTo(StoriesSlidesScreenKey("story-9"))
        repeat(5) { if ("Retry" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Retry", "Close")) && "Next" !in texts())
    }

    /** Follows Euro Carry with 300 of the wallet from the all-strategies list, first trying too much when [checkAmountRules]. */
    private fun followEuroCarry(checkAmountRules: Boolean) {
        main.router.navigateTo(FragmentScreen("CopyTradingAllStrategiesScreen") { CopyTradingAllStrategiesFragment() })
        repeat(5) { if ("Euro Carry" !in texts()) StartProgram.idle() }
        StartProgram.click(main.window.decorView, "Euro Carry")
        // The wait is on the owner's name, which the details screen shows.
        repeat(5) { if ("Carl Ruiz" !in texts()) StartProgram.idle() }
        if (checkAmountRules) {
            // The details show the return and the wallet's 2500.00 EUR available. 2600 is over
            // that amount, which gives the too-high error.
            assertTrue(texts().toString(), texts().containsAll(listOf("Euro Carry", "Carl Ruiz", "+7.4%", "2500.00 EUR")))
            enterAmount("2600")
            assertTrue(texts().toString(), "amountErrorTooHigh" in texts())
        }
        // SetText replaces the field's whole text, so 300 is entered cleanly even after 2600.
        enterAmount("300")
        StartProgram.click(main.window.decorView, "copyTradingFollow")
        // Ends once the success fragment exists; callers then read its texts.
        repeat(5) { if (main.supportFragmentManager.fragments.none { it is CopyTradingFollowStrategySuccessFragment }) StartProgram.idle() }
    }

    /** Types [text] into the screen's amount field. */
    private fun enterAmount(text: String) {
        // Collects every semantics node of every Compose root in the window in depth-first order:
        // each node before its children, and children in order.
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        fun views(v: View) {
            // Uses unmerged nodes, so the text field's own SetText action is found rather than one
            // merged into a parent.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(main.window.decorView)
        // Takes the last node in that order that has SetText and calls its action. last throws if
        // no such node exists, and !! fails if the action is null.
        nodes.last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StartProgram.idle()
    }

    @Test
    fun fundAnalysisListShowsTheFundsNewestFirstAndAPeriodChipFiltersThem() {
        main.router.navigateTo(FragmentScreen("DiscoverFundAnalysisList") { DiscoverFundAnalysisListFragment() })
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        val names = { texts().filter { it.startsWith("fundAnalysisName") } }
        repeat(5) { if ("fundAnalysisName1" !in texts()) StartProgram.idle() }
        // Newest first: fund 4 down to fund 1.
        assertEquals(texts().toString(), listOf("fundAnalysisName4", "fundAnalysisName3", "fundAnalysisName2", "fundAnalysisName1"), names())
        // The info header, the first row's period line, and its instruments.
        assertTrue(texts().toString(), texts().containsAll(listOf("fundAnalysisInfoTitle", "short · 1d 2h · 72", "EURUSD GBPUSD")))
        StartProgram.click(main.window.decorView, "fundAnalysisPeriod_short")
        // Waits for fund 4 to leave the list after the short period chip is chosen.
        repeat(5) { if ("fundAnalysisName4" in texts()) StartProgram.idle() }
        // The short period keeps funds 3 and 1, still newest first.
        assertEquals(texts().toString(), listOf("fundAnalysisName3", "fundAnalysisName1"), names())
    }

    @Test
    fun aFundOfTheListOpensItsAnalysis() {
        main.router.navigateTo(FragmentScreen("DiscoverFundAnalysisList") { DiscoverFundAnalysisListFragment() })
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(5) { if ("fundAnalysisName3" !in texts()) StartProgram.idle() }
        StartProgram.click(main.window.decorView, "fundAnalysisName3")
        // Waits for the analysis title that opening fund 3 shows.
        repeat(5) { if ("fundAnalysisTitle3" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("fundAnalysisTitle3", "fundAnalysisDescription", "Close")))
    }

    @Test
    fun aFundWithdrawnAfterTheListShowedItOffersARetry() {
        main.router.navigateTo(FragmentScreen("DiscoverFundAnalysisList") { DiscoverFundAnalysisListFragment() })
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(5) { if ("fundAnalysisName3" !in texts()) StartProgram.idle() }
        val funds = Server.state.seed.getAsJsonArray("fundAnalyses")
        // Removes fund 3 from the seed after the list has shown it, so opening it finds nothing on
        // the server. indexOfFirst must find the name, since an index of -1 would make remove
        // throw.
        funds.remove(funds.indexOfFirst { it.asJsonObject["name"].asString == "fundAnalysisName3" })
        StartProgram.click(main.window.decorView, "fundAnalysisName3")
        repeat(5) { if ("Retry" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Retry", "Close")))
    }

    @Test
    fun mostTradedOpenOnTheSideTheirOpenerNamesRankedByTradesWithPricesAndLastTrade() {
        main.router.navigateTo(
            FragmentScreen("DiscoverMostTradedList") {
                // Opens on the sell side through the argument key the fragment reads.
                DiscoverMostTradedListFragment().apply { arguments = bundleOf("KEY_SELECTED_MOST_TRADED_DIRECTION_ID" to "sell") }
            },
        )
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        // Waits for both the first row and the page title.
        repeat(5) { if ("GBPUSD" !in texts() || "mostTradedPageTitle" !in texts()) StartProgram.idle() }
        // Six capital letters pick out the symbols in screen order, so GBPUSD must rank above
        // EURUSD.
        assertEquals(texts().toString(), listOf("GBPUSD", "EURUSD"), texts().filter { it.matches(Regex("[A-Z]{6}")) })
        // The page title, GBPUSD's price line and its last-trade text.
        assertTrue(texts().toString(), texts().containsAll(listOf("mostTradedPageTitle", "1.27000 / 1.27015 · 15.0", "17 Dec 13:40")))
        // Tapping the selected side chip opens its options, which must include buy.
        StartProgram.click(main.window.decorView, "mostTradedDirection_sell")
        repeat(5) { if ("mostTradedDirection_buy" !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), "mostTradedDirection_buy" in texts())
    }

    @Test
    fun aMostTradedInstrumentWithNoLastTradeIsListedWithoutADate() {
        // Removes GBPUSD's last trade time from the seed before the list opens.
        Server.state.seed.getAsJsonObject("instrumentTrades").getAsJsonObject("GBPUSD").remove("lastTradeAt")
        main.router.navigateTo(
            FragmentScreen("DiscoverMostTradedList") {
                DiscoverMostTradedListFragment().apply { arguments = bundleOf("KEY_SELECTED_MOST_TRADED_DIRECTION_ID" to "sell") }
            },
        )
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        repeat(5) { if ("GBPUSD" !in texts()) StartProgram.idle() }
        assertEquals(texts().toString(), listOf("GBPUSD", "EURUSD"), texts().filter { it.matches(Regex("[A-Z]{6}")) })
        // The ranking and price line stay the same. The removed last-trade text is absent, and the
        // other row's time text is still shown.
        assertTrue(texts().toString(), texts().containsAll(listOf("1.27000 / 1.27015 · 15.0", "17 Dec 14:05")) && "17 Dec 13:40" !in texts())
    }

    /**
     * Depth-first search that returns the first VideoView in child order, or null when the tree
     * has none.
     */
    private fun videoView(view: View): VideoView? = when (view) {
        is VideoView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { videoView(view.getChildAt(it)) }
        else -> null
    }

    /** The market news list on its forex category, as the router opens it. */
    private fun openForexNews() {
        main.router.navigateTo(
            FragmentScreen("DiscoverMarketNewsListScreen") {
                // Opens the list on the forex category through the argument key the fragment
                // reads.
                DiscoverMarketNewsListFragment().apply { arguments = bundleOf("selected_news_category_id" to "forex") }
            },
        )
    }

    /** The trading signals list on its forex category, as the router opens it. */
    private fun openForexSignals() {
        main.router.navigateTo(
            FragmentScreen("DiscoverTradingSignalsListScreen") {
                // Opens the list on the forex category through the argument key the fragment
                // reads.
                DiscoverTradingSignalsListFragment().apply { arguments = bundleOf("selected_category_id" to "forex") }
            },
        )
    }
}
