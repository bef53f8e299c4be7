package com.pelmemex.direct.trading

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertTrue
import stubserver.Server
import stubserver.Trading

/** The Trade tab's screens as the trading tests reach them: Compose nodes by test tag, clicks, waits. */

internal fun waitFor(condition: () -> Boolean) {
    repeat(40) { if (!condition()) StartProgram.idle() }
    assertTrue(StartProgram.windowViews().flatMap { StartProgram.visibleTexts(it) }.toString(), condition())
}

/** The Compose node of any window (the screen, its sheets and dialogs) with [tag]. */
internal fun tagged(tag: String): SemanticsNode? {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: node.children.firstNotNullOfOrNull { find(it) }
    fun walk(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
    return StartProgram.windowViews().firstNotNullOfOrNull { walk(it) }
}

internal fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

/** Clicks [node] as the user would: the node, the clickable part inside it, or its nearest clickable parent. */
internal fun click(node: SemanticsNode) {
    fun inside(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull { inside(it) }
    var target: SemanticsNode? = inside(node) ?: node
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    target!!.config[SemanticsActions.OnClick].action!!.invoke()
    StartProgram.idle()
}

/** The Trade tab, then its Popular group (the first group, the favourites, is empty for a new user). */
internal fun openPopularQuotes(main: MainActivity) {
    StartProgram.click(main.window.decorView, "tabTrade")
    waitFor { StartProgram.visibleTexts(main.window.decorView).contains("Popular") }
    StartProgram.click(main.window.decorView, "Popular")
}

/** The first row's Buy in the quotes list, then the order sheet's order button; ends on the trades list. */
internal fun openPositionFromQuotes(main: MainActivity, email: String) {
    openPopularQuotes(main)
    waitFor { tagged("instrumentItemBuyButton") != null }
    click(tagged("instrumentItemBuyButton")!!)
    // The order sheet shows the margin that the server computed for the order; its order button then places it.
    waitFor { tagged("orderDetailsRequiredMarginValueText") != null }
    click(tagged("orderDetailsOrderButton")!!)
    val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
    waitFor { Trading.positions(login).isNotEmpty() }
    click(tagged("tradesSegment")!!)
    waitFor { tagged("positionItem") != null }
}
