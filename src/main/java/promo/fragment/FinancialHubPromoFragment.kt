/*
 * Shows the financial hub promo Compose screen in a Hilt-injected fragment and forwards each user
 * action from the screen to the view model's onAction.
 */
package promo.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.uikit.SystemAppearance
import com.pelmemex.direct.ui.main.popup.bankpromo.FinancialHubPromoFragmentBase
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHub
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoScreen
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FinancialHubPromoFragment() : FinancialHubPromoFragmentBase() {

    private val viewModel: FinancialHubPromoViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Called with isLight set to false on every composition of this content, ahead of the
        // screen itself.
        SystemAppearance(isLight = false)

        FinancialHubPromoScreen({ action: FinancialHub.Action -> viewModel.onAction(action) })
    }
}
