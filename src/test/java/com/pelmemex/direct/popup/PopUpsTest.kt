package com.pelmemex.direct.popup

import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The partnership pop-up that a signed-in start shows from the Trade tab while the server holds an unread offer for the user. */
@RunWith(RobolectricTestRunner::class)
class PopUpsTest {

    @Before
    fun reset() = Server.reset()

    /** Texts of every window (the activity's and any dialog's). */
    private fun texts(@Suppress("UNUSED_PARAMETER") main: MainActivity) = StartProgram.windowViews().flatMap(StartProgram::visibleTexts)

    private fun click(text: String) {
        val window = StartProgram.windowViews().lastOrNull { text in StartProgram.visibleTexts(it) } ?: error("No window shows $text")
        StartProgram.click(window, text)
    }

    /** Idles until [done] holds (a bounded wait). */
    private fun waitUntil(main: MainActivity, what: String, done: () -> Boolean) {
        repeat(25) { if (done()) return; StartProgram.idle() }
        error("$what: " + texts(main) + main.supportFragmentManager.fragments)
    }

    private fun start(email: String): MainActivity {
        StartProgram.signIn(email)
        return StartProgram.launch().last { !it.isFinishing } as MainActivity
    }

    private fun read(email: String, type: String): Boolean {
        val user = Server.state.userByEmail(email)!!
        return user.data["storedRead:$type-${user.id}"]?.asBoolean == true
    }

    @Test
    fun partnershipOfferIsConfirmedAndMarkedRead() {
        val main = start("partner@example.com")
        waitUntil(main, "partnership pop-up") { "partnershipTitle" in texts(main) }
        assertTrue(!read("partner@example.com", "tradingAccountWithPartnershipCreated"))
        click("next")
        waitUntil(main, "marked read") { read("partner@example.com", "tradingAccountWithPartnershipCreated") }
    }
}
