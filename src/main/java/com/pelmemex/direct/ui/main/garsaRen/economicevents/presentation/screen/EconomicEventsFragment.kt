/*
 * Hosts the economic events Compose screen and passes it an event id and an event date in seconds
 * read from the fragment arguments. Either value is null when its argument is absent, so the
 * screen can open with no particular event selected.
 */
package com.pelmemex.direct.ui.main.garsaRen.economicevents.presentation.screen

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.EconomicEventsContent
import unnamed.argumentOrDefault

class EconomicEventsFragment : ComposableBaseFragment(false, true) {

    private val eventId: Long? by argumentOrDefault(ARG_EVENT_ID, null)
    private val eventDateSec: Long? by argumentOrDefault(ARG_EVENT_DATE_SEC, null)

    @Composable
    override fun ScreenContent() {
        EconomicEventsContent(
            eventId = eventId,
            eventDateSec = eventDateSec
        )
    }

    /**
     * A fixed false, so the base fragment is always told that this screen has no bottom bar.
     */
    override fun isBottomBarAvailable(): Boolean = false

    companion object {
        private const val ARG_EVENT_ID = "ARG_EVENT_ID"
        private const val ARG_EVENT_DATE_SEC = "ARG_EVENT_DATE_SEC"
    }

}
