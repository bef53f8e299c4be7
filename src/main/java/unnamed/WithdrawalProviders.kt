package unnamed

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
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.Either
import com.pelmemex.feature.withdrawal.providers.impl.presentation.viewmodel.WithdrawalProvidersViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The newer withdrawal flow's providers screen (ui/withdrawal/providers): the payout providers with the balance or
// equity that each asks for, and the way on (a better profile status, or another way to fund the account).

/** What the providers screen is opened with, under its "withdrawal_providers_data" key: the account that it is for. */
data class GetWithdrawProviders(val instrumentId: String? = null) : java.io.Serializable

data class ProviderParamData(val name: String, val value: String)

/** A payout provider and the balance and equity that it asks for. */
data class WithdrawProvider(val name: String, val minBalance: Double, val equity: Double?, val params: List<ProviderParamData>)
data class ProvidersInfo(val providers: List<WithdrawProvider>)
data class ProvidersData(val currency: String, val info: ProvidersInfo?)

/** The payout providers of the server's withdrawal variants, each with its minimum; the server gives no equity threshold. */
fun providersOf(variants: Either<com.pelmemex.direct.temp_base.data.model.Failure, com.pelmemex.direct.data.WithdrawalVariants>): SuccessOrFailure<ProvidersData, Any?> =
    when (variants) {
        is Either.Left -> Failure(variants.a)
        is Either.Right -> Success(ProvidersData(variants.b.currency.orEmpty(), ProvidersInfo(variants.b.payoutOptions.providers.map {
            WithdrawProvider(it.localizedNameKey.ifEmpty { it.provider }, it.minAmount?.toDouble() ?: 0.0, null, emptyList())
        })))
    }

/** Whether the wallet holds nothing; [refresh] loads it again. */
class ZeroBalanceChecker(private val wallets: com.pelmemex.feature.profile.domain.repositories.WalletsRepository) {
    suspend fun isZeroBalance(): Boolean = when (val wallet = wallets.getWallet(false)) {
        is Outcome.Success -> (wallet.data.balance ?: 0.0) <= 0.0
        is Outcome.Error -> false
    }

    suspend fun refresh() {
        wallets.getWallet(true)
    }
}

class CoroutineDispatchers(val main: CoroutineDispatcher = Dispatchers.Main) {
    companion object {
        /** The background work's dispatcher, as the newer login and security screen names it. */
        val background get() = AppDispatchers.background
    }
}

data class ProvidersState(
    val providers: ProvidersData? = null,
    val isZeroBalance: Boolean = false,
    val canUpgradeStatus: Boolean = false,
    val instrumentId: String? = null,
)

/** The providers screen's start state (20): nothing loaded yet. */
fun ProvidersStateFactory(@Suppress("UNUSED_PARAMETER") dispatchers: CoroutineDispatchers, @Suppress("UNUSED_PARAMETER") which: Int) =
    ProvidersState()

enum class ProvidersEvent { Load, Back, Refresh, Retry, Close }

data class ProviderParam(val first: String, val second: String)
data class ProviderGroup(val title: String, val thresholdText: String, val params: List<ProviderParam>)
data class ProvidersHeader(val title: String, val actionText: String)

sealed interface ProvidersViewState {
    data object Loading : ProvidersViewState
    data object Empty : ProvidersViewState
    data class Content(val providerContent: List<ProviderGroup>, val header: ProvidersHeader) : ProvidersViewState
}

object MessageStrings {
    const val minimumBalanceAndEquitySlashParameter = "withdrawalMinimumBalanceAndEquity"
    const val accountDoesNotQualifyForLIGHTCLC = "withdrawalAccountDoesNotQualify"
    const val changeWithdrawalVariant = "withdrawalChangeVariant"
}

/** The screens that the providers lead to, by their number: the profile status (26) and the deposit methods. */
fun ProfileStatusFragmentCreator(@Suppress("UNUSED_PARAMETER") which: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean): Creator<FragmentFactory, Fragment> =
    Creator { com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment() }

/** The deposit methods take a deposit source of their own (a banner); the tab is the analytics event's alone. */
fun DepositMethodsFragmentCreator(@Suppress("UNUSED_PARAMETER") tab: TabType, source: String?, @Suppress("UNUSED_PARAMETER") which: Int): Creator<FragmentFactory, Fragment> =
    QrCodeScreenArgs(source, null, 0.toByte())

/** The providers, each with what it asks for, and the header's way on. */
@Composable
fun ProvidersScreen(@Suppress("UNUSED_PARAMETER") data: GetWithdrawProviders) {
    val viewModel: WithdrawalProvidersViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.padding(16.dp)) {
        when (val ui = state) {
            ProvidersViewState.Loading, ProvidersViewState.Empty -> Button(onClick = { viewModel.dispatch(ProvidersEvent.Retry) }) { Text("Retry") }
            is ProvidersViewState.Content -> {
                Text(ui.header.title)
                for (group in ui.providerContent) {
                    Text(group.title, Modifier.testTag("provider_" + group.title))
                    Text(group.thresholdText)
                }
                Button(onClick = { viewModel.dispatch(ProvidersEvent.Refresh) }) { Text(ui.header.actionText) }
            }
        }
        TextButton(onClick = { viewModel.dispatch(ProvidersEvent.Back) }) { Text("Back") }
    }
}

typealias ViewModelScopeProvider = app.viewmodel2.ViewModelScope
