package com.pelmemex.direct.ui.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.binding.FormScrollBinding
import app.verification2.VerificationFlowFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.databinding.ScreenClosedAccountBinding
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment
import com.pelmemex.direct.ui.auth.login.LoginFragment
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/** The notices that stop a sign-in: the closed (declined) account and the Spanish risk disclaimer. */
@RunWith(RobolectricTestRunner::class)
class AuthNoticesTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun declinedUserSeesTheClosedAccountNoticeAndLogsOut() {
        Server.state.userByEmail("trader@example.com")!!.status = "declined"
        val auth = LoginTest.openLogin()
        LoginTest.submit(auth, "trader@example.com", "Secret123!")
        val notice = waitFor(auth) { it is ClosedAccountFragment }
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
        form.secondaryButton.performClick()
        StartProgram.idle()
        form.primaryButton.performClick()
        // Past the disclaimer: the verification steps that the legal checks still ask for.
        waitFor(main) { it is VerificationFlowFragment }
        assertTrue(user.data["spanishAcknowledged"]?.asBoolean == true)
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
