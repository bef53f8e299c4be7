/*
 * Hosts the withdrawal methods step by passing MethodsScreen, unchanged, the WithdrawalData that a
 * delegated property reads under the key "calculation".
 */
package com.pelmemex.direct.ui.withdrawal.methods

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.MethodsScreen
import unnamed.Serializable
import unnamed.WithdrawalData

class WithdrawalMethodsFragment : ComposableBaseFragment(false, true) {
    private val calculationModel by Serializable<WithdrawalData>(key = "calculation")

    @Composable
    override fun ScreenContent() {
        MethodsScreen(model = calculationModel)
    }

}
