/*
 * Unpacks the passwordless login context from the Fragment arguments and hands it to
 * PasswordlessChannelScreen. Each string argument passes an empty string as its default and
 * channels passes an empty list. The raw channel strings are converted with paycordForm before
 * they reach the screen.
 */
package com.pelmemex.direct.ui.auth.passwordless.channel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PasswordlessChannelScreen
import unnamed.argumentOrDefault
import unnamed.paycordForm

/**
 * Fragment wrapper for the passwordless channel selection screen.
 */
class PasswordlessChannelFragment : ComposableBaseFragment() {

    private val email: String by argumentOrDefault("arg_email", "")

    private val identifyToken: String by argumentOrDefault("arg_identify_token", "")

    private val channels: List<String> by argumentOrDefault("arg_channels", emptyList())

    private val phoneMasked: String by argumentOrDefault("arg_phone_masked", "")

    private val emailMasked: String by argumentOrDefault("arg_email_masked", "")

    private val loginSessionId: String by argumentOrDefault("arg_login_session_id", "")

    @Composable
    @Suppress("ModifierMissing")
    override fun ScreenContent() {
        // Because remember is keyed on channels, the mapping reruns only when the list changes and
        // not on every recomposition. An empty list maps to an empty list.
        val channelsDomain = remember(channels) { channels.map { it.paycordForm() } }
        PasswordlessChannelScreen(
            email = email,
            identifyToken = identifyToken,
            channels = channelsDomain,
            phoneMasked = phoneMasked,
            emailMasked = emailMasked,
            loginSessionId = loginSessionId,
        )
    }
}
