package com.pelmemex.direct.ui.auth.password.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ResetEmailMode
import unnamed.ResetEmailScreen
import unnamed.ResetEmailState
import unnamed.ResetEmailStateValue
import unnamed.ResetEmailUiStateEmpty
import unnamed.ResetEmailUiStateValue
import unnamed.argument

/**
 * Reset Email screen Fragment
 *
 * This Fragment wraps the Compose-based Reset Email screen in a standard
 * Android Fragment.
 */
class PasswordResetEmailFragment : ComposableBaseFragment() {
    private val entryArgument: ResetEmailState by argument("ARGUMENT_ENTRY")

    @Suppress("ModifierMissing")
    @Composable
    override fun ScreenContent() {
        // Used as an expression with no else branch, so a new ResetEmailState subtype fails to
        // compile until it is mapped here.
        val resetEmailState = when (val entry = entryArgument) {
            is ResetEmailStateValue -> ResetEmailUiStateValue(entry.email)
            // ResetEmailMode carries no email, so it maps to the empty UI state.
            ResetEmailMode -> ResetEmailUiStateEmpty
        }
        ResetEmailScreen(
            uiState = resetEmailState,
            // Tagged with the function name by the Sentry Compose plugin
            modifier = Modifier,
        )
    }
}
