package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.client.WithdrawalVariantsUseCase
import app.di2.AppScreens
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.feature.withdrawal.home.impl.presentation.viewmodel.HomeEvent
import com.pelmemex.feature.withdrawal.home.impl.presentation.viewmodel.WithdrawalHomeViewModel
import com.pelmemex.direct.core.Either
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import com.pelmemex.feature.withdrawal.funds.impl.presentation.viewmodel.WithdrawalFundsViewModel
import com.pelmemex.feature.withdrawal.funds.impl.presentation.viewmodel.WithdrawalViewState
import app.util3.orZero
import java.io.Serializable as JavaSerializable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import promo.fragment.FinancialHubPromoFragment

// The newer withdrawal flow's funds step (WithdrawalFundsViewModel and its fragment): its arguments, its preview of an
// amount from the server's withdrawal variants, its intents, state pieces and screen.

/** The funds step's arguments: the balance that its opener already knows (none: the step loads it) and the promo flag. */
data class WithdrawParams(
    val balance: WithdrawRequest? = null,
    val source: Int = 0,
    val openBankProPromo: Boolean = false,
) : JavaSerializable

/** The Serializable fragment argument under [key], or [default] when it is absent. */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "FunctionName")
fun <T> Fragment.SerializableOrDefault(key: String, default: T): Lazy<T> = lazy { arguments?.getSerializable(key) as T? ?: default }

/** The intents of the newer withdrawal screens: BackAction and RetryAction are the shared ones. */
typealias UserIntent = ViewIntent

data object OnInitAction : ViewIntent
data object ContinueAction : ViewIntent, WithdrawalDetailsAction
data object SupportAction : ViewIntent
data object OrderIdAction : ViewIntent
data object SubmitAction : ViewIntent, DepositAction
data object DismissPromoAction : ViewIntent
data class AmountChangedAction(val text: String) : ViewIntent

/** The wallet's events that the funds step reloads on (BalanceSource), and the one it sends. */
data object BalanceUpdatedEvent
data object AccountUpdatedEvent
data object PromoDismissedEvent

/** Analytics events of the funds step. */
data object OrderIdClickedEvent
data object SubmitClickedEvent

/** Why the typed amount can't be withdrawn: not a valid amount, or above what the server allows. */
sealed interface FundsAmountError
data object InvalidAmount : FundsAmountError
data class AmountAboveLimit(val limit: Double) : FundsAmountError

/** Why the server's preview failed: the amount is above the available [limit], or any other failure. */
sealed interface PreviewError
data class LimitExceeded(val limit: Double?) : PreviewError
data object GeneralError : PreviewError

object StringTable {
    const val amountInvalid = "amountInvalid"

    // the providers screen
    const val parameter = "withdrawalMinimumBalance"
    const val thresholdParameter = "withdrawalMinimumEquity"
    const val applyForwardBrandStatus = "withdrawalApplyForStatusTitle"
}

object StringCatalog {
    const val amountAboveLimit = "amountAboveLimit"
    const val applyForwardBrandStatus = "withdrawalApplyForStatus"
}

data class Param(val key: String, val value: String) : JavaSerializable

/** The server's preview of an amount, as the fee calculator reads it. */
data class PayOutItem(
    val maxAmount: Double?,
    val amount: Double?,
    val currency: String,
    val isVerified: Boolean,
    val isEnabled: Boolean,
    val backToSource: SourceSection?,
    val profit: ProfitSection?,
) {
    data class SourceSection(val amount: Double, val methods: List<SourceMethod>)
    data class SourceMethod(
        val amount: Double, val limit: Double, val total: Double, val name: String, val title: String,
        val params: Map<String, String>, val accountGroups: List<SourceGroup>,
    )
    data class SourceGroup(val amount: Double, val name: String?, val accounts: List<SourceAccount>)
    data class SourceAccount(
        val id: String, val amount: Double, val limit: Double, val title: String, val description: String?,
        val details: Map<String, String>?,
    )
    data class ProfitSection(val amount: Double?, val total: Double?, val limit: Double?, val methods: List<ProfitSource>)
    data class ProfitSource(
        val name: String, val groupName: String?, val title: String, val details: Map<String, String>?,
        val params: Map<String, String>, val limit: Double, val fee: Double?,
    )
}

