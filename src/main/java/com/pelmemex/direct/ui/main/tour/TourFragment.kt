/*
 * Hosts the tour Compose screen and passes it the empty Modifier, so the fragment adds no layout
 * or styling of its own.
 */
package com.pelmemex.direct.ui.main.tour

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.TourContent

class TourFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        TourContent(modifier = Modifier)
    }
}
