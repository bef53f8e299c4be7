/*
 * Tests password reset through two ways in. requestReset opens login, follows its label link to
 * PasswordFragment and submits an address, returning the form so tests can check its confirmation
 * frame and the stub server's outbox. The other tests build AuthActivity straight from a
 * PasswordReset screen intent carrying a mailed or an unknown token. The new-password screen is
 * Compose, so semantics gathers every node under the window's view roots and the test drives
 * fields and buttons through their SetText and OnClick actions.
 */
package com.pelmemex.direct.ui.auth

import app.ui.binding.FormBinding
import app.ui.binding.ScrollFormBinding
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.di2.AppScreens
import com.pelmemex.direct.databinding.ScreenPasswordMailResetBinding
import di.viewmodel.password.PasswordResetEmailFragment
import com.pelmemex.direct.ui.auth.login.LoginFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.password.PasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/**
 * The login screen's "forgot password" link: the reset e-mail is requested for the address entered; the mailed link
 * (AppScreens.PasswordReset with the mail's token) sets the new password.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordResetRequestTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun resetMailIsSentAndTheConfirmationShows() {
        val form = requestReset("trader@example.com")
        // For a known address the form's confirmation frame is expected to be visible; the next
        // test expects GONE for an unknown one.
        assertEquals(View.VISIBLE, form.frame.visibility)
        assertTrue(Server.state.outbox.any { it.to == "trader@example.com" && it.kind == "reset" })
    }

    @Test
    fun unknownAddressGetsNoMailAndNoConfirmation() {
        val form = requestReset("nobody@example.com")
        assertEquals(View.GONE, form.frame.visibility)
        // none() covers every reset mail, not just those to this address, which holds because the
        // server was reset before the test.
        assertTrue(Server.state.outbox.none { it.kind == "reset" })
    }

    @Test
    fun mailedLinkSetsTheNewPasswordAndOpensLogin() {
        requestReset("trader@example.com")
        val token = Server.state.outbox.last { it.kind == "reset" }.token
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume with the link's intent, as
        // opening the mailed link would.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, AppScreens.PasswordReset(token).createIntent(app)).setup().get()
        StartProgram.idle()
        val nodes = semantics(auth)
        val fields = nodes.filter { it.config.contains(SemanticsActions.SetText) }
        // Every editable field gets the same text, so a password field and its confirmation match
        // however many fields the screen shows.
        fields.forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("NewSecret456!")) }
        StartProgram.idle()
        // Relies on the submit button being the last clickable node in the depth-first walk; the
        // tree is collected again because setting the text may have recomposed it.
        semantics(auth).last { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        StartProgram.idle()
        assertEquals("NewSecret456!", Server.state.userByEmail("trader@example.com")!!.password)
        assertTrue(LoginTest.current(auth) is LoginFragment)
    }

    @Test
    fun expiredLinkOpensTheResetMailScreenWhichSendsANewLink() {
        StartProgram.launch()
        val app = RuntimeEnvironment.getApplication()
        // A token the server never mailed: the screen is expected to fall back to the reset-mail
        // screen instead of the new-password form.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, AppScreens.PasswordReset("expired-token").createIntent(app)).setup().get()
        StartProgram.idle()
        val screen = LoginTest.current(auth)
        assertTrue(screen.toString(), screen is PasswordResetEmailFragment)
        val form = ScreenPasswordMailResetBinding.bind(screen!!.requireView())
        form.input.setText("trader@example.com")
        form.button.performClick()
        StartProgram.idle()
        assertTrue(Server.state.outbox.any { it.to == "trader@example.com" && it.kind == "reset" })
        // After the new link is sent, the flow is expected to return to the login form.
        assertTrue(LoginTest.current(auth) is LoginFragment)
    }

    @Test
    fun theResetMailButtonTurnsOffAgainWhenTheAddressIsEditedIntoAnInvalidOne() {
        StartProgram.launch()
        val app = RuntimeEnvironment.getApplication()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, AppScreens.PasswordReset("expired-token").createIntent(app)).setup().get()
        StartProgram.idle()
        val form = ScreenPasswordMailResetBinding.bind(LoginTest.current(auth)!!.requireView())
        form.input.setText("trader@example.com")
        // No idle runs between the edits, so the button's enabled state must follow each setText
        // at once.
        assertTrue(form.button.isEnabled)
        form.input.setText("trader@")
        assertFalse(form.button.isEnabled)
    }

    private fun semantics(auth: AuthActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Each node is added before its children, so the list follows the semantics tree in
        // depth-first order.
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        fun views(v: View) {
            // A view can be both a Compose root and a ViewGroup, so both checks run and roots
            // nested deeper are found too.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(auth.window.decorView)
        return out
    }

    private fun requestReset(email: String): ScrollFormBinding {
        val auth = LoginTest.openLogin()
        // The login form's labelText is the link that opens the password screen checked below.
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
