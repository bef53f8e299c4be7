/*
 * Shows the withdrawal flow confirmation screen, without the main layout and with safe insets,
 * passing it the calculation and source read from this fragment's arguments under the keys
 * "calculation" and "source".
 */
package com.pelmemex.direct.ui.withdrawal.confirmation

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.WithdrawalData
import unnamed.WithdrawalFlowConfirmationScreen
import unnamed.argument

class WithdrawalFlowConfirmationFragment :
    ComposableBaseFragment(attachMainLayout = false, safeInsets = true) {

    private val calculation by argument<WithdrawalData>("calculation")
    private val source by argument<String>("source")

    @Composable
    override fun ScreenContent() {
        WithdrawalFlowConfirmationScreen(
            calculation = calculation,
            source = source,
        )
    }
}