/** The preview of a withdrawal: what may be withdrawn, the part that goes back to the deposit sources, the profit part. */
data class WithdrawalData(
    val maxAmount: Double?,
    val amount: Double?,
    val currency: String,
    val isVerified: Boolean,
    val profit: Profit?,
    val backToSource: BackToSource?,
    val isEnabled: Boolean,
    /** The two parts as the methods step chooses between them. */
    val refund: RefundData? = backToSource?.toRefund(),
    val payout: PayoutData? = profit?.toPayout(),
    /** The refund source whose details the details step fills. */
    val selectedMethod: RefundSource? = null,
) : JavaSerializable

data class BackToSource(val amount: Double, val currency: String, val methods: List<PaymentMethod>) : JavaSerializable {
    /** A method is still open while it has taken less than its limit. */
    fun hasAvailableMethods() = methods.any { it.amount < it.limit }

    fun hasAvailableAccounts() = methods.flatMap { it.accountGroups }.flatMap { it.accounts }.any { it.amount < it.limit }
}

data class PaymentMethod(
    val amount: Double,
    val limit: Double,
    val total: Double,
    val name: String,
    val title: String,
    val params: List<Param>,
    val accountGroups: List<AccountGroup>,
    val isSelected: Boolean,
    val requiresPoa: Boolean,
    val selectedAccount: PaymentAccount?,
) : JavaSerializable

data class AccountGroup(val amount: Double, val name: String?, val accounts: List<PaymentAccount>) : JavaSerializable

data class PaymentAccount(
    val id: String,
    val amount: Double,
    val limit: Double,
    val title: String,
    val description: String?,
    val details: List<Param>?,
) : JavaSerializable

data class Profit(
    val amount: Double?,
    val total: Double?,
    val limit: Double?,
    val methods: List<ProfitMethod>,
    val selected: String,
    val currency: String,
) : JavaSerializable {
    /** Profit is still open while the profit methods can take more than the amount given them. */
    fun isAvailable() = amount.orZero() < limit.orZero()
}

data class ProfitMethod(
    val name: String,
    val groupName: String?,
    val title: String,
    val icon: String?,
    val details: List<Param>?,
    val params: List<Param>,
    val limit: Double,
    val fee: Double?,
    val isSelected: Boolean,
) : JavaSerializable

/** A payout account's details, as the preview's rows show them (the group and the user's country name no other field). */
class DetailsMapper {
    fun map(details: Map<String, String>, group: String?, country: String?): List<Param> = details.map { Param(it.key, it.value) }

    /** A payout field as the server asks for it, as the flexible details step shows it. */
    fun toField(field: DetailField) = field.toPayoutField()
}

/** The wallet's withdrawal info: its order (reference) and the promotion to show. */
data class WithdrawalAccountInfo(val orderId: String?, val promoId: String?, val promoSource: String?)

/** What the account block shows of the withdrawal info: its order id. */
class WithdrawalAccountMapper {
    fun map(info: WithdrawalAccountInfo): String? = info.orderId
}

class FieldMapper(val accountMapper: WithdrawalAccountMapper = WithdrawalAccountMapper()) {
    companion object {
        /** Amounts that parse and lie in range but withdraw nothing. */
        val invalidAmounts = setOf("0", "0.", "0.0", "0.00")
    }

    /** The deposit's core fields as shown: the draft stands in the view state already, so it is shown as it is. */
    fun map(state: FieldsViewState): FieldsViewState = state
}

data class AccountBlockState(val orderId: String?, val continueRequested: Boolean, val isPromoVisible: Boolean)

data class ContentViewState(
    val maxAmount: Double?,
    val amountText: String,
    val currency: String,
    val amountErrorText: String?,
    val preview: WithdrawalData?,
    val isLoading: Boolean,
    val step: String,
    val isContinueEnabled: Boolean,
    val isAmountValid: Boolean,
    val accountState: AccountBlockState,
) : WithdrawalViewState

data object ErrorViewState : WithdrawalViewState, CopyTradingViewState {
    /** The contact details' connection error, shown or hidden. */
    operator fun invoke(isShown: Boolean): ContactDetailsViewState = ContactErrorViewState(isShown)
}
data object LoadingViewState : WithdrawalViewState, CopyTradingViewState

