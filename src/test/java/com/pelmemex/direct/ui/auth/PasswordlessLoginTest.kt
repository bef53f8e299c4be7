/*
 * Runs the passwordless sign-in against the stub server, with its passwordless flag set before
 * each test. openEmailStep taps the welcome button and waits for the e-mail screen, openCodeStep
 * goes on through the channel screen to the code screen, and enter types into the first editable
 * Compose field and presses the named button. waitUntil and waitFor cap the idling at 20 rounds;
 * only waitFor asserts afterwards, so tests that use waitUntil check the outcome themselves.
 */
package com.pelmemex.direct.ui.auth

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.passwordless.channel.PasswordlessChannelFragment
import com.pelmemex.direct.ui.auth.passwordless.email.PasswordlessEmailFragment
import com.pelmemex.direct.ui.auth.passwordless.otp.PasswordlessOtpFragment
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server
import stubserver.passwordless

/**
 * Passwordless sign-in from the tutorial's login button when the server offers it: the e-mail, the channel, the
 * mailed one-time code; a wrong code or an unknown e-mail gets the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordlessLoginTest {

    @Before
    fun reset() {
        Server.reset()
        // Set after reset so every test starts from fresh server state with passwordless offered;
        // the welcome button then leads to PasswordlessEmailFragment rather than the login form.
        Server.state.passwordless.enabled = true
    }

    @Test
    fun userSignsInWithTheMailedCode() {
        val auth = openCodeStep("trader@example.com")
        // The code is read from the outbox: the token of the last one-time-code mail to this
        // address.
        enter(auth, Server.state.outbox.last { it.kind == "otp" && it.to == "trader@example.com" }.token, "passwordlessSignIn")
        // peek leaves the started intent queued for the nextStartedActivity call on the next line.
        waitUntil { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity?.component?.className)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val auth = openCodeStep("trader@example.com")
        enter(auth, "000000", "passwordlessSignIn")
        // waitUntil does not fail when its bound runs out; the assertion after it does, with the
        // screen's texts still checked.
        waitUntil { "Wrong code" in StartProgram.visibleTexts(auth.window.decorView) }
        assertTrue(StartProgram.visibleTexts(auth.window.decorView).contains("Wrong code"))
        assertTrue(current(auth) is PasswordlessOtpFragment)
    }

    @Test
    fun unknownEmailShowsTheServersMessage() {
        val other = openEmailStep()
        enter(other, "nobody@example.com", "passwordlessContinue")
        waitUntil { "No account with this e-mail" in StartProgram.visibleTexts(other.window.decorView) }
        assertTrue(StartProgram.visibleTexts(other.window.decorView).contains("No account with this e-mail"))
        assertTrue(current(other) is PasswordlessEmailFragment)
    }

    /** The channel step runs on PasswordlessChannelViewModel: an identification the server forgot is made again. */
    @Test
    fun channelStepIdentifiesAgainWhenTheServerForgotTheSignIn() {
        val auth = openEmailStep()
        enter(auth, "trader@example.com", "passwordlessContinue")
        waitFor(auth) { it is PasswordlessChannelFragment }
        // Cleared after the e-mail step, so the first channel tap is expected to show the
        // pending-verification text and make exactly one new identification, and the second tap to
        // reach the code screen.
        Server.state.passwordless.identified.clear()
        StartProgram.click(auth.window.decorView, "passwordlessChannelEmail")
        waitUntil { "passwordlessVerifyPending" in StartProgram.visibleTexts(auth.window.decorView) }
        assertTrue(StartProgram.visibleTexts(auth.window.decorView).contains("passwordlessVerifyPending"))
        assertEquals(1, Server.state.passwordless.identified.size)
        StartProgram.click(auth.window.decorView, "passwordlessChannelEmail")
        waitFor(auth) { it is PasswordlessOtpFragment }
    }

    private fun openEmailStep(): AuthActivity {
        val auth = StartProgram.launch().last() as AuthActivity
        auth.findViewById<View>(R.id.firstButton).performClick()
        waitFor(auth) { it is PasswordlessEmailFragment }
        return auth
    }

    private fun openCodeStep(email: String): AuthActivity {
        val auth = openEmailStep()
        enter(auth, email, "passwordlessContinue")
        waitFor(auth) { it is PasswordlessChannelFragment }
        StartProgram.click(auth.window.decorView, "passwordlessChannelEmail")
        waitFor(auth) { it is PasswordlessOtpFragment }
        return auth
    }

    private fun current(auth: AuthActivity): Fragment? = LoginTest.current(auth)

    private fun waitUntil(done: () -> Boolean) {
        var rounds = 0
        // At most 20 idles; returns silently if done() never turns true.
        while (!done() && rounds++ < 20) StartProgram.idle()
    }

    private fun waitFor(auth: AuthActivity, shown: (Fragment?) -> Boolean) {
        waitUntil { shown(current(auth)) }
        // On failure the message is the current fragment's toString, or "null" when no fragment is
        // visible.
        assertTrue(current(auth).toString(), shown(current(auth)))
    }

    /** Types [text] into the screen's field and presses [button]. */
    private fun enter(auth: AuthActivity, text: String, button: String) {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(auth.window.decorView)
        // Only the first node with SetText gets the text, so every screen used here must have its
        // input first in tree order; first throws if the screen has no editable field.
        nodes.first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StartProgram.idle()
        StartProgram.click(auth.window.decorView, button)
    }
}
