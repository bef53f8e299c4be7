/*
 * Hosts the password-reset Compose screen in a Fragment. newInstance stores the token in the
 * arguments Bundle, passwordResetToken reads it back from there, and ScreenContent passes it to
 * PasswordResetScreen.
 */
package com.pelmemex.direct.ui.auth.password.reset

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PasswordResetScreen
import unnamed.argument

class PasswordResetFragment : ComposableBaseFragment(false, true) {

    companion object {
        fun newInstance(token: String?) = PasswordResetFragment().apply {
            // This key must stay identical to the one read by passwordResetToken, or the screen
            // reads a different entry.
            arguments = bundleOf("ARGUMENT_PASSWORD_RESET_TOKEN" to token)
        }
    }

    private val passwordResetToken: String by argument("ARGUMENT_PASSWORD_RESET_TOKEN")

    @Composable
    @Suppress("ModifierMissing")
    override fun ScreenContent() {
        PasswordResetScreen(
            passwordResetToken = passwordResetToken,
            // Tagged with the function name by the Sentry Compose plugin
            modifier = Modifier,
        )
    }
}
