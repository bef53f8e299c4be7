/*
 * Hilt-injected fragment that renders FlexLocalAgentFirstScreen with no data, unlike the other
 * local agent fragments.
 */
package com.pelmemex.direct.ui.main.localAgent

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlexLocalAgentFirstScreenFragment() : Hilt_FlexLocalAgentFirstScreenFragment(3) {

    @Composable
    override fun ScreenContent() {
        FlexLocalAgentFirstScreen()
    }
}
