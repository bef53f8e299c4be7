package com.pelmemex.direct.ui.auth.passwordless.email

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PasswordlessEmailScreen

/**
 * Fragment wrapper for the passwordless email enter screen.
 *
 * This Fragment hosts the Compose-based PasswordlessEmailScreen.
 */
class PasswordlessEmailFragment : ComposableBaseFragment() {

    @Composable
    @Suppress("ModifierMissing")
    override fun ScreenContent() {
        // The screen takes no parameters, so this fragment reads no arguments.
        PasswordlessEmailScreen()
    }
}
