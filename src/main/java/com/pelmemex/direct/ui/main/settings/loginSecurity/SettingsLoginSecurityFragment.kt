/*
 * Hosts the login and security Compose screen in a fragment, passing the plain Modifier so this
 * wrapper adds no layout of its own.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.LoginSecurityScreen

class SettingsLoginSecurityFragment: ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        LoginSecurityScreen(
            modifier = Modifier
        )
    }
}
