/*
 * Hosts the change password Compose screen in a fragment, using the base class's default
 * constructor arguments rather than the (false, true) its siblings pass.
 */
package com.pelmemex.direct.ui.main.settings.password

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ChangePasswordScreen

class ChangePasswordFragment: ComposableBaseFragment() {
    @Composable
    override fun ScreenContent() {
        ChangePasswordScreen(
            modifier = Modifier
        )
    }
}
