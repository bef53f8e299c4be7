/*
 * Hosts the change password success Compose screen in a fragment, passing the plain Modifier so
 * this wrapper adds no layout of its own.
 */
package com.pelmemex.direct.ui.main.settings.password

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ChangePasswordSuccessScreen

class ChangePasswordSuccessFragment: ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        ChangePasswordSuccessScreen(
            modifier = Modifier
        )
    }
}
