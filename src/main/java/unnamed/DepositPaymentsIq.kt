package unnamed

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.webview.sendEvent
import app.webview.setOnMessageListener
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.flexible.custom.paymentsiq.impl.presentation.screen.DepositPaymentsIqViewModel
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.soltator.viewmodel.FxViewModel
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.Serializable

/*
 * The PaymentsIQ card deposit of the flexible flow (DepositPaymentsIqViewModel): the method's form (amount, limits),
 * the user's saved cards of the method, the PaymentsIQ card page (the app's hosted-fields page, which posts the card
 * it encrypted back through the web view's "AndroidInterface"), and the deposit that pays with the card or a saved
 * one, created as the flexible form creates it (DepositGateway) and paid on the provider's page.
 */

// What the screen was opened with: the method (its key, its provider, the merchant of its card page) and its title.
class PaymentsIqMethod(val id: String, val slug: String?, val merchantId: String?, val paymentAccountsFilter: String? = null)
class NameValue(val name: String, val value: String)
class DepositInput(val deposit: PaymentsIqMethod, val fixInvestmentId: String, val bankwireFields: List<NameValue> = emptyList())

// The method as the form reads it: its limits per currency, its fields (the card method itself) and its saved cards.
class PaymentsIqLimit(val id: String, val min: BigDecimal?, val max: BigDecimal?)
class PaymentsIqField(val id: String, val name: String, val options: List<PaymentSystemOption>?, val isEnabled: Boolean, val isExternal: Boolean, val order: Int) {
    fun isAvailable() = isEnabled
}
class PaymentsIqInfo(
    val id: String,
    val slug: String?,
    val limits: List<PaymentsIqLimit> = emptyList(),
    val defaultLimitId: String? = null,
    val fields: List<PaymentsIqField> = emptyList(),
    val extraFields: List<PaymentsIqField> = emptyList(),
    val accountItems: List<PaymentOptionItem>? = null,
) {
    fun findField(name: String) = (fields + extraFields).firstOrNull { it.id == name }
}

object DepositMapper {
    /** The method before its details load: its key and provider. */
    fun toInfo(method: PaymentsIqMethod) = PaymentsIqInfo(method.id, method.slug)
}

// The form: loading, failed, or the method's data with the amount entered.
sealed interface PaymentsIqFormState
data object PaymentsIqLoading : PaymentsIqFormState
data object PaymentsIqFailed : PaymentsIqFormState
data class PaymentsIqForm(
    val fixInvestmentId: String,
    val bankwireFields: List<BankwireField>,
    val depositInfo: PaymentsIqInfo?,
    val paymentAccountsFilter: String?,
    val amount: BigDecimal? = null,
    val status: VerificationStatus = VerificationStatus.NotRequired,
    val conversion: DepositConversion = DepositConversion(BigDecimal.ONE),
    val isProcessing: Boolean = false,
    val infoBlock: String? = null,
    val notices: List<String> = emptyList(),
) : PaymentsIqFormState

class BankwireField(val name: String, val value: String)
class BankwireFieldRow(val name: String, val value: String)

/** A saved card of the method (a payment account of the profile). */
class SavedCard(val slug: String?, val displayName: String)

