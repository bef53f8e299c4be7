package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di2.AppScreens
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.direct.ui.main.home.HomeFragment
import com.pelmemex.feature.withdrawal.confirmation.impl.presentation.rejected.WithdrawalRejectedViewModel
import com.pelmemex.feature.withdrawal.confirmation.impl.presentation.success.WithdrawalSuccessViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import wallet.ui.TransactionsFragment

// The newer withdrawal flow's outcome (feature/withdrawal/confirmation): the success screen (ui/withdrawal/success) and
// the rejected one (ui/withdrawal/rejected) that the flow's confirmation opens with the server's answer.

/** What the success screen is opened with, under its "data" key: the amount sent and where to. */
data class WithdrawSuccessState(val amount: Double = 0.0, val currency: String = "", val method: String? = null) : java.io.Serializable
typealias SuccessArgs = WithdrawSuccessState

/** Why a withdrawal was refused, as the outcome screens show it; [NoReason] when none is shown. */
sealed interface Reason
data class ReasonInfo(val reason: String?, val amount: Double) : Reason
data object NoReason : Reason

/** The last withdrawal of the flow: its transaction id, where it went ([title]), and the refusal's reason. */
data class WithdrawalOutcome(
    val id: String = "", val title: String = "", val amount: Double = 0.0, val currency: String = "", val reason: Reason = NoReason,
)

/** The outcome's items sent again (Reload). */
data class ItemsLoaded(val id: String, val title: String, val items: List<Any>)

/** Holds the flow's last outcome for its result screens, and leads from them. */
class WithdrawalInteractor(private val router: Router) {
    val state = MutableStateFlow(WithdrawalOutcome())
    val events = Channel<Any>(Channel.UNLIMITED)
    val items: Flow<Any> get() = state
    val updates: Flow<Any> get() = merge(state, events.receiveAsFlow())

    fun close() = router.exit()
    fun openItem(@Suppress("UNUSED_PARAMETER") id: String) = router.navigateTo(AppScreens.Transactions())
    fun openLink(id: String) = router.navigateTo(ActivityScreen { Intent(Intent.ACTION_VIEW, Uri.parse(id)) })
    fun openOther(@Suppress("UNUSED_PARAMETER") id: String) = router.navigateTo(AppScreens.Support())
}

/** An outcome screen's state: what was withdrawn, the refusal's reason if any, and the outcome's items. */
data class WithdrawalOutcomeState(
    val amount: Double = 0.0, val currency: String = "", val canRetry: Boolean = false, val hasFee: Boolean = false,
    val reason: String? = null, val items: List<Any> = emptyList(),
) {
    val hasReason: Boolean get() = reason != null
}
typealias SuccessState = WithdrawalOutcomeState
typealias RejectedState = WithdrawalOutcomeState

/** The success screen's start state (21) from what it is opened with. */
fun InitialState(args: SuccessArgs, @Suppress("UNUSED_PARAMETER") which: Int): () -> WithdrawalOutcomeState =
    { WithdrawalOutcomeState(amount = args.amount, currency = args.currency) }

/** The rejected screen's start state (5); its retry footer shows when it is opened with it. */
fun RejectedInitialState(@Suppress("UNUSED_PARAMETER") which: Int, showBanner: Boolean) = WithdrawalOutcomeState(canRetry = showBanner)

data class WithdrawalSummary(val amount: Double, val canRetry: Boolean, val hasFee: Boolean)
data class SuccessUi(val summary: WithdrawalSummary, val reason: Reason)
data class RejectedUi(val summary: WithdrawalSummary, val reason: Reason)

interface SuccessAction
interface RejectedAction

/** An action that changes a screen's state by its own rule (what a collected flow brings); see FxViewModel.action. */
interface StateAction<S> {
    fun applyTo(state: S): S
}

/** What the interactor brings (its outcome, or items sent again) becomes the screen's state. */
class CollectAction(private val value: Any) : SuccessAction, RejectedAction, StateAction<WithdrawalOutcomeState> {
    override fun applyTo(state: WithdrawalOutcomeState): WithdrawalOutcomeState = when (value) {
        is WithdrawalOutcome -> state.copy(
            amount = value.amount.takeIf { it > 0.0 } ?: state.amount, currency = value.currency.ifEmpty { state.currency },
            reason = (value.reason as? ReasonInfo)?.reason,
        )
        is ItemsLoaded -> state.copy(items = value.items, reason = null)
        else -> state
    }
}

