package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.pelmemex.core.domain.arch.Outcome
import kotlinx.coroutines.flow.first
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment
import com.pelmemex.feature.home.wallet.impl.presentation.viewmodel.HomeWalletViewModel
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.CoroutineContext

/** The wallet as the newer Home's wallet section holds it: the account summary of the server's wallet. */
typealias AccountInfo2 = AccountSummaryUseCase.AccountSummary

/** A balance held beside the wallet's own, in minor units ([scale] decimals). */
data class ExtraBalance(val amount: Long, val currency: String, val scale: Int)

/** The wallet's summary: its number, reference, balance and what can be withdrawn. */
fun Wallet.accountSummary() = AccountSummaryUseCase.AccountSummary(
    currency.orEmpty(), id = uuid, name = reference.orEmpty(), balance = balance ?: 0.0,
    available = availableForWithdrawAmount ?: 0.0,
)

/** The wallet that the Home follows: the server's wallet, loaded again on request. */
class ProfileRepository(private val wallets: WalletsRepository) {
    val profile: Flow<AccountInfo2?> = wallets.currentWallet.map { it?.accountSummary() }

    suspend fun refresh(@Suppress("UNUSED_PARAMETER") request: ProfileRequest) {
        wallets.getWallet(true)
    }

    // As the Home's copy-trading section names them: each change of the wallet owes it a sync, which loads it again.
    val profileFlow: Flow<AccountInfo2?> get() = profile
    suspend fun sync(request: ProfileRequest) = refresh(request)
}

data class ProfileRequest(val source: WalletSource)

/** Loads the server's wallet. */
class WalletLoader(private val wallets: WalletsRepository) {
    suspend fun load(): SuccessOrFailure<Wallet, Any?> = when (val wallet = wallets.getWallet(true)) {
        is Outcome.Success -> Success(wallet.data)
        is Outcome.Error -> Failure(wallet.cause)
    }
}

class WalletRepository(val source: WalletLoader) {
    /** The wallet's balance, the most that the newer withdrawal flow's funds step takes. */
    suspend fun loadBalance(): SuccessOrFailure<BalanceSummary, Any?> = when (val wallet = source.load()) {
        is Success -> Success(BalanceSummary(wallet.value.balance, wallet.value.currency))
        is Failure -> wallet
    }
}

/** The user's registration, from the profile's status. */
data class RegistrationInfo(val status: RegistrationStatus?)

class RegistrationRepository(private val profiles: com.pelmemex.feature.profile.domain.repositories.ProfileRepository) {
    suspend fun load(remote: Boolean): Result<RegistrationInfo> = when (val profile = profiles.getProfile(remote)) {
        is Outcome.Success -> Result.success(RegistrationInfo(RegistrationStatus.entries.firstOrNull { it.name == profile.data.status?.name }))
        is Outcome.Error -> Result.failure(IllegalStateException(profile.cause.toString()))
    }
}

/** A profile that still waits on its documents (pending) or was declined is asked to verify. */
data class VerificationDialog(val status: Profile.Status)

class VerificationRepository(private val profiles: com.pelmemex.feature.profile.domain.repositories.ProfileRepository) {
    suspend fun check(@Suppress("UNUSED_PARAMETER") isFirstVerification: Boolean): SuccessOrFailure<VerificationDialog, Any?> {
        val status = (profiles.getProfile(false) as? Outcome.Success)?.data?.status
        return if (status == Profile.Status.Pending || status == Profile.Status.Declined) Success(VerificationDialog(status)) else Failure(status)
    }
}

/** The wallet's balance as the server gives it; [Undefined] when it could not be had. */
sealed interface WalletBalanceResult {
    data object Undefined : WalletBalanceResult
    data class Balance(val amount: Double, val currency: String?) : WalletBalanceResult
}

/** An amount of money with its currency. */
data class PendingAmount(val amount: Double, val currency: String)

/** What the wallet can withdraw, and whether the server lets the profile withdraw (PermissionMakeWithdrawal). */
data class PendingWithdrawal(val amount: PendingAmount, val reference: String, val canWithdraw: Boolean)

/** The wallet section's details of it: its reference and amount (as the section reads them, in this order), and the permission. */
data class PendingWithdrawalDetails(val reference: String, val amount: PendingAmount, val canWithdraw: Boolean)

/** What Withdraw acts on, kept by the wallet section once loaded: the withdrawable amount, and whether the profile may withdraw it. */
data class PendingWithdrawalState(val amount: PendingAmount, val canWithdraw: Boolean)

/** The server's answer for the pending withdrawal, chained as the wallet section reads it. */
class PendingWithdrawalResponse(private val result: SuccessOrFailure<PendingWithdrawal, Any?>) {
    fun <R> flatMapSuccess(transform: (PendingWithdrawal) -> SuccessOrFailure<R, Any?>): SuccessOrFailure<R, Any?> =
        when (result) {
            is Success -> transform(result.value)
            is Failure -> result
        }
}

