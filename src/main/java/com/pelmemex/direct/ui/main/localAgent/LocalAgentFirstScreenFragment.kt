/*
 * Fragment that renders LocalAgentProvider with a LocalAgentProviderData value delegated from the
 * key local_agent_provider_data, using the empty Modifier.
 */
package com.pelmemex.direct.ui.main.localAgent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BigDecimalUtils
import unnamed.LocalAgentProviderData

class LocalAgentFirstScreenFragment : ComposableBaseFragment(false, true) {

    /**
     * Kotlin calls the delegate each time ScreenContent reads this property, not when the fragment
     * is constructed.
     */
    private val providerData: LocalAgentProviderData by BigDecimalUtils.lazyArgument(this, "local_agent_provider_data")

    @Composable
    override fun ScreenContent() {
        LocalAgentProvider(
            data = providerData,
            modifier = Modifier
        )
    }
}
