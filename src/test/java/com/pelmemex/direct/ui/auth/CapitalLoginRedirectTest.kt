package com.pelmemex.direct.ui.auth

import android.content.Intent
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.capitalloginredirect.CapitalLoginRedirectFragment
import com.pelmemex.direct.ui.auth.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/**
 * The login of an account that another entity holds (the seed's otherEntityUsers): the server refuses it with the
 * address where it logs in, and the capital-login redirect shows that address, opens it, and closes back to the login.
 */
@RunWith(RobolectricTestRunner::class)
class CapitalLoginRedirectTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun accountOfAnotherEntityIsSentToItsLoginAddress() {
        val auth = LoginTest.openLogin()
        waitUntil(auth, "login form") { LoginTest.current(auth) is LoginFragment }
        LoginTest.submit(auth, "capital@example.com", "Secret123!")
        waitUntil(auth, "redirect screen with its address") {
            LoginTest.current(auth) is CapitalLoginRedirectFragment &&
                "https://capital.example.com/login" in StartProgram.visibleTexts(auth.window.decorView)
        }

        StartProgram.click(auth.window.decorView, auth.getString(R.string.capitalLoginRedirectOpen))
        waitUntil(auth, "browser opened") { shadowOf(auth).peekNextStartedActivity() != null }
        val browser = shadowOf(auth).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://capital.example.com/login", browser.dataString)

        StartProgram.click(auth.window.decorView, auth.getString(R.string.capitalLoginRedirectClose))
        waitUntil(auth, "back at the login form") { LoginTest.current(auth) is LoginFragment }
    }

    /** Idles until [done] holds, for a bounded number of rounds, failing with [what] if it never does. */
    private fun waitUntil(auth: AuthActivity, what: String, done: () -> Boolean) {
        var rounds = 0
        while (!done() && rounds++ < 30) StartProgram.idle()
        assertTrue("waited for $what; shown: ${LoginTest.current(auth)} with ${StartProgram.visibleTexts(auth.window.decorView)}", done())
    }
}
