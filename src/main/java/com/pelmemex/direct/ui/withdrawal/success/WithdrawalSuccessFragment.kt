/*
 * Shows the withdrawal success screen, passing the nullable WithdrawSuccessState read under the
 * key "data" straight to SuccessScreen as its model.
 */
package com.pelmemex.direct.ui.withdrawal.success

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.Serializable
import unnamed.SuccessScreen
import unnamed.WithdrawSuccessState

class WithdrawalSuccessFragment : ComposableBaseFragment(false, true) {
    private val successModel by Serializable<WithdrawSuccessState?>("data")

    @Composable
    override fun ScreenContent() {
        SuccessScreen(
            model = successModel
        )
    }
}
