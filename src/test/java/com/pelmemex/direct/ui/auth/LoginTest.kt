package com.pelmemex.direct.ui.auth

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.FormBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.login.LoginFragment
import com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Server

/** Login from the tutorial's login button: e-mail and password, the 2FA step, and the wrong password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun userLogsIn() {
        val auth = openLogin()
        submit(auth, "trader@example.com", "Secret123!")
        println("DIAG login: started=" + shadowOf(auth).nextStartedActivity + " screen=" + current(auth) +
            " texts=" + StartProgram.visibleTexts(auth.window.decorView) + " toast=" + ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val auth = openLogin()
        submit(auth, "trader@example.com", "wrong-password")
        println("DIAG wrong: screen=" + current(auth) + " texts=" + StartProgram.visibleTexts(auth.window.decorView) + " toast=" + ShadowToast.getTextOfLatestToast())
        assertTrue(current(auth) is LoginFragment)
    }

    @Test
    fun secondFactorUserEntersTheMailedCode() {
        val auth = openLogin()
        submit(auth, "secure@example.com", "Secret123!")
        println("DIAG mfa: screen=" + current(auth) + " texts=" + StartProgram.visibleTexts(auth.window.decorView) + " outbox=" + Server.state.outbox.map { it.token })
    }

    companion object {
        fun openLogin(): AuthActivity {
            val started = StartProgram.launch()
            println("DIAG started=" + started.map { it.javaClass.simpleName })
            val auth = started.last() as AuthActivity
            auth.findViewById<View>(R.id.firstButton).performClick()
            StartProgram.idle()
            return auth
        }

        fun current(auth: AuthActivity): Fragment? = auth.supportFragmentManager.fragments.lastOrNull { it.isVisible }

        fun submit(auth: AuthActivity, email: String, password: String) {
            val form = FormBinding.bind(current(auth)!!.requireView())
            form.firstInput.setText(email)
            form.secondInput.setText(password)
            form.button.performClick()
            StartProgram.idle()
        }
    }
}
