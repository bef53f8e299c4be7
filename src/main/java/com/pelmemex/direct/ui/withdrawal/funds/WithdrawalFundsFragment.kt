/*
 * Hosts the withdrawal funds step by passing FundsScreen a delegated property keyed
 * "withdrawal_funds", with a fresh WithdrawParams() as its fallback.
 */
package com.pelmemex.direct.ui.withdrawal.funds

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.FundsScreen
import unnamed.SerializableOrDefault
import unnamed.WithdrawParams

class WithdrawalFundsFragment : ComposableBaseFragment(false, true) {
    private val fundsModel by SerializableOrDefault("withdrawal_funds", WithdrawParams())

    @Composable
    override fun ScreenContent() {
        FundsScreen(model = fundsModel)
    }
}
