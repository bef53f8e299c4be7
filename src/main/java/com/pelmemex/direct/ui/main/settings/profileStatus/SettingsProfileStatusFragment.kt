/*
 * Shows ProfileStatusForm, called with no arguments, as the whole content of a
 * ComposableBaseFragment screen.
 */
package com.pelmemex.direct.ui.main.settings.profileStatus

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ProfileStatusForm

class SettingsProfileStatusFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        ProfileStatusForm()
    }
}
