package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.redirect.RedirectData
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.result.deposit.DepositKotaniPayResultFragment
import com.pelmemex.direct.ui.main.wallet.process.PaymentProcessFragment
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository
import com.pelmemex.feature.deposit.process.impl.presentation.viewmodel.PaymentProcessViewModel
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import java.math.BigDecimal

/*
 * The newer payment process (feature/deposit/process): a provider form hands it the started deposit
 * ([DepositResultData]: provider in merchantId, the provider's page in paymentId when the form already has one,
 * amount, USD value, pay currency in method); it makes the deposit on the app's server when no page is known yet,
 * and hands the provider's page on to the built web payment screen (ui/main/wallet/process/PaymentProcessFragment),
 * whose return pages lead to the deposit result.
 */

/** The deposit result's status: the built result screen's. */
typealias DepositStatus = depositresult.DepositResultStatus

/** The KotaniPay result screen: the built one. */
typealias KotaniPayResultFragment = DepositKotaniPayResultFragment

/** What the newer process is opened with. */
typealias PaymentProcessInput = DepositResultData

/** The flow that a web payment screen serves. */
enum class FlowType { Deposit }

/** The process's state: its input, and the page it starts from (the form's page, or none: the deposit is still to be made). */
data class PaymentProcessState(val input: PaymentProcessInput) {
    val url: String get() = input.paymentId.takeIf { it.startsWith("http://") || it.startsWith("https://") }.orEmpty()
}

data class PaymentProcessUiState(val url: String)

sealed interface PaymentProcessEvent {
    data object Init : PaymentProcessEvent
    data object Close : PaymentProcessEvent
    data object Continue : PaymentProcessEvent
    data class Navigate(val url: String) : PaymentProcessEvent
    data class Error(val url: String) : PaymentProcessEvent
}

sealed interface PaymentProcessEffect {
    data object Finish : PaymentProcessEffect
    data class Error(val url: String) : PaymentProcessEffect
}

/** Where an address leads: no page yet, a provider's page, one of the return pages, or an address the app can't open. */
sealed interface PaymentTarget {
    data object Start : PaymentTarget
    data class Page(val url: String) : PaymentTarget
    data object Success : PaymentTarget
    data object Processing : PaymentTarget
    data object Wallet : PaymentTarget
    data object External : PaymentTarget
}

/** What the process does for a target. */
sealed interface PaymentDestination {
    data object Create : PaymentDestination
    data class Open(val url: String) : PaymentDestination
    data class Result(val status: DepositStatus) : PaymentDestination
    data object Home : PaymentDestination
}

sealed interface PaymentOutcome {
    data object Close : PaymentOutcome
    data object Home : PaymentOutcome
    data object KotaniPay : PaymentOutcome
    data class Redirect(val depositType: Deposit.Type, val attemptId: String, val redirectUrl: String, val processCode: String) : PaymentOutcome
    data class Pending(val input: PaymentProcessInput) : PaymentOutcome
    data class Accepted(val input: PaymentProcessInput) : PaymentOutcome
}

/** The return pages are those that the deposit repository gives the provider (deposit/remote/DepositRepository2). */
fun resolveTarget(url: String): PaymentTarget = when (url) {
    "" -> PaymentTarget.Start
    "https://payments.example/success" -> PaymentTarget.Success
    "https://payments.example/processing" -> PaymentTarget.Processing
    "https://payments.example/wallet" -> PaymentTarget.Wallet
    "https://payments.example/error" -> PaymentTarget.External
    else -> if (url.startsWith("http://") || url.startsWith("https://")) PaymentTarget.Page(url) else PaymentTarget.External
}

/** A success is accepted, a processing payment pending; an address the app can't open has no destination. */
fun resolveDestination(target: PaymentTarget): PaymentDestination? = when (target) {
    PaymentTarget.Start -> PaymentDestination.Create
    is PaymentTarget.Page -> PaymentDestination.Open(target.url)
    PaymentTarget.Success -> PaymentDestination.Result(DepositStatus.Accepted)
    PaymentTarget.Processing -> PaymentDestination.Result(DepositStatus.Pending)
    PaymentTarget.Wallet -> PaymentDestination.Home
    PaymentTarget.External -> null
}

