/*
 * Opens the phone change screen with a number argument and checks that the number is both shown
 * and already stored on the stub server's user. It then walks done to the success step and that
 * step's done back out. shown looks for a resumed fragment of a class, so a screen that is kept
 * but covered counts as gone.
 */
package com.pelmemex.direct.ui.auth

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.b2c.change_phone.ChangePhoneFragment
import com.pelmemex.direct.ui.auth.b2c.change_phone.ChangePhoneSuccessFragment
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/**
 * The phone change, opened under a key as no screen of the app opens it: the new number
 * goes to the server's ChangeProfile and shows; done opens the success step in its place, whose done closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {

    @Test
    fun theNewNumberIsKeptAndDoneLeadsThroughTheSuccessStep() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        main.router.navigateTo(
            FragmentScreen("changePhone") { ChangePhoneFragment().apply { arguments = bundleOf("ARG_PHONE" to "+447700900123") } },
        )
        fun shown(type: Class<*>) = main.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed }
        waitUntil { "+447700900123" in StartProgram.visibleTexts(main.window.decorView) }
        // The server already holds the new number by the time it shows, before any button is
        // pressed.
        assertEquals("+447700900123", Server.state.userByEmail("trader@example.com")!!.phone)
        StartProgram.click(main.window.decorView, "changePhoneDone")
        waitUntil { shown(ChangePhoneSuccessFragment::class.java) }
        // The change screen must no longer be resumed once the success step is.
        assertTrue(!shown(ChangePhoneFragment::class.java))
        StartProgram.click(main.window.decorView, "changePhoneSuccessDone")
        waitUntil { !shown(ChangePhoneSuccessFragment::class.java) }
        assertTrue(!shown(ChangePhoneSuccessFragment::class.java))
    }

    private fun waitUntil(done: () -> Boolean) {
        var rounds = 0
        // Postfix rounds++ compares the old count, so counts 0 through 19 pass: at most 20 idles
        // before the final check.
        while (!done() && rounds++ < 20) StartProgram.idle()
        assertTrue(done())
    }
}
