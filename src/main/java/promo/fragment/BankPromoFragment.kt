/*
 * Hosts the bank promo Compose screen in a Hilt-injected fragment: on first composition it asks
 * the view model to mark the stored notification as read, then routes every screen action to that
 * same view model.
 */
package promo.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pelmemex.direct.ui.main.popup.bankpromo.BankPromoFragmentBase
import com.pelmemex.feature.popup.promo.presentation.viewmodel.BankPromoData
import com.pelmemex.feature.popup.promo.presentation.viewmodel.BankPromoViewModel
import dagger.hilt.android.AndroidEntryPoint
import promo.screen.BankPromoScreen

@AndroidEntryPoint
internal class BankPromoFragment() : BankPromoFragmentBase() {

    /**
     * Fragment-scoped view model, created lazily on first access, so the read-marking action and
     * later screen actions reach one instance.
     */
    private val viewModel by viewModels<BankPromoViewModel>()

    @Composable
    override fun ScreenContent() {
        // Dispatched once when the screen enters composition, not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.action(BankPromoData.Action.MarkStoredNotificationAsRead)
        }

        BankPromoScreen(onAction = viewModel::action)
    }

    companion object {
        /**
         * The id goes in the arguments bundle, which the system restores with the fragment after
         * recreation.
         */
        fun newInstance(notificationId: String) = BankPromoFragment().apply {
            arguments = bundleOf(
                "ARG_STORED_NOTIFICATION_ID" to notificationId
            )
        }
    }
}