/** What the wallet can withdraw: the server's available-for-withdrawal amount of the wallet, with its reference. */
class PendingWithdrawalApi(private val wallets: WalletsRepository, private val permission: withdraw.GetPermissionMakeWithdrawalUseCase) {
    suspend fun fetch(): PendingWithdrawalResponse = PendingWithdrawalResponse(
        when (val wallet = wallets.getWallet(true)) {
            is Outcome.Success -> wallet.data.let { w ->
                val allowed = permission().let { it.isSuccess && it.getOrNull() == null }
                Success(PendingWithdrawal(PendingAmount(w.availableForWithdrawAmount ?: 0.0, w.currency.orEmpty()), w.reference.orEmpty(), allowed))
            }
            is Outcome.Error -> Failure(wallet.cause)
        }
    )
}

class PendingWithdrawalRepository(val api: PendingWithdrawalApi)

class PendingWithdrawalInteractor(val repository: PendingWithdrawalRepository) {
    /** What the wallet section tells and keeps: the wallet's reference, the amount and the permission. */
    fun details(withdrawal: PendingWithdrawal): SuccessOrFailure<PendingWithdrawalDetails, Any?> =
        Success(PendingWithdrawalDetails(withdrawal.reference, withdrawal.amount, withdrawal.canWithdraw))
}

/** Whether Withdraw starts the newer withdrawal flow (funds, methods, details, confirmation, success and rejected): the remote config's flag. */
class WithdrawalToggle(private val features: com.pelmemex.feature.toggle.domain.FeatureToggleRepository) {
    fun isEnabled() = features.isFeatureEnabled(featuretoggle.FeatureKey.WithdrawalToggle)
}

/** The newer withdrawal flow's first step (ui/withdrawal/funds), with the amount and currency that it starts from. */
data class WithdrawRequest(val amount: Double, val currency: String) : java.io.Serializable
data class WithdrawalFundsArgs(val request: WithdrawRequest, val step: Int)
object WithdrawalFundsFragment {
    fun newInstance(args: WithdrawalFundsArgs): Fragment = com.pelmemex.direct.ui.withdrawal.funds.WithdrawalFundsFragment().apply {
        arguments = android.os.Bundle().apply { putSerializable("withdrawal_funds", WithdrawParams(args.request, args.step)) }
    }
}

enum class HintType { FirstDepositHint }
data class Hint(val type: HintType)

/** The hints the user has seen, kept in the app's preferences. */
class HintsRepository(private val preferences: SharedPreferences) {
    fun markShown(hint: Hint) = preferences.edit().putBoolean("hint_shown_${hint.type.name}", true).apply()
}

/** The app's settings; the wallet section only holds them; the newer profile menu reads the user's names from it. */
class SettingsRepository() {
    private var personalInfo: app.profile.checks.GetPersonalInfo? = null

    constructor(personalInfo: app.profile.checks.GetPersonalInfo) : this() {
        this.personalInfo = personalInfo
    }

    /** The user's personal data of the server (or of the last load when not [refresh]). */
    suspend fun getUser(refresh: Boolean): SuccessOrFailure<com.pelmemex.feature.profile.domain.models.PersonalInfo, Any?> =
        when (val info = personalInfo?.invoke(refresh)) {
            is Outcome.Success -> Success(info.data)
            else -> Failure(info)
        }
}

/** The screens' configuration: number format settings. */
class Config {
    fun formatSettings(): FormatSettings = FormatSettings
}

/** The signed-in session: the user's profile and the app's preferences, each change of which reloads the wallet. */
class UserStore(private val profile: StateFlow<Profile?>) {
    fun observe(): Flow<Profile?> = profile
}
class SessionPreferences(val store: PreferenceStore)
class AuthSession(val userStore: UserStore, val preferences: SessionPreferences)
class AuthChecker(val session: AuthSession) {
    /** Whether a user is signed in to this session. */
    suspend fun isEnabled(): Boolean = session.userStore.observe().first() != null
}

object AppDispatchers {
    val background: CoroutineContext = Dispatchers.IO
}

object DoubleUtils {
    fun orZero(value: Double?): Double = value ?: 0.0
}

object NumberUtils {
    /** An equity threshold as an amount; none is zero (the newer withdrawal providers screen). */
    fun toAmount(value: Double?): Double = value ?: 0.0

    /** The copy account's positions with none selected (the followed strategy's close sheet dropped). */
    fun reset(state: ItemsState): ItemsState = state.copy(selectedItem = null)

    fun format(value: Double, currency: String, @Suppress("UNUSED_PARAMETER") compact: Boolean, @Suppress("UNUSED_PARAMETER") settings: FormatSettings): String =
        AmountFormatter.format(currency, value)

    fun formatDecimal(
        value: BigDecimal, currency: String, scale: Int, @Suppress("UNUSED_PARAMETER") compact: Boolean, showCurrency: Boolean,
        @Suppress("UNUSED_PARAMETER") settings: FormatSettings,
    ): String = value.setScale(scale, RoundingMode.HALF_UP).toPlainString().let { if (showCurrency) "$it $currency" else it }
}

/** The amount section's text colours: green once verified. */
object Colors {
    val verified = Color(0xFF1B8A3A)
    val regular = Color(0xFF202020)
}

