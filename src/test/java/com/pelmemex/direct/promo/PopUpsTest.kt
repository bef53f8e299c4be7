package com.pelmemex.direct.promo

import androidx.fragment.app.Fragment
import app.garsaren.GarsaRenFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The partnership pop-up that the Trade tab raises at a signed-in start while the server holds an unread offer for the user. */
@RunWith(RobolectricTestRunner::class)
class PopUpsTest {

    @Before
    fun reset() = Server.reset()

    /** Texts of every window (the activity's and any dialog's). */
    private fun texts() = StartProgram.windowViews().flatMap(StartProgram::visibleTexts)

    private fun click(text: String) =
        StartProgram.click(StartProgram.windowViews().lastOrNull { text in StartProgram.visibleTexts(it) } ?: error("No window shows $text"), text)

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(30) { if (done()) return; StartProgram.idle() }
        error("$what: " + texts())
    }

    private fun read(email: String, type: String): Boolean {
        val user = Server.state.userByEmail(email)!!
        return user.data["storedRead:$type-${user.id}"]?.asBoolean == true
    }

    /**
     * Signs [email] in and starts the app until [shown] shows. The start lands on Home or on Trade; the pop-ups are
     * the Trade tab's, so the user opens Trade while Home (not Trade, not a pop-up) is the screen.
     */
    private fun startUntil(email: String, shown: String) {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        fun tree(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + tree(it.childFragmentManager.fragments) }
        waitUntil(shown) {
            val home = tree(main.supportFragmentManager.fragments).none { it is GarsaRenFragment } && shown !in texts()
            if (home && "tabTrade" in StartProgram.visibleTexts(main.window.decorView)) click("tabTrade")
            shown in texts()
        }
    }

    @Test
    fun partnershipOfferIsConfirmedMarkedReadAndClosed() {
        startUntil("partner@example.com", "partnershipTitle")
        assertFalse(read("partner@example.com", "tradingAccountWithPartnershipCreated"))
        click("next")
        waitUntil("partnership pop-up closed") { "partnershipTitle" !in texts() }
        assertTrue(read("partner@example.com", "tradingAccountWithPartnershipCreated"))
    }
}