/** The wallet's balance: the most that may be withdrawn, in its currency. */
data class BalanceSummary(val maxAmount: Double?, val currency: String?)

/** The wallet's withdrawal info, from the server's wallet. */
class SessionChecker(private val wallets: WalletsRepository) {
    suspend fun loadAccountInfo(): Result<WithdrawalAccountInfo> = when (val wallet = wallets.getWallet(true)) {
        is com.pelmemex.core.domain.arch.Outcome.Success -> Result.success(WithdrawalAccountInfo(wallet.data.reference?.takeIf { it.isNotEmpty() }, null, null))
        is com.pelmemex.core.domain.arch.Outcome.Error -> Result.failure(IllegalStateException(wallet.cause.toString()))
    }
}

/** Whether the BankPro promo shows inside the funds step (on) or as its own screen (off). */
class FeatureFlags(private val enabled: Boolean) {
    fun isEnabled() = enabled
}

/** The signed-in user's profile, as its country reads. */
data class SessionProfile(val countryCode: String?)
class UserSession(val state: StateFlow<SessionProfile?>)
class UserSessionProvider(private val profile: StateFlow<Profile?>) {
    fun profile() = UserSession(MutableStateFlow(profile.value?.let { SessionProfile(it.country) }))
}

/**
 * The preview of an amount: the server's withdrawal variants for it. An amount above what the server makes available
 * is refused with that limit; the payout methods that take the amount make its profit section.
 */
class FeeCalculator(private val variants: WithdrawalVariantsUseCase) {
    /** The payout providers (the providers screen), from the server's withdrawal variants of [amount]. */
    suspend fun calculate(amount: Double, @Suppress("UNUSED_PARAMETER") instrumentId: String?) = providersOf(variants(BigDecimal.valueOf(amount)))

    suspend fun loadPreview(amount: Double, currency: String): SuccessOrFailure<PayOutItem, PreviewError> {
        val result = variants(BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_EVEN))
        if (result !is Either.Right) return Failure(GeneralError)
        val data = result.b
        val available = data.availableAmount?.toDouble()
        if (available != null && amount > available) return Failure(LimitExceeded(available))
        val taken = data.payoutOptions.amount?.toDouble()
        val methods = data.payoutOptions.providers.filter { it.available }.map {
            PayOutItem.ProfitSource(it.provider, null, it.localizedNameKey, null, emptyMap(), it.maxAmount?.toDouble().orZero(), null)
        }
        return Success(PayOutItem(
            available, amount, data.currency ?: currency, true, methods.isNotEmpty(), null,
            PayOutItem.ProfitSection(taken, available, taken, methods),
        ))
    }
}

/** Logs the funds step's events: the amount, the preview and each source shown or skipped. */
class Logger2(val tracker: AnalyticsTracker) {
    fun logForCurrency(currency: String, block: () -> Unit) {
        if (currency.isNotEmpty()) block()
    }

    fun logAmountEntered(maxAmount: Double?, amount: Double?, currency: String) =
        tracker.track(mapOf("event" to "withdrawal_amount_entered", "max" to maxAmount, "amount" to amount, "currency" to currency))

    fun logPreviewLoaded(preview: WithdrawalData, currency: String) =
        tracker.track(mapOf("event" to "withdrawal_preview_loaded", "amount" to preview.amount, "currency" to currency))

    fun logMethodShown(max: Double?, amount: Double?, methodAmount: Double?, limit: Double?, method: String, currency: String, source: String, groups: List<String>?) =
        tracker.track(mapOf("event" to "withdrawal_method_shown", "max" to max, "amount" to amount, "methodAmount" to methodAmount,
            "limit" to limit, "method" to method, "currency" to currency, "source" to source, "groups" to groups))

    fun logMethodSkipped(max: Double?, amount: Double?, methodAmount: Double?, limit: Double?, method: String, currency: String, source: String, groups: List<String>?) =
        tracker.track(mapOf("event" to "withdrawal_method_skipped", "max" to max, "amount" to amount, "methodAmount" to methodAmount,
            "limit" to limit, "method" to method, "currency" to currency, "source" to source, "groups" to groups))
}