/** Makes the deposit of the process's input in the user's wallet, or follows the page or result it reached. */
class PaymentRepository(private val deposits: DepositRepository, private val wallets: WalletsRepository) {

    /** The wallet's name (its reference), as the flexible deposit's redirect step shows the account paid into. */
    suspend fun getAccountName(): String = (wallets.currentWallet.value
        ?: (wallets.getWallet() as? Outcome.Success<com.pelmemex.feature.profile.domain.models.Wallet>)?.data)?.reference.orEmpty()

    /** The account's verification status as it changes (the redirect step's account tells none: null, allowed). */
    fun observeVerificationStatus(): kotlinx.coroutines.flow.Flow<VerificationStatus?> = kotlinx.coroutines.flow.flowOf(null)

    suspend fun process(destination: PaymentDestination, input: PaymentProcessInput, @Suppress("UNUSED_PARAMETER") isDeposit: Boolean): PaymentOutcome =
        when (destination) {
            PaymentDestination.Create -> create(input)
            is PaymentDestination.Open -> PaymentOutcome.Redirect(Deposit.Type.IFrame, input.transactionId, destination.url, input.merchantId)
            is PaymentDestination.Result ->
                if (destination.status == DepositStatus.Accepted) PaymentOutcome.Accepted(input) else PaymentOutcome.Pending(input)
            PaymentDestination.Home -> PaymentOutcome.Home
        }

    /** A refused deposit closes the process and leaves the form, with its amount, to the user. */
    private suspend fun create(input: PaymentProcessInput): PaymentOutcome {
        val wallet = wallets.currentWallet.value
            ?: (wallets.getWallet() as? Outcome.Success<com.pelmemex.feature.profile.domain.models.Wallet>)?.data
            ?: return PaymentOutcome.Close
        val outcome = deposits.createDeposit(input.merchantId, wallet.uuid, input.method, input.amount.toDouble(), emptyMap(), null)
        val deposit = (outcome as? Outcome.Success)?.data ?: return PaymentOutcome.Close
        if (input.merchantId.startsWith("kotanipay")) return PaymentOutcome.KotaniPay
        val url = deposit.redirectUrl ?: return PaymentOutcome.Pending(input)
        return PaymentOutcome.Redirect(deposit.type, deposit.transactionId.orEmpty(), url, input.merchantId)
    }
}

/** The web payment screen: the built payment process, showing the provider's page. */
@Suppress("UNUSED_PARAMETER")
fun webPaymentScreen(depositType: Deposit.Type, flow: FlowType, attemptId: String, redirectUrl: String, processCode: String): Screen =
    FragmentScreen("PaymentProcess") {
        PaymentProcessFragment.newInstance(RedirectData(processCode, redirectUrl, BigDecimal.ZERO, "", ""))
    }

/** Opens the newer process with a provider form's started deposit ([kind]: the form's flow, 1 for a deposit). */
class PaymentParams(private val data: DepositResultData, @Suppress("UNUSED_PARAMETER") kind: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment =
        PaymentProcessingFragment().apply { arguments = bundleOf("payment_process_input" to data) }
}

/** The newer process's screen: it starts the process at its page, and waits while the deposit is made. */
class PaymentProcessingFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        val viewModel: PaymentProcessViewModel =
            viewModelWithArgs("payment_process_input" to requireArguments().getParcelable<DepositResultData>("payment_process_input"))
        LaunchedEffect(Unit) {
            viewModel.dispatch(PaymentProcessEvent.Init)
            viewModel.dispatch(PaymentProcessEvent.Navigate(viewModel.uiStateFlow.value.url))
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            CircularProgressIndicator()
            TextButton(onClick = { viewModel.dispatch(PaymentProcessEvent.Close) }) { Text(stringResource(R.string.cancel)) }
        }
    }
}
