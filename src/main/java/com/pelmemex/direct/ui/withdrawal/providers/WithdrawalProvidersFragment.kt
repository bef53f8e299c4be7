/*
 * Hosts the withdrawal providers step by passing ProvidersScreen, as its data, the
 * GetWithdrawProviders value that a delegate reads under the key "withdrawal_providers_data".
 */
package com.pelmemex.direct.ui.withdrawal.providers

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.GetWithdrawProviders
import unnamed.ProvidersScreen
import unnamed.Serializable

class WithdrawalProvidersFragment : ComposableBaseFragment(false, true) {
    private val providersModel by Serializable<GetWithdrawProviders>("withdrawal_providers_data")

    @Composable
    override fun ScreenContent() {
        ProvidersScreen(data = providersModel)
    }
}
