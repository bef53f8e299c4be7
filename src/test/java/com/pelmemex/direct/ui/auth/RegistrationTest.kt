/*
 * Holds the sign-up steps that FullRegistrationTest reuses, against a stub server reset before
 * each test. openRegistration waits for the welcome screen and taps its second button, pickCountry
 * opens the country list from the form and taps the row with the given name, and register fills
 * e-mail and password and submits. Each step finds the screen through LoginTest's current and
 * idles after its click, so calls must follow that order on one AuthActivity.
 */
package com.pelmemex.direct.ui.auth

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TradeFormBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.LoginTest.Companion.current
import com.pelmemex.direct.ui.main.MainActivity
import designsystem.Strings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Server

/** Base registration from the tutorial's register button: e-mail, password and a country from the country list. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun registeredEmailShowsTheAlreadyRegisteredMessage() {
        val auth = openRegistration()
        pickCountry(auth, "Cyprus")
        register(auth, "trader@example.com", "Secret123!")
        // The error is read from the latest dialog's standard message view and compared with the
        // userAlreadyExists string for an address the server already holds.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(auth.getString(Strings.userAlreadyExists), message.toString())
    }

    companion object {
        fun openRegistration(): AuthActivity {
            val auth = StartProgram.launch().last() as AuthActivity
            // The welcome screen's fragment is added after the launch; a slower machine needs more turns of the looper.
            repeat(20) { if (auth.findViewById<View>(R.id.secondButton) == null) StartProgram.idle() }
            // If the button never appeared within the 20 rounds, findViewById returns null here
            // and the test fails.
            auth.findViewById<View>(R.id.secondButton).performClick()
            StartProgram.idle()
            return auth
        }

        fun pickCountry(auth: AuthActivity, name: String) {
            TradeFormBinding.bind(current(auth)!!.requireView()).amountInput.performClick()
            StartProgram.idle()
            val list = current(auth)!!.requireView().findViewById<RecyclerView>(R.id.rvCountries)
            (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == name }.performClick()
            StartProgram.idle()
        }

        fun register(auth: AuthActivity, email: String, password: String) {
            val form = TradeFormBinding.bind(current(auth)!!.requireView())
            form.priceInput.setText(email)
            form.volumeInput.setText(password)
            form.actionButton.performClick()
            StartProgram.idle()
        }
    }
}