/** The server's error codes of a card payment, in the order of the messages that the form shows for them. */
enum class PaymentsIqErrorCode(val code: String) {
    ErrInvalidAmount("err_invalid_amount"), ErrInvalidCurrency("err_invalid_or_unspecified_currency"),
    ErrOrderCancelled("err_order_cancelled"), ErrOrderExpired("err_order_expired"), ErrCardBlocked("err_card_was_blocked"),
    ErrFraudSuspicion("err_fraud_suspicion"), ErrInsufficientFunds("err_insufficient_funds"), ErrInvalidCard("err_invalid_card"),
    ErrSuspectedFraudByVisa("err_suspected_fraud_by_visa"), ErrCardTemporaryBlocked("err_card_is_temporary_blocked"),
    ErrCardLimitExceeded("err_card_limit_exceeded"), ErrTransactionRejected("err_transaction_rejected"),
    ErrSecurityPolicy("err_security_policy"), ErrActiveFraudSuspicion("err_active_fraud_suspicion"),
    ErrCardIsBlocked("err_card_is_blocked"), ErrCardIsLost("err_card_is_lost"), ErrAuthenticationFailed("err_authentication_failed"),
    ErrProviderTechnicalIssue("err_provider_technical_issue"), ErrIncompleteAuthentication("err_incomplete_authentication"),
    ErrCardNotPermitted("err_card_not_permitted"), ErrTransactionFailed("err_transaction_failed"),
    ErrDuplicateTransaction("err_duplicate_transaction"), ErrInvalidTerminal("err_invalid_terminal"),
    ErrWithdrawalFrequencyLimit("err_exceeds_withdrawal_frequency_limit"), ErrPickUpCard("err_pick_up_card"),
    ErrAuthorisationAmount("err_authorisation_amount_less_withdrawal_amount"),
    ErrPaymentAccountTypeNotFound("err_payment_account_type_not_found"), ErrSameCurrencyRequired("err_same_currency_required"),
    ErrMinimumDeposit("err_minimum_deposit"), ErrEmailChanged("err_email_changed"), ErrCommission("err_commission"),
    ErrIncorrectAmount("err_incorrect_amount"), ErrFormatValidation("err_format_validation"), ErrUnknown("err_unknown"),
}

class PaymentErrorState(val message: String?, val code: PaymentsIqErrorCode?)

/** The form's state: the method's form, the saved cards and the one chosen, and the last payment's params and error. */
data class DepositPaymentsIqState(
    val formState: PaymentsIqFormState = PaymentsIqLoading,
    val selectedAccount: SavedCard? = null,
    val accounts: List<SavedCard> = emptyList(),
    val paymentParams: Map<String, String> = emptyMap(),
    val paymentErrorState: PaymentErrorState? = null,
    val saveCard: Boolean = false,
    val merchantId: String? = null,
) {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun initial(input: DepositInput, gateway: PaymentsIqGateway) = DepositPaymentsIqState(merchantId = input.deposit.merchantId)
    }
}

// What the screen shows.
class FxFlexibleComponentState(
    val content: Any,
    val isProcessing: Boolean = false,
    val bankwire: BankwireDetails<BankwireFieldRow>? = null,
    val summary: PaymentFormOutcome? = null,
    val infoBlock: String? = null,
    val notices: List<String> = emptyList(),
)
class DepositFormData(
    val accountItems: List<PaymentOptionItem>,
    val calculation: DepositAmountData,
    val fields: List<PaymentsIqField>,
    val externalFields: List<PaymentsIqField>,
    val status: VerificationStatus,
    val type: DepositMethodType,
)
class PaymentSectionGroup(val title: String, val items: List<SelectOptionUi>, val current: SelectOptionUi)
class PaymentsIqScreenState(
    val form: FxFlexibleComponentState,
    val paymentAccountId: SavedCard? = null,
    val paymentAccountGroups: List<PaymentSectionGroup> = emptyList(),
    val iframeUrl: String = "",
    val showCvvField: Boolean = false,
    val paymentErrorMessage: String? = null,
)

// What the screen sends.
data object InitIntent
data object BackIntent
class ToggleIntent(val isChecked: Boolean)
/** The card page's message: the card it encrypted (or its error), as JSON. */
class CardDataEvent(val cardDataInput: String?)
/** A message for the user with the broker's error title. */
class PaymentsIqMessageIntent(val value: String)

// What the screen is told.
class ShowToastEvent(val message: String)
class ShowErrorEvent(val message: String, val title: String)
/** Asks the card page to send the card entered (the page's "webkitCallbackEvent"). */
class EmptyEvent

/** The view model's one-off effects. */
class PaymentsIqEffects private constructor(private val channel: EffectChannel<Any>) : Flow<Any> by channel {
    constructor(scope: kotlinx.coroutines.CoroutineScope) : this(EffectChannel(scope))

