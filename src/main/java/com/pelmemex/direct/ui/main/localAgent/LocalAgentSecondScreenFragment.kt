/*
 * Fragment for the second local agent step: it renders LocalAgentScreenSecond with a
 * LocalAgentInfo value delegated from the key local_agent_info.
 */
package com.pelmemex.direct.ui.main.localAgent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BigDecimalUtils
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo

class LocalAgentSecondScreenFragment : ComposableBaseFragment(false, true) {

    /**
     * Uses the same key and type as LocalAgentTelegramScreenFragment, so both fragments expect the
     * same kind of value.
     */
    private val localAgentInfo: LocalAgentInfo by BigDecimalUtils.lazyArgument(this, "local_agent_info")

    @Composable
    override fun ScreenContent() {
        LocalAgentScreenSecond(
            data = localAgentInfo,
            modifier = Modifier
        )
    }
}
