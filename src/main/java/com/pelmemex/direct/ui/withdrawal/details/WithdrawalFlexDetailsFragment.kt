/*
 * Displays flex withdrawal details, read from the withdrawal_flex_details_data fragment argument,
 * in a Compose screen shown without the main layout and with safe insets, mirroring the payout
 * details fragment.
 */
package com.pelmemex.direct.ui.withdrawal.details

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.FlexDetails
import unnamed.WithdrawalFlexDetailsScreen
import unnamed.argument

class WithdrawalFlexDetailsFragment : ComposableBaseFragment(attachMainLayout = false, safeInsets = true) {

    private val flexDetailsData by argument<FlexDetails>("withdrawal_flex_details_data")

    @Composable
    override fun ScreenContent() {
        WithdrawalFlexDetailsScreen(
            flexDetails = flexDetailsData,
        )
    }
}
