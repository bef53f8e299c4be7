package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHub
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoViewModel

/**
 * The BankPro promo as a pop-up with the title and body that its opener hands it (BankProPromoFragment), over the
 * promo's view model: its button opens BankPro, its close goes back. Without a title or body it shows none.
 */
@Composable
fun BankProPromoPopup(modifier: Modifier = Modifier, title: String?, body: String?) {
    val model: FinancialHubPromoViewModel = viewModel()
    Column(modifier) {
        title?.let { Text(it, Modifier.padding(8.dp)) }
        body?.let { Text(it, Modifier.padding(8.dp)) }
        Text("Get BankPro now", Modifier.clickable { model.onAction(FinancialHub.Action.GetBankClick) }.padding(8.dp))
        Text("close", Modifier.clickable { model.onAction(FinancialHub.Action.BackClick) }.padding(8.dp))
    }
}