/** What the wallet section shows: loading ([LoadingContent]), an error ([ErrorContent]), no wallet, or the wallet. */
interface WalletContent
data object ContentWithAccount : WalletContent
data object NoAccountState : WalletContent

enum class BlinkEffect { None, Blink }

sealed interface FeeInfo
data class FeeInfoPresent(val text: String) : FeeInfo
data object NoFeeInfo : FeeInfo

sealed interface AmountSectionState
data object EmptyAmount : AmountSectionState
data class AmountSection(val creditLimit: String?, val balances: List<String>, val color: ULong) : AmountSectionState

data class BalanceText(val text: String, val name: String, val isVisible: Boolean)

data class BalanceDetails(
    val id: String, val text: BalanceText, val currency: String, val available: Double,
    val amount: AmountSectionState, val fee: FeeInfo,
)

/** What the wallet section keeps. */
data class WalletViewState(
    val account: AccountInfo2? = null,
    val isError: Boolean = false,
    val isLoaded: Boolean = false,
    val isRefreshing: Boolean = false,
    val isVerified: Boolean = false,
    val balanceVisible: Boolean = true,
    val balanceWarningVisible: Boolean = false,
    val withdrawalsVisible: Boolean = true,
    val firstDepositHintVisible: Boolean = false,
    val walletVisible: Boolean = true,
    val verificationVisible: Boolean = false,
    val hints: List<Hint> = emptyList(),
    val pending: PendingWithdrawalState? = null,
)

/** What the wallet section shows (HomeWalletViewModel.reduce). */
data class WalletScreenState(
    val content: WalletContent,
    val details: BalanceDetails?,
    val blink: BlinkEffect,
    val balanceWarningVisible: Boolean,
    val withdrawalsVisible: Boolean,
    val firstDepositHintVisible: Boolean,
    val walletVisible: Boolean,
    val verificationVisible: Boolean,
)

sealed interface WalletAction
data object OpenWalletTabAction : WalletAction
data object OpenTransfersAction : WalletAction
data object OpenTransactionsAction : WalletAction
data object WithdrawAction : WalletAction
data object FirstDepositHintAction : WalletAction

data object TransfersOpened
data object TransactionsOpened
data class WithdrawClicked(val isEnabled: Boolean)

/** The wallet section's dialogs: verify, or a withdrawal that already waits. */
sealed interface WalletEvent
data class VerificationDialogEvent(val dialog: VerificationDialog) : WalletEvent
data class PendingWithdrawalEvent(val amount: PendingAmount, val reference: String) : WalletEvent

fun DialogEvent(dialog: VerificationDialog): WalletEvent = VerificationDialogEvent(dialog)
fun PendingWithdrawalDialog(amount: PendingAmount, reference: String): WalletEvent = PendingWithdrawalEvent(amount, reference)

/** The router as the wallet section navigates with it, and the screen on top (Cicerone tags fragments with their key). */
class ScreenRouter(private val router: Router) {
    fun navigateTo(screen: Screen) = router.navigateTo(screen)

    fun currentScreenKey(): String? = (ForegroundActivity.activity as? FragmentActivity)?.supportFragmentManager
        ?.fragments?.lastOrNull { it.isVisible }?.tag
}

/** The newer Home's wallet section: the balance, the wallet tab, transfers, transactions and withdraw. */
@Composable
fun HomeWalletSection(modifier: Modifier = Modifier) {
    val wallet: HomeWalletViewModel = viewModel()
    val state by wallet.uiStateFlow.collectAsState()
    val event by wallet.oneOffEvents.collectAsState(null)
    if (!state.walletVisible) return
    Column(modifier.padding(16.dp)) {
        when (state.content) {
            ErrorContent -> Text("walletError")
            NoAccountState -> Text("noWallet")
            ContentWithAccount -> Unit
            else -> Text("walletLoading")
        }
        state.details?.let { details ->
            Text("wallet ${details.text.name}", Modifier.clickable { wallet.dispatch(OpenWalletTabAction) }.padding(8.dp))
            Text(if (details.text.isVisible) details.text.text else "****")
            (details.fee as? FeeInfoPresent)?.let { Text("fee ${it.text}") }
            (details.amount as? AmountSection)?.let { amount ->
                amount.creditLimit?.let { Text("credit $it", color = Color(amount.color)) }
                amount.balances.forEach { Text(it, color = Color(amount.color)) }
            }
        }
        if (state.balanceWarningVisible) Text("balanceWarning")
        Row {
            Text("transfers", Modifier.clickable { wallet.dispatch(OpenTransfersAction) }.padding(8.dp))
            Text("transactions", Modifier.clickable { wallet.dispatch(OpenTransactionsAction) }.padding(8.dp))
            if (state.withdrawalsVisible) Text("withdraw", Modifier.clickable { wallet.dispatch(WithdrawAction) }.padding(8.dp))
        }
        when (val shown = event) {
            is VerificationDialogEvent -> Text("verify ${shown.dialog.status.key}")
            is PendingWithdrawalEvent -> Text("pendingWithdrawal ${AmountFormatter.format(shown.amount.currency, shown.amount.amount)}")
            else -> Unit
        }
    }
}
