/*
 * Hosts the passcode settings Compose screen in a fragment, passing the plain Modifier so this
 * wrapper adds no layout of its own.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PasscodeScreen

class SettingsPasscodeFragment: ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        PasscodeScreen(
            modifier = Modifier
        )
    }
}