    fun send(effect: Any) = channel.send(effect)
}

@Serializable
class CardData(
    val error: String? = null,
    val encCreditcardNumber: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val encCvv: String? = null,
)

@Serializable
class EncryptCardMessage(val data: CardData? = null)

typealias JsonParser = kotlinx.serialization.json.Json

object PaymentsIqLog {
    fun log(priority: Int, message: String, tag: String?, error: Throwable?) {
        android.util.Log.println(priority, tag ?: "PaymentsIq", message + (error?.let { "\n" + android.util.Log.getStackTraceString(it) } ?: ""))
    }
}

/** The card page's colour scheme. */
sealed interface PageTheme
data object SystemTheme : PageTheme
data object LightTheme : PageTheme
data object DarkTheme : PageTheme

object UrlEncoding {
    val unreservedChars: Set<Char> = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()
}

object BrokerNames {
    val errorTitle = TextKey("errorTitle")
}

object AccountEligibility {
    fun isEligible(amount: BigDecimal?, info: PaymentsIqInfo, status: VerificationStatus) =
        amount != null && amount.signum() > 0 && info.fields.isNotEmpty() && !requiresVerification(status)
}

// Analytics events (no analytics service runs here).
data class PaymentEvent(val provider: String, val amount: Double, val usdAmount: Double, val currency: String, val message: String)
data class ErrorEvent(val message: String, val code: String)

// A payment's outcome as the form handles it; a payment that opens the provider's page or the result has none.
sealed interface PaymentsIqResult
class CancelledResult(val data: String?) : PaymentsIqResult
class PaymentsIqTransaction(val id: String, val amount: String, val externalId: String?, val provider: String?, val state: String, val processedAmount: BigDecimal?)
class PaymentAmountResult(val transaction: PaymentsIqTransaction, val errorCode: PaymentsIqErrorCode?, val message: String?) : PaymentsIqResult
class ErrorMessageResult(val error: DepositError) : PaymentsIqResult
class PaymentMessageResult(val message: String) : PaymentsIqResult
class PaymentFailure(val reason: String?, val transaction: String?, val message: String?, val details: Any?) : PaymentsIqResult
data object StripeResult : PaymentsIqResult

/** The user's saved cards of the method [provider] (the profile's payment accounts). */
class DepositApi(private val profile: ProfileRepository) {
    suspend fun fetch(provider: String): SuccessOrFailure<List<SavedCard>, Any?> = when (val outcome = profile.getPaymentAccounts()) {
        is Outcome.Success -> Success(outcome.data.filter { it.paymentProvider == provider && it.status == "active" }.map { SavedCard(it.id, it.reference ?: it.id) })
        is Outcome.Error -> Failure(outcome.cause)
    }
}

/** The card page's settings: the build, the language and the app's stored colour scheme. */
class PaymentsIqEnvironment(val appConfig: PaymentsIqConfig, val settings: SharedPreferences) {
    val localeProvider = this
    val preferences = this
    fun languageCode(): String = Locale.getDefault().language
}
class PaymentsIqConfig(val isProduction: Boolean, val showDebugInfo: Boolean)

/** The form's rules: its limits, its amount and button text, and when the card page asks for the CVV only. */
class DepositUseCases(val environment: PaymentsIqEnvironment, private val strings: StringResolver) {
    val appConfig = environment.appConfig
    private val buttons = DepositStateMapper(strings, appConfig).buttonTextMapper

    fun errorScreen() = PaymentsIqScreenState(form = FxFlexibleComponentState(DepositContentEmpty), paymentErrorMessage = strings.resolve(CommonStrings.genericError))

    val paymentAccountFilter = this
    /** The method's fields that pay in the method's provider. */
    @Suppress("UNUSED_PARAMETER")
    fun filterCreditCards(provider: String?, fields: List<PaymentsIqField>) = fields

