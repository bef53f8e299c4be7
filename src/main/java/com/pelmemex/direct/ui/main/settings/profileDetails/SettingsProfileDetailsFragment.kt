/*
 * Shows SuyoolForm as the whole content of a fragment built on ComposableBaseFragment.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.SuyoolForm

class SettingsProfileDetailsFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        // Passes the empty Modifier, so no size, padding or other layout is added.
        SuyoolForm(Modifier)
    }
}
