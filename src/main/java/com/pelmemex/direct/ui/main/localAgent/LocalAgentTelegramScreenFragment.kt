/*
 * Fragment that renders LocalAgentTelegramScreen from a LocalAgentInfo value delegated under
 * local_agent_info, with the empty Modifier.
 */
package com.pelmemex.direct.ui.main.localAgent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BigDecimalUtils
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo

class LocalAgentTelegramScreenFragment : ComposableBaseFragment(false, true) {

    /**
     * The key and type match LocalAgentSecondScreenFragment, so the same LocalAgentInfo value can
     * feed either screen.
     */
    private val agentInfo: LocalAgentInfo by BigDecimalUtils.lazyArgument(this, "local_agent_info")

    @Composable
    override fun ScreenContent() {
        LocalAgentTelegramScreen(
            data = agentInfo,
            modifier = Modifier
        )
    }
}