    val amountCalculator = this
    @Suppress("UNUSED_PARAMETER")
    fun calculate(
        slug: String?, amount: BigDecimal?, converted: BigDecimal, limitId: String?, limits: List<PaymentsIqLimit>,
        status: VerificationStatus, conversion: DepositConversion,
    ) = DepositAmountData(amount, converted, limitId)

    val accountValidator = this
    fun isValid(fields: List<PaymentsIqField>) = fields.any { it.isAvailable() }

    val summaryFormatter = this
    /** The button's text: the limit that the amount misses, else the deposit. */
    fun format(amount: BigDecimal?, limit: PaymentsIqLimit?, status: VerificationStatus): String =
        buttons.map(amount, limit?.let { CurrencyLimit(it.id, it.min, it.max) }, status)

    /** A new card is entered on the card page; a saved one is paid without it. */
    @Suppress("UNUSED_PARAMETER")
    fun isCvvRequired(state: DepositPaymentsIqState, form: PaymentsIqForm) = state.selectedAccount == null
}

/**
 * The form's data as the flexible form's gateway ([deposit]) loads it (the method, the wallet's currency, the amount),
 * and the card payment, created as that gateway creates a deposit: a deposit paid on the provider's page opens it,
 * one refused tells why.
 */
class PaymentsIqGateway(private val deposit: DepositGateway, private val router: DepositAnalytics) {
    private var host: FxViewModel<*, DepositPaymentsIqState, *>? = null
    private var form = PaymentsIqForm("", emptyList(), null, null)
    private val effectChannel = Channel<Effect?>(Channel.BUFFERED)

    val effects: Flow<Effect?> = effectChannel.receiveAsFlow()

    fun formData() = form

    private fun show(next: PaymentsIqForm) {
        form = next
        host?.stateFlow?.update { it.copy(formState = next) }
    }

    /** Loads the method into the form of [host]; a method no longer offered fails the form. */
    suspend fun load(host: FxViewModel<*, DepositPaymentsIqState, *>, start: PaymentsIqForm) {
        this.host = host
        deposit.refresh()
        val data = deposit.currentData()
        val details = data.details
        if (details == null) {
            host.stateFlow.update { it.copy(formState = PaymentsIqFailed) }
            effectChannel.send(ErrorResult(StringResolver.resolve(CommonStrings.genericError)))
            return
        }
        val info = (start.depositInfo ?: PaymentsIqInfo(details.code.orEmpty(), null)).let { info ->
            PaymentsIqInfo(
                info.id, info.slug, details.currencyLimits.map { PaymentsIqLimit(it.currency, it.minAmount, it.maxAmount) }, data.currency,
                details.paymentSystems.mapIndexed { i, system -> PaymentsIqField(system.id, system.name, system.options, system.isEnabled, false, i) },
            )
        }
        show(start.copy(depositInfo = info, paymentAccountsFilter = start.paymentAccountsFilter ?: data.currency, amount = data.amount, status = data.verificationStatus, conversion = data.conversion))
    }

    /** The amount typed (the form's other intents change nothing here). */
    fun dispatchIntent(intent: Any) {
        deposit.handleIntent(intent)
        if (intent is DepositAmountEntered) show(form.copy(amount = deposit.currentData().amount))
    }

    fun setFieldValues(fieldId: String, fieldName: String, items: List<PaymentOptionItem>) = deposit.showPaymentOptions(fieldName, fieldId, items)

    fun updateField(name: String, value: String) = deposit.selectPaymentOption(name, value)

    /** A saved card was chosen: the form shows again with it. */
    fun confirmSelection() = show(form)

