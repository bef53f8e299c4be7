/*
 * Shows the rejected-withdrawal feedback screen, passing the nullable Boolean stored under
 * "feedbackFrom" straight through as FeedbackScreen's isFooterAttached flag.
 */
package com.pelmemex.direct.ui.withdrawal.rejected

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.FeedbackScreen
import unnamed.Serializable

class WithdrawalRejectedFragment : ComposableBaseFragment(false, true) {
    private val feedbackModel by Serializable<Boolean?>("feedbackFrom")

    @Composable
    override fun ScreenContent() {
        FeedbackScreen(isFooterAttached = feedbackModel)
    }

}
