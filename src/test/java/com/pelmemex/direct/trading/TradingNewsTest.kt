/*
 * Opens the news list for EURUSD in the forex category on a signed-in main screen. It follows the
 * instrument region tab to a second list, then checks that close returns to a single resumed list,
 * with each step waiting through waitFor.
 */
package com.pelmemex.direct.trading

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.garsaRen.news.presentation.screen.NewsListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** An instrument's news list, opened under its key as its instrument's screen would. */
@RunWith(RobolectricTestRunner::class)
class TradingNewsTest {

    @Test
    fun aRegionTabOpensThatRegionsListAndCloseLeavesIt() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        main.router.navigateTo(
            FragmentScreen("NewsList") { NewsListFragment().apply { arguments = bundleOf("category" to "forex", "instrument_name" to "EURUSD") } },
        )
        // Re-read on every call, since the fragment manager's list changes as screens are pushed
        // and popped.
        val lists = { main.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>() }
        waitFor { StartProgram.visibleTexts(main.window.decorView).containsAll(listOf("EURUSD", "forex")) }
        StartProgram.click(main.window.decorView, "news_region_instrument")
        waitFor { lists().any { it.isResumed && it.arguments?.getString("category") == "Instrument" } }
        StartProgram.click(main.window.decorView, "close")
        // singleOrNull gives null while two lists remain, so this passes only once the pushed list
        // is gone, not merely paused.
        waitFor { lists().singleOrNull()?.isResumed == true }
    }
}