fun Double.toSafeBigDecimal(): BigDecimal? = if (isNaN() || isInfinite()) null else BigDecimal.valueOf(this)

fun BigDecimal.withScale(scale: Int): BigDecimal = withScale(scale, this)

/** The app's activity screens by key. */
fun ActivityScreen.Companion.activityScreen(key: String): ActivityScreen = when (key) {
    "Support" -> AppScreens.Support()
    else -> throw IllegalArgumentException("No activity screen $key")
}

/** The BankPro promo that the funds step opens: the built one (AppScreens.BankProPromo), which reads no promo id. */
object BankProPromoFragment {
    fun newInstance(@Suppress("UNUSED_PARAMETER") promoId: String?, @Suppress("UNUSED_PARAMETER") source: String?): Fragment =
        FinancialHubPromoFragment()
}

/** The methods step, opened with the funds step's preview under its "calculation" key. */
object WithdrawalMethodsFragment {
    fun newInstance(data: WithdrawalData): Fragment =
        com.pelmemex.direct.ui.withdrawal.methods.WithdrawalMethodsFragment().apply { arguments = bundleOf("calculation" to data) }
}

/** The funds step: the amount field with its error, the wallet's order id, and Continue. */
@Composable
fun FundsScreen(@Suppress("UNUSED_PARAMETER") model: WithdrawParams) {
    val viewModel: WithdrawalFundsViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    // The flow's home: its prompt to open the profile status, over the step.
    val home: WithdrawalHomeViewModel = viewModel()
    val homeState by home.uiStateFlow.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.eventSender.collect { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
    }
    Column(Modifier.padding(16.dp)) {
        if (homeState.flag) {
            Text(StringResolver.resolve(StringCatalog.applyForwardBrandStatus), Modifier.testTag("profileStatusPrompt"))
            TextButton(onClick = { home.dispatch(HomeEvent.ProfileClicked) }) { Text("Profile status") }
            TextButton(onClick = { home.dispatch(HomeEvent.Dismissed) }) { Text("Dismiss") }
        }
        when (val ui = state) {
            LoadingViewState -> Text("withdrawalFundsLoading")
            ErrorViewState -> Button(onClick = { viewModel.dispatch(RetryAction) }) { Text("Retry") }
            is ContentViewState -> {
                Text(StringResolver.resolve("withdrawalAvailable") + " " + formatAmountText(ui.maxAmount.orZero(), ui.currency))
                OutlinedTextField(
                    value = ui.amountText,
                    // The field takes numbers only, as its decimal keyboard does, and can be cleared.
                    onValueChange = { if (it.isEmpty() || it.toDoubleOrNull() != null) viewModel.dispatch(AmountChangedAction(it)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    isError = ui.amountErrorText != null,
                    modifier = Modifier.testTag("amount"),
                )
                ui.amountErrorText?.let { Text(it, Modifier.testTag("amountError")) }
                // A refused amount leads to the payout providers and the balance that each asks for.
                if (ui.amountErrorText != null) {
                    TextButton(onClick = { openProviders() }) { Text(StringResolver.resolve(MessageStrings.accountDoesNotQualifyForLIGHTCLC)) }
                }
                ui.accountState.orderId?.let { TextButton(onClick = { viewModel.dispatch(OrderIdAction) }) { Text(it) } }
                Button(onClick = { viewModel.dispatch(ContinueAction) }, enabled = ui.isContinueEnabled && !ui.isLoading) {
                    Text("Continue")
                }
                TextButton(onClick = { viewModel.dispatch(SupportAction) }) { Text("Support") }
            }
        }
    }
}

/** The providers screen, under its key and with the argument that its fragment reads, on the app's router. */
private fun openProviders() {
    (ForegroundActivity.activity as? com.pelmemex.direct.ui.main.MainActivity)?.router?.navigateTo(FragmentScreen("WithdrawalProviders") {
        com.pelmemex.direct.ui.withdrawal.providers.WithdrawalProvidersFragment().apply {
            arguments = bundleOf("withdrawal_providers_data" to GetWithdrawProviders())
        }
    })
}

private fun formatAmountText(amount: Double, currency: String) = app.checkout.formatAmount(amount, currency)
