package com.pelmemex.direct.ui.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.binding.FormScrollBinding
import app.verification2.VerificationFlowFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The notice that stops a signed-in Spanish user before trading: the risk disclaimer, accepted on the server. */
@RunWith(RobolectricTestRunner::class)
class AuthNoticesTest {

    @Before
    fun reset() = Server.reset()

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
