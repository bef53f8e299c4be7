package com.pelmemex.direct.trading

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garsaren.GarsaRenFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import stubserver.Trading

/** The Trade tab (JOBS.md section 8, job 1) from the signed-in program's main shell, against stubs/server's trading service. */
@RunWith(RobolectricTestRunner::class)
class TradeTabTest {
    private lateinit var main: MainActivity

    @Before
    fun start() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        click("nav_bar_trade")
    }

    @Test
    fun tradeTabListsTheQuotesWithMovingPrices() {
        assertTrue(main.supportFragmentManager.fragments.any { it is GarsaRenFragment })
        val shown = waitFor { "EURUSD" in it && "GBPUSD" in it }
        println("Texts: $shown")
        val tick = Trading.tick
        waitFor { Trading.tick > tick + 2 }
    }

    /** Polls what the screen shows until [done] holds (at most 40 rounds of the program's idling). */
    private fun waitFor(done: (List<String>) -> Boolean): List<String> {
        repeat(40) {
            val texts = StartProgram.visibleTexts(main.window.decorView)
            if (done(texts)) return texts
            StartProgram.idle()
        }
        error("Not shown: " + StartProgram.visibleTexts(main.window.decorView))
    }

    /** Clicks the Compose node with [tag] (its test tag) as a tap does. */
    private fun click(tag: String) {
        node(tag).config[SemanticsActions.OnClick].action!!.invoke()
        StartProgram.idle()
    }

    private fun node(tag: String): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
        fun roots(v: View): List<ViewRootForTest> = when {
            v is ViewRootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(main.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
