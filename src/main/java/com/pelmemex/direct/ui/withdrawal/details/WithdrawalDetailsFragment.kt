/*
 * Displays payout details, read from the withdrawal_details_data fragment argument, in a Compose
 * screen shown without the main layout and with safe insets.
 */
package com.pelmemex.direct.ui.withdrawal.details

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PayoutDetails
import unnamed.WithdrawalDetailsScreen
import unnamed.argument

class WithdrawalDetailsFragment : ComposableBaseFragment(attachMainLayout = false, safeInsets = true) {

    private val detailsData by argument<PayoutDetails>("withdrawal_details_data")

    @Composable
    override fun ScreenContent() {
        WithdrawalDetailsScreen(
            details = detailsData,
        )
    }
}
