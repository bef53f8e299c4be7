package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.FragmentActivity
import app.auth4.AuthMethod
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalMfaConfirmationFragment
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.client.RequestWithdrawalUseCase
import app.client.WithdrawalVariantsUseCase
import app.di2.AppScreens
import app.util3.orZero
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.RefundDetails
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.ui.withdrawal.rejected.WithdrawalRejectedFragment
import com.pelmemex.direct.ui.withdrawal.success.WithdrawalSuccessFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The newer withdrawal flow's confirmation (WithdrawalFlowConfirmationFragment): what is withdrawn and where to, and
// Confirm, which requests the withdrawal from the server and opens the flow's success or rejected screen (or the
// provider's page) with the server's answer.

data class FlowConfirmationState(val isSending: Boolean = false, val error: String? = null)

/**
 * Requests the withdrawal of [calculation]: the profit part ("Profit") goes to the chosen payout method with the details
 * typed for it, the part back to the deposit sources ("Back to source") to each source.
 */
class WithdrawalFlowConfirmationViewModel(
    val calculation: WithdrawalData,
    val source: String,
    private val variants: WithdrawalVariantsUseCase,
    private val repository: DirectRepository,
    private val router: Router,
    private val context: Context,
    private val interactor: WithdrawalInteractor,
    private val profiles: com.pelmemex.feature.profile.domain.repositories.ProfileRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow(FlowConfirmationState())
    val state: StateFlow<FlowConfirmationState> = mutableState

    /** The payout method that takes the profit part; none when the withdrawal goes back to the sources. */
    val method: PayoutMethod? get() = calculation.payoutMethods().firstOrNull { it.isSelected }.takeIf { source == "Profit" }

    fun confirm() {
        if (mutableState.value.isSending) return
        mutableState.value = FlowConfirmationState(isSending = true)
        viewModelScope.launch {
            // A profile that signs in with a second factor confirms the withdrawal on the MFA page first; the page posts
            // SUCCESS back (see [confirmed]).
            val auth = (profiles.getAuthType() as? com.pelmemex.core.domain.arch.Outcome.Success)?.data
            if (auth == AuthMethod.MFA_EMAIL || auth == AuthMethod.MFA_SMS) {
                mutableState.value = FlowConfirmationState()
                router.navigateTo(FragmentScreen("WithdrawalMfaConfirmation") { WithdrawalMfaConfirmationFragment() })
            } else {
                send()
            }
        }
    }

    /** The MFA page accepted the code: the withdrawal is requested. */
    fun confirmed() {
        if (mutableState.value.isSending) return
        mutableState.value = FlowConfirmationState(isSending = true)
        viewModelScope.launch { send() }
    }

    private suspend fun send() {
        run {
            val amount = BigDecimal.valueOf(calculation.amount.orZero()).setScale(2, RoundingMode.HALF_EVEN)
            val failure = when (val found = variants(amount)) {
                is Either.Left -> found.a
                is Either.Right -> {
                    val variant = found.b
                    val method = method
                    val option = method?.let { m -> variant.payoutOptions.providers.indexOfFirst { it.provider == m.id }.takeIf { it >= 0 } }
                    val refunds = if (method == null) calculation.refundSources().map { RefundDetails(it.id, emptyList(), calculation.currency, null) } else emptyList()
                    val fields = method?.details?.fields.orEmpty().associate { it.key to it.value.orEmpty() }
                    val params = RequestWithdrawalUseCase.RequestWithdrawalParams(variant, option, null, calculation.currency, fields, refunds)
                    val outcome = WithdrawalOutcome(title = method?.title.orEmpty(), amount = amount.toDouble(), currency = calculation.currency)
                    when (val result = repository.requestWithdrawal(params)) {
                        // The server refused the withdrawal: the rejected screen tells why, with its retry footer.
                        is Either.Left -> {
                            interactor.state.value = outcome.copy(reason = ReasonInfo(result.a.text(context), outcome.amount))
                            router.navigateTo(FragmentScreen("WithdrawalRejected") {
                                WithdrawalRejectedFragment().apply { arguments = bundleOf("feedbackFrom" to true) }
                            })
                        }
                        is Either.Right -> {
                            interactor.state.value = outcome
                            val sent = result.b
                            // A provider's page confirms the payout first; otherwise the answer is success or rejection.
                            router.navigateTo(when {
                                sent.redirectUrl != null -> AppScreens.WithdrawalResultScreen(sent)
                                sent.isSuccess -> FragmentScreen("WithdrawalSuccess") {
                                    WithdrawalSuccessFragment().apply {
                                        arguments = bundleOf("data" to WithdrawSuccessState(outcome.amount, outcome.currency, method?.title))
                                    }
                                }
                                else -> FragmentScreen("WithdrawalRejected") {
                                    WithdrawalRejectedFragment().apply { arguments = bundleOf("feedbackFrom" to true) }
                                }
                            })
                        }
                    }
                    null
                }
            }
            mutableState.update { FlowConfirmationState(false, failure?.text(context)) }
        }
    }

    fun back() = router.exit()

    /** A failure's text as the built screens show it: a server's error (its raw error list) as their serverError message. */
    private fun com.pelmemex.direct.temp_base.data.model.Failure.text(context: Context) =
        if (this is com.pelmemex.direct.temp_base.data.model.Failure.ServerError) context.getString(app.resources2.ResourceIds.serverError) else message(context)
}

/** The confirmation: the amount, where it goes, the server's refusal if any, and Confirm. */
@Composable
fun WithdrawalFlowConfirmationScreen(@Suppress("UNUSED_PARAMETER") calculation: WithdrawalData, @Suppress("UNUSED_PARAMETER") source: String) {
    val viewModel: WithdrawalFlowConfirmationViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    // The MFA page posts its SUCCESS to the activity's fragments while it stands in this screen's place (whose view is
    // gone by then), so the listener lives with the activity; the next confirmation's replaces it.
    val activity = ForegroundActivity.activity as? FragmentActivity
    DisposableEffect(activity) {
        activity?.supportFragmentManager?.setFragmentResultListener(SUCCESS, activity) { _, _ -> viewModel.confirmed() }
        onDispose { }
    }
    val data = viewModel.calculation
    Column(Modifier.padding(16.dp)) {
        Text(resolveString("withdrawalConfirmationTitle"))
        Text(app.checkout.formatAmount(data.amount.orZero(), data.currency), Modifier.testTag("confirmationAmount"))
        Text(viewModel.method?.title ?: resolveString(RefundStrings.refundButton), Modifier.testTag("confirmationMethod"))
        state.error?.let { Text(it, Modifier.testTag("confirmationError")) }
        Button(onClick = viewModel::confirm, enabled = !state.isSending) { Text("Confirm") }
        TextButton(onClick = viewModel::back) { Text("Back") }
    }
}
