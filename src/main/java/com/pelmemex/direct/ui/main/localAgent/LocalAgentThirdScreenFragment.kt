/*
 * Fragment for the third local agent step, rendering LocalAgentThirdScreen with the empty
 * Modifier.
 */
package com.pelmemex.direct.ui.main.localAgent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BigDecimalUtils
import unnamed.LocalAgentThirdData

class LocalAgentThirdScreenFragment : ComposableBaseFragment(false, true) {

    /**
     * Kotlin calls the delegate each time thirdData is read, here on each ScreenContent
     * composition, with the key local_agent_third_data.
     */
    private val thirdData: LocalAgentThirdData by BigDecimalUtils.lazyArgument(this, "local_agent_third_data")

    @Composable
    override fun ScreenContent() {
        LocalAgentThirdScreen(
            data = thirdData,
            modifier = Modifier
        )
    }
}
