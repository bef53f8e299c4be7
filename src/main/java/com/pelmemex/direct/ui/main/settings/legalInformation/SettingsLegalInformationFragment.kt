/*
 * Hosts the legal information Compose screen in a fragment, passing the plain Modifier so this
 * wrapper adds no layout of its own.
 */
package com.pelmemex.direct.ui.main.settings.legalInformation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.LegalInformationScreen

class SettingsLegalInformationFragment: ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        LegalInformationScreen(
            modifier = Modifier
        )
    }
}
