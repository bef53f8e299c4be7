package com.pelmemex.direct.ui.auth

import app.ui.binding.FormBinding
import app.ui.binding.ScrollFormBinding
import android.view.View
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.password.PasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The login screen's "forgot password" link: the reset e-mail is requested for the address entered. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetRequestTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun resetMailIsSentAndTheConfirmationShows() {
        val form = requestReset("trader@example.com")
        assertEquals(View.VISIBLE, form.frame.visibility)
        assertTrue(Server.state.outbox.any { it.to == "trader@example.com" && it.kind == "reset" })
    }

    @Test
    fun unknownAddressGetsNoMailAndNoConfirmation() {
        val form = requestReset("nobody@example.com")
        assertEquals(View.GONE, form.frame.visibility)
        assertTrue(Server.state.outbox.none { it.kind == "reset" })
    }

    private fun requestReset(email: String): ScrollFormBinding {
        val auth = LoginTest.openLogin()
        FormBinding.bind(LoginTest.current(auth)!!.requireView()).labelText.performClick()
        StartProgram.idle()
        val screen = LoginTest.current(auth)
        assertTrue(screen is PasswordFragment)
        val form = ScrollFormBinding.bind(screen!!.requireView())
        form.input.setText(email)
        form.secondButton.performClick()
        StartProgram.idle()
        return form
    }
}
