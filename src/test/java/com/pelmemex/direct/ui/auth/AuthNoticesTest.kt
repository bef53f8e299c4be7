package com.pelmemex.direct.ui.auth

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.impl.SessionManagerImpl
import app.ui.binding.FormBinding
import app.ui.binding.FormScrollBinding
import app.verification2.VerificationFlowFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.databinding.ScreenClosedAccountBinding
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment
import com.pelmemex.direct.ui.auth.login.LoginFragment
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubserver.Server
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** The notices that stop a sign-in: the closed (declined) account and the Spanish risk disclaimer. */
@RunWith(RobolectricTestRunner::class)
class AuthNoticesTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun declinedUserSeesTheClosedAccountNoticeAndLogsOut() {
        Server.state.userByEmail("trader@example.com")!!.status = "declined"
        val auth = LoginTest.openLogin()
        val form = FormBinding.bind(LoginTest.current(auth)!!.requireView())
        form.firstInput.setText("trader@example.com")
        form.secondInput.setText("Secret123!")
        form.button.performClick()
        val notice = waitTaskByTask(auth) { it is ClosedAccountFragment }
        // The refused login's session clear found the login screen, so it leaves the notice standing.
        StartProgram.idle()
        assertTrue(LoginTest.current(auth) is ClosedAccountFragment)
        val binding = ScreenClosedAccountBinding.bind(notice.requireView())
        binding.emailButton.performClick()
        StartProgram.idle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(auth).nextStartedActivity?.action)
        binding.logoutButton.performClick()
        waitFor(auth) { it is LoginFragment }
    }

    @Test
    fun spanishUserAcceptsTheDisclaimerBeforeTrading() {
        StartProgram.signIn("trader@example.com")
        val user = Server.state.userByEmail("trader@example.com")!!
        user.country = "ES"
        val main = StartProgram.launch().last { !it.isFinishing } as FragmentActivity
        val form = FormScrollBinding.bind(waitFor(main) { it is SpanishDisclaimerFragment }.requireView())
        // Continue waits for the typed phrase.
        assertFalse(form.primaryButton.isEnabled)
        form.secondaryButton.performClick()
        StartProgram.idle()
        form.primaryButton.performClick()
        // Past the disclaimer: the verification steps that the legal checks still ask for.
        waitFor(main) { it is VerificationFlowFragment }
        assertTrue(user.data["spanishAcknowledged"]?.asBoolean == true)
    }

    /**
     * As [waitFor], running the main thread's tasks one at a time; after each, the session's clear callbacks (each in
     * its own coroutine on the IO pool) are joined before the next, as on a device, where they run at once while the
     * main thread is busy: the refused login's clear finds the login screen, not the notice that the login opens next.
     * Joined, not polled for a while, so that a loaded machine's slow IO pool cannot let the notice open first.
     */
    private fun waitTaskByTask(activity: FragmentActivity, test: (Fragment) -> Boolean): Fragment {
        val session = appGraph().sessionManager.value
        val callbacks = (SessionManagerImpl::class.java.getDeclaredField("scope").apply { isAccessible = true }
            .get(session) as CoroutineScope).coroutineContext.job
        val looper = shadowOf(Looper.getMainLooper())
        repeat(2000) {
            activity.supportFragmentManager.fragments.firstOrNull { it.isVisible && test(it) }?.let { return it }
            if (looper.isIdle) {
                Thread.sleep(10)
                ShadowSystemClock.advanceBy(Duration.ofMillis(10))
            } else {
                looper.runOneTask()
            }
            runBlocking { withTimeout(30_000) { callbacks.children.toList().forEach { it.join() } } }
        }
        error("not shown: " + activity.supportFragmentManager.fragments)
    }

    /** The visible screen that passes [test], once it shows (bounded). */
    private fun waitFor(activity: FragmentActivity, test: (Fragment) -> Boolean): Fragment {
        repeat(20) {
            activity.supportFragmentManager.fragments.firstOrNull { it.isVisible && test(it) }?.let { return it }
            StartProgram.idle()
        }
        error("not shown: " + activity.supportFragmentManager.fragments)
    }
}