data object SuccessClose : SuccessAction
data class SuccessItemClick(val id: String) : SuccessAction
data class SuccessLinkClick(val id: String) : SuccessAction
data class SuccessOtherClick(val id: String) : SuccessAction
data object SuccessGoToTransactions : SuccessAction
data object SuccessGoHome : SuccessAction
data object SuccessReload : SuccessAction

data object RejectedClose : RejectedAction
data class RejectedItemClick(val id: String) : RejectedAction
data class RejectedLinkClick(val id: String) : RejectedAction
data class RejectedOtherClick(val id: String) : RejectedAction
data object RejectedContactSupport : RejectedAction
data object RejectedGoHome : RejectedAction
data object RejectedGoToFunds : RejectedAction
data object RejectedReload : RejectedAction

enum class SuccessScreenEvent { Viewed }
enum class SuccessDoneEvent { Done }

/** The success screen's settings and mapper, which its view model holds. */
class SuccessSettings
class SuccessMapper
class WithdrawalConfig

/** The screens that the outcome leads to, by their number: Home (13), the transactions history (18), the funds step (24). */
fun HomeScreenArgs(which: Int, flag: Boolean): Creator<FragmentFactory, Fragment> = OutcomeScreens(which, flag)
fun KotaniPayResultArgs(which: Int, flag: Boolean): Creator<FragmentFactory, Fragment> = OutcomeScreens(which, flag)
fun EmailScreen(@Suppress("UNUSED_PARAMETER") data: Any?, which: Int): Creator<FragmentFactory, Fragment> = OutcomeScreens(which, false)

private class OutcomeScreens(private val which: Int, @Suppress("unused") private val flag: Boolean) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = when (which) {
        13 -> HomeFragment()
        18 -> TransactionsFragment()
        else -> com.pelmemex.direct.ui.withdrawal.funds.WithdrawalFundsFragment()
    }
}

/** The app's activity screens by key, from the screen factory that names them. */
object NavigationHelper {
    fun screen(factory: ActivityScreen.Companion, key: String): ActivityScreen = factory.activityScreen(key)

    /** The support screen, as the Payrock deposit form opens it for a pending or rejected verification. */
    fun supportScreen(factory: ActivityScreen.Companion, key: String): ActivityScreen = screen(factory, key)
}

/** The success screen: the amount sent, and where to go next. */
@Composable
fun SuccessScreen(model: WithdrawSuccessState?) {
    val viewModel: WithdrawalSuccessViewModel = viewModel()
    val ui by viewModel.uiStateFlow.collectAsState()
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(resolveString("withdrawalSuccessTitle"), Modifier.testTag("withdrawalSuccessTitle"))
        Text(app.checkout.formatAmount(ui.summary.amount, state.currency), Modifier.testTag("successAmount"))
        model?.method?.let { Text(it) }
        Button(onClick = { viewModel.dispatch(SuccessGoToTransactions) }) { Text("Transactions") }
        TextButton(onClick = { viewModel.dispatch(SuccessGoHome) }) { Text("Done") }
    }
}

/** The rejected screen: the server's reason, and trying again, contacting support or going home. */
@Composable
fun FeedbackScreen(isFooterAttached: Boolean?) {
    val viewModel: WithdrawalRejectedViewModel = viewModel()
    val ui by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(resolveString("withdrawalRejectedTitle"), Modifier.testTag("withdrawalRejectedTitle"))
        (ui.reason as? ReasonInfo)?.let { Text(it.reason.orEmpty(), Modifier.testTag("rejectedReason")) }
        if (isFooterAttached == true) Button(onClick = { viewModel.dispatch(RejectedGoToFunds) }) { Text("Try again") }
        TextButton(onClick = { viewModel.dispatch(RejectedContactSupport) }) { Text("Support") }
        TextButton(onClick = { viewModel.dispatch(RejectedGoHome) }) { Text("Home") }
    }
}
