package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelmemex.feature.profile.complete.impl.presentation.viewmodel.WarnCurrencyWalletViewModel
import com.pelmemex.feature.profile.complete.impl.presentation.viewmodel.WarnPartnershipViewModel
import com.pelmemex.feature.profile.domain.models.Authority

// The two warnings of a profile's completion (WarnPartnershipFragment, WarnCurrencyWalletFragment): each is handed the
// user's authority and the codes of the warnings still to show, which its view model holds as documents.

/** A warning that the user still has to see, by its code. */
data class Document(val code: Int)

sealed interface WarnPartnershipEvent
data object ContactSupport : WarnPartnershipEvent
data object Confirm : WarnPartnershipEvent

data class WarnPartnershipViewState(val profileDocs: Authority, val documents: List<Document>)

sealed interface WarnCurrencyEvent
data object Cancel : WarnCurrencyEvent

data class WarnCurrencyViewState(val profileDocs: Authority, val documents: List<Document>)

data class ContactSupportClicked(val screen: AnalyticsScreen2)

/** The support chat, by the key that the warnings name it with. */
fun ActivityScreen.Companion.byKey(key: String): ActivityScreen = activityScreen(key)

/** Where the partnership warning leads: support on the app's router; a confirmed warning is closed. */
class DocumentsFlow(val router: Router) {
    fun submit(settings: Authority, documents: List<Document>) = router.exit()
}

@Composable
fun WarnPartnershipScreen(authority: Authority, warningCodes: List<Int>, modifier: Modifier = Modifier) {
    val model: WarnPartnershipViewModel = viewModel()
    Column(modifier) {
        Text("warnPartnershipTitle", Modifier.padding(8.dp))
        Text(authority.key, Modifier.padding(8.dp))
        Text("confirm", Modifier.clickable { model.dispatch(Confirm) }.padding(8.dp))
        Text("contactSupport", Modifier.clickable { model.dispatch(ContactSupport) }.padding(8.dp))
    }
}

@Composable
fun WarnCurrencyWalletScreen(authority: Authority, warningCodes: List<Int>, modifier: Modifier = Modifier) {
    val model: WarnCurrencyWalletViewModel = viewModel()
    Column(modifier) {
        Text("warnCurrencyWalletTitle", Modifier.padding(8.dp))
        Text(authority.key, Modifier.padding(8.dp))
        Text("cancel", Modifier.clickable { model.dispatch(Cancel) }.padding(8.dp))
    }
}
