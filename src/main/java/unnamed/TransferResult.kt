package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.main.tabs.MainTab
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.ui.main.home.HomeFragment
import com.pelmemex.feature.transfer.result.impl.presentation.viewmodel.TransferSuccessViewModel
import kotlinx.coroutines.flow.StateFlow

// The newer transfer's success screen (feature/transfer/result): what its view model names.

/** What the newer transfer hands its success screen: whether the transfer moved a bonus. */
data class TransferDetails(val hasBonusMovement: Boolean)
data class TransferSuccessArgs(val transferDetails: TransferDetails?)

data class TransferSuccessState(val showLogs: Boolean, val transferDetails: TransferDetails? = null) {
    /** A transfer that moved a bonus tells the user of it. */
    val hasFee: Boolean get() = transferDetails?.hasBonusMovement == true

    fun success(transferDetails: TransferDetails?) = copy(transferDetails = transferDetails)
}

data class TransferSuccessButton(val text: TransferText)
data class TransferSuccessViewState(
    val title: TransferText, val header: TransferText, val description: TransferText?, val footer: TransferSuccessButton,
)

sealed interface TransferSuccessEvent
data object TransferSuccessDoneClick : TransferSuccessEvent

/** The main screen's command of the newer screens: back to the Home tab. */
data object MainActivityCommand

/** The main screen's tabs as the newer screens read them. */
data class MainTabsState(val selectedTab: MainTab?)
class MainTabs(val state: StateFlow<MainTabsState>)
class MainScreenModel(val tabsViewModel: MainTabs?)

/** The newer Home, as the screens that return there open it. */
object HomeScreenArgs {
    fun default(): Fragment = HomeFragment()

    /** The verification's last screen, as the Chippay form opens it ("VerificationComplete"). */
    operator fun invoke(@Suppress("UNUSED_PARAMETER") id: Int) = VerificationCompleteCreator()
}

object Failures {
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** The newer transfer's success screen: title, message, the bonus notice, and Done. */
class TransferSuccessFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        val viewModel: TransferSuccessViewModel = viewModelWithArgs("has_bonus" to (arguments?.getBoolean("has_bonus") == true))
        val state by viewModel.uiStateFlow.collectAsState()
        Column(Modifier.padding(16.dp)) {
            Text(state.title.value)
            Text(state.header.value)
            state.description?.let { Text(it.value) }
            Button(onClick = { viewModel.dispatch(TransferSuccessDoneClick) }) { Text(state.footer.text.value) }
        }
    }

    companion object {
        fun newInstance(hasBonus: Boolean) = TransferSuccessFragment().apply { arguments = bundleOf("has_bonus" to hasBonus) }
    }
}
