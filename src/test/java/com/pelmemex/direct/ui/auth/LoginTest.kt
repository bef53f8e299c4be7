/*
 * Drives AuthActivity's login screens through their view bindings against the stub Server, which
 * is reset before each test. openLogin taps the welcome button and idles until a LoginFragment
 * shows; submit and enterCode fill a form, press its button and idle once; current and
 * startedActivity read where the flow ended up. The companion's openLogin and current are also
 * used by the password-reset and registration tests in this package.
 */
package com.pelmemex.direct.ui.auth

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.FormBinding
import app.ui.binding.PinEntryBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.login.LoginFragment
import com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorFragment
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Server

/** Login from the tutorial's login button: e-mail and password, the 2FA step, and the wrong password or code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun userLogsInAndReachesMain() {
        val auth = openLogin()
        // With no second-factor step for this account, the assertion expects the activity started
        // next to be MainActivity.
        submit(auth, "trader@example.com", "Secret123!")
        assertEquals(MainActivity::class.java.name, startedActivity(auth))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageOnTheLoginScreen() {
        val auth = openLogin()
        submit(auth, "trader@example.com", "wrong-password")
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast())
        assertTrue(current(auth) is LoginFragment)
    }

    @Test
    fun secondFactorUserEntersTheMailedCode() {
        val auth = openLogin()
        submit(auth, "secure@example.com", "Secret123!")
        assertTrue(current(auth) is Login2ndFactorFragment)
        // The code is taken from the stub server's outbox: the token of the last mail addressed to
        // this user.
        enterCode(auth, Server.state.outbox.last { it.to == "secure@example.com" }.token)
        assertEquals(MainActivity::class.java.name, startedActivity(auth))
    }

    @Test
    fun wrongSecondFactorCodeShowsTheValidationErrorAndGoesBackToLogin() {
        val auth = openLogin()
        submit(auth, "secure@example.com", "Secret123!")
        // A code the server never mailed; the test expects the mfaValidationError toast and a
        // return to LoginFragment rather than staying on the code step.
        enterCode(auth, "000000")
        assertEquals(auth.getString(R.string.mfaValidationError), ShadowToast.getTextOfLatestToast())
        assertTrue(current(auth) is LoginFragment)
    }

    companion object {
        fun openLogin(): AuthActivity {
            val auth = StartProgram.launch().last() as AuthActivity
            auth.findViewById<View>(R.id.firstButton).performClick()
            // The button asks the server which sign-in it offers before the login form opens.
            var rounds = 0
            // Being a do-while, it idles at least once even if the form already shows; rounds++ <
            // 20 caps it at 21 idles, after which openLogin returns anyway and the caller's own
            // checks fail.
            do StartProgram.idle() while (current(auth) !is LoginFragment && rounds++ < 20)
            return auth
        }

        /** The activity that the sign-in starts, waiting (bounded) for a loaded machine's slower sign-in chain. */
        private fun startedActivity(auth: AuthActivity): String? {
            var rounds = 0
            // At most 20 idles; peek leaves the intent queued so the nextStartedActivity call
            // below can take it, and the result is null if nothing was started.
            while (shadowOf(auth).peekNextStartedActivity() == null && rounds++ < 20) StartProgram.idle()
            return shadowOf(auth).nextStartedActivity?.component?.className
        }

        /**
         * The last visible fragment in the manager's list is taken as the screen on top; it is
         * null when none is visible, which the callers' !! turns into a test failure.
         */
        fun current(auth: AuthActivity): Fragment? = auth.supportFragmentManager.fragments.lastOrNull { it.isVisible }

        fun submit(auth: AuthActivity, email: String, password: String) {
            // Binding works only if the current screen's layout holds the form's ids; bind throws
            // otherwise, so this also checks which screen is shown.
            val form = FormBinding.bind(current(auth)!!.requireView())
            form.firstInput.setText(email)
            form.secondInput.setText(password)
            form.button.performClick()
            StartProgram.idle()
        }

        private fun enterCode(auth: AuthActivity, code: String) {
            val pin = PinEntryBinding.bind(current(auth)!!.requireView())
            pin.pinEntry.setText(code)
            pin.button.performClick()
            StartProgram.idle()
        }
    }
}
