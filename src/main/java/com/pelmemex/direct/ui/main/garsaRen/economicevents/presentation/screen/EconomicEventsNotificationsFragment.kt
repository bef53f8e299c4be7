/*
 * Hosts the economic event notifications Compose screen, which takes no arguments from the
 * fragment.
 */
package com.pelmemex.direct.ui.main.garsaRen.economicevents.presentation.screen

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.EconomicEventsNotificationsContent

class EconomicEventsNotificationsFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        EconomicEventsNotificationsContent()
    }

}
