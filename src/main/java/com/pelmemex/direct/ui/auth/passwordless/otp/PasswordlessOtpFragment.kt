/*
 * Hosts the passwordless one-time-code screen. Its fields read the challenge context from the
 * Fragment arguments, with empty strings and 0L as defaults. ScreenContent forwards them to
 * PasswordlessOtpScreen after converting the selected channel with paycordForm. ImeFocusHandler
 * watches IME visibility and clears focus when the keyboard closes.
 */
package com.pelmemex.direct.ui.auth.passwordless.otp

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PasswordlessOtpScreen
import unnamed.argumentOrDefault
import unnamed.paycordForm

class PasswordlessOtpFragment : ComposableBaseFragment() {

    private val email: String by argumentOrDefault("arg_email", "")

    private val identifyToken: String by argumentOrDefault("arg_identify_token", "")

    private val challengeId: String by argumentOrDefault("arg_challenge_id", "")

    private val selectedChannel: String by argumentOrDefault("arg_selected_channel", "")

    private val maskedDestination: String by argumentOrDefault("arg_masked_destination", "")

    // Expiry timestamp of the OTP challenge
    private val expiresAt: Long by argumentOrDefault("arg_expires_at", 0L)

    private val loginSessionId: String by argumentOrDefault("arg_login_session_id", "")

    @Suppress("ModifierMissing")
    @Composable
    override fun ScreenContent() {
        // Keyed on selectedChannel, so the conversion runs once per distinct value rather than on
        // each recomposition.
        val selectedChannelModel = remember(selectedChannel) { selectedChannel.paycordForm() }
        PasswordlessOtpScreen(
            email = email,
            identifyToken = identifyToken,
            challengeId = challengeId,
            selectedChannel = selectedChannelModel,
            maskedDestination = maskedDestination,
            expiresAt = expiresAt,
            loginSessionId = loginSessionId,
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("ModifierMissing")
    @Composable
    override fun ImeFocusHandler() {
        val isKeyboardVisible = WindowInsets.isImeVisible
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // Keeps the previous visibility across recompositions. Seeding it with the current value
        // means the first effect run sees no transition.
        var wasKeyboardVisible by remember { mutableStateOf(isKeyboardVisible) }

        // Drops the focus once the keyboard has been closed
        LaunchedEffect(isKeyboardVisible) {
            // Only a change from visible to hidden triggers this. For example, true then false
            // hides the keyboard and clears focus, while false then true does nothing.
            if (wasKeyboardVisible && !isKeyboardVisible) {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
            // Updated after the check, so the next run compares against this value.
            wasKeyboardVisible = isKeyboardVisible
        }
    }
}