    /** Pays with [params] (the card the page encrypted, or a saved card): null once the payment's next screen opens. */
    suspend fun payWithAccount(params: Map<String, String>): PaymentsIqResult? {
        show(form.copy(isProcessing = true))
        params.forEach { (key, value) -> deposit.selectPaymentOption(key, value) }
        val result = deposit.createDeposit(DefaultDepositRequest)
        show(form.copy(isProcessing = false))
        return when (result) {
            null -> PaymentMessageResult(StringResolver.resolve(CommonStrings.genericError))
            is PaymentRedirect -> null.also { router.onPaymentRedirect(result.method, result.payment, result.url, result.params) }
            is PaymentCreated -> null.also { router.onPaymentCreated(result.payment, true) }
            is PaymentDeclined -> ErrorMessageResult(DepositError(result.message, Deposit.ErrorCode.ErrDeclinedOtherReason))
            is PaymentError -> PaymentMessageResult(result.message)
            PaymentCancelled -> CancelledResult(null)
            is PaymentRejected -> ErrorMessageResult(DepositError(result.error.message, Deposit.ErrorCode.ErrDeclinedOtherReason))
        }
    }

    /** Pays again with the params of the last payment. */
    suspend fun submitPayment(params: Map<String, String>): PaymentsIqResult = payWithAccount(params) ?: StripeResult
}

/** Opens the PaymentsIQ card deposit of the method [provider] (the "DepositPaymentsIq" screen). */
fun paymentsIqScreen(provider: PaymentProvider, title: String) = FragmentScreen("DepositPaymentsIq") {
    DepositPaymentsIqFragment().apply {
        arguments = bundleOf(
            "provider" to provider.key, "channel" to provider.provider, "title" to title,
            "merchant" to provider.fields.firstOrNull()?.defaultValue,
        )
    }
}

/** The PaymentsIQ card deposit of the method under "provider", as DepositPaymentsIqViewModel states it. */
class DepositPaymentsIqFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        val args: Bundle = arguments ?: Bundle()
        PaymentsIqScreen(
            viewModelWithArgs(
                "provider" to args.getString("provider"), "channel" to args.getString("channel"), "title" to args.getString("title"),
                "merchant" to args.getString("merchant"),
            ),
        )
    }
}

/**
 * The form's title and amount, the saved cards, the card page, the button (which names a missed limit) and the
 * payment's error; messages show in a snackbar.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun PaymentsIqScreen(viewModel: DepositPaymentsIqViewModel) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    var amount by remember { mutableStateOf("") }
    val page = remember { mutableStateOf<WebView?>(null) }
    LaunchedEffect(Unit) {
        viewModel.effectChannel.collect { effect ->
            when (effect) {
                is ShowToastEvent -> snackbarHostState.showSnackbar(effect.message)
                is ShowErrorEvent -> snackbarHostState.showSnackbar("${effect.title}: ${effect.message}")
                is EmptyEvent -> page.value?.sendEvent("webkitCallbackEvent")
            }
        }
    }
    val form = state.form
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        form.bankwire?.title?.let { Text(it) }
        when (val content = form.content) {
            is DepositFormData -> {
                OutlinedTextField(amount, { amount = it; viewModel.dispatch(DepositAmountEntered(it)) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.amount)) })
                state.paymentAccountGroups.forEach { group ->
                    Text(group.title)
                    (group.items + SelectOptionUi("new_card", StringResolver.resolve(PaymentStrings.newCardLabel.value), null)).forEach { item ->
                        TextButton(onClick = { viewModel.dispatch(PaymentMethodSelectIntent("payment_account", item.value)) }) {
                            Text(if (item.value == group.current.value) "✓ ${item.label}" else item.label)
                        }
                    }
                }
                content.calculation.currency?.let { Text(it) }
            }
            else -> CircularProgressIndicator()
        }
        if (state.iframeUrl.isNotEmpty()) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = WebViewClient()
                        setOnMessageListener { message -> post { viewModel.dispatch(CardDataEvent(message)) } }
                        page.value = this
                    }
                },
                modifier = Modifier.fillMaxWidth().height(240.dp).testTag("payments_iq_page"),
                update = { web -> if (web.url != state.iframeUrl) web.loadUrl(state.iframeUrl) },
            )
        }
        state.paymentErrorMessage?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
        form.summary?.let { summary ->
            Button(onClick = { viewModel.dispatch(EmptyIntent) }, enabled = summary.isValid && !form.isProcessing) { Text(summary.logoUrl) }
        }
        SnackbarHost(snackbarHostState)
    }
}
