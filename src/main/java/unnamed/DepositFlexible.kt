package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.redirect.RedirectData
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.result.deposit.DepositKotaniPayResultFragment
import com.pelmemex.feature.deposit.flexible.main.impl.presentation.viewmodel.DepositFlexibleViewModel
import com.github.terrakok.cicerone.Router
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.direct.temp_base.data.model.CacheStrategy
import com.pelmemex.direct.temp_base.data.model.PaymentProviderKey
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import app.data.Either
import app.di2.AppScreens
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.presentation.model.ArgSubmitFormField
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.model.SubmitFormField
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository
import depositresult.DepositResultStatus
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.Channel
import payment.providers.ObservePaymentProviders

/*
 * The flexible deposit form (DepositFlexibleViewModel): one deposit method's details, limits and entered amount,
 * held by DepositGateway, which loads them from the payment providers and the wallet and creates the deposit.
 */

// What the gateway holds: loading, failed, or the method's data.
sealed interface DepositDataState
data object DepositDataLoading : DepositDataState
data object DepositDataError : DepositDataState

class DepositConversion(val rate: BigDecimal)
class AccountInfoItem(val label: String, val value: String)

data class DepositData(
    val details: DepositDetails?,
    val amount: BigDecimal?,
    val currency: String?,
    val conversion: DepositConversion = DepositConversion(BigDecimal.ONE),
    val verificationStatus: VerificationStatus = VerificationStatus.NotRequired,
    val title: String = "",
    val accountInfo: List<AccountInfoItem> = emptyList(),
    val isRefreshing: Boolean = false,
    val notice: String? = null,
    val bonus: String? = null,
) : DepositDataState

class CurrencyLimit(val currency: String, val minAmount: BigDecimal?, val maxAmount: BigDecimal?) {
    /** The limits' option, as the QR form picks it: its currency. */
    val id: String get() = currency
}
class PaymentSystemOption(val id: String, val name: String) {
    val value: String get() = id
    val label: String get() = name
}

data class PaymentSystem(
    val id: String,
    val name: String,
    val options: List<PaymentSystemOption>?,
    val isEnabled: Boolean,
    val isSecondary: Boolean = false,
) {
    /** Whether the QR form lists it among the extra fields. */
    val isExtra: Boolean get() = isSecondary
}

class DepositDetails(
    val code: String?,
    val name: String,
    val type: String?,
    val defaultCurrency: String?,
    val currencyLimits: List<CurrencyLimit>,
    val paymentSystems: List<PaymentSystem>,
    val extraPaymentSystems: List<PaymentSystem> = emptyList(),
    val presetAmounts: List<BigDecimal>? = null,
) {
    fun findPaymentSystem(id: String) = paymentSystems.firstOrNull { it.id == id }
    fun findExtraPaymentSystem(id: String) = extraPaymentSystems.firstOrNull { it.id == id }

    // The same method as the QR form (QrPaymentViewModel) reads it: its limits per currency as options, the payment
    // systems as its fields, the preset amounts as its notes.
    val id: String get() = name
    val options: List<CurrencyLimit> get() = currencyLimits
    val defaultOptionId: String? get() = defaultCurrency
    val fields: List<PaymentSystem> get() = paymentSystems
    val extraFields: List<PaymentSystem> get() = extraPaymentSystems
    val notes: List<BigDecimal>? get() = presetAmounts
    fun findField(id: String) = findPaymentSystem(id) ?: findExtraPaymentSystem(id)
}

class DepositFlexibleInternalState(val data: DepositDataState)

// What the screen shows.
sealed interface DepositContent
data object DepositContentLoading : DepositContent
data object DepositContentEmpty : DepositContent
enum class DepositMethodType { COMMON, CRYPTO }
class DepositAmountData(val amount: BigDecimal?, val converted: BigDecimal, val currency: String?)
class DepositSystemItem(val id: String, val title: String, val isEnabled: Boolean, val isSelected: Boolean) {
    fun isVisible() = title.isNotEmpty()
}
class DepositContentLoaded(
    val presetAmounts: List<BigDecimal>,
    val amountData: DepositAmountData,
    val mainMethods: List<DepositSystemItem>,
    val secondaryMethods: List<DepositSystemItem>,
    val status: VerificationStatus,
    val methodType: DepositMethodType,
) : DepositContent
class HeaderItem(val label: String, val value: String, val rows: List<InfoRow> = emptyList()) : DetailsItem {
    /** A withdrawal details section's header: its title and info rows. */
    constructor(title: String, rows: List<InfoRow>) : this(title, "", rows)
    /** The copy-trading segment's header row: some followed strategy was not looked at yet. */
    companion object : CopyTradingListItem
}
class DepositHeader(val title: String, val items: List<HeaderItem>)
class DepositButton(val text: String, val isEnabled: Boolean)
class DepositScreenState(
    val content: DepositContent,
    val isRefreshing: Boolean = false,
    val header: DepositHeader? = null,
    val button: DepositButton? = null,
    val notice: String? = null,
    val bonus: String? = null,
)
class DepositFlexibleState(val screen: DepositScreenState)

// What the screen sends.
sealed interface DepositFlexibleEvent
class PaymentOptionsRequested(val title: String, val paymentSystemId: String, val selectedOptionId: String?) : DepositFlexibleEvent
class PaymentOptionSelected(val paymentSystemId: String, val optionId: String) : DepositFlexibleEvent
data object DepositClicked : DepositFlexibleEvent, FollowedStrategyEvent
class InfoRequested(val message: String) : DepositFlexibleEvent
/** The amount typed in the form; the gateway keeps it. */
class DepositAmountEntered(val text: String) : DepositFlexibleEvent
class PaymentOptionItem(val id: String, val name: String, val isSelected: Boolean, val icon: String?)

// One-off effects.
class ShowInfoDialog(val message: String, val title: String)
class ShowErrorMessage(val message: String) : com.pelmemex.core.presentation.component.Component.Event

// The deposit's outcome.
/** A created deposit; [extras] are the fields of the server's answer (a QR code to pay, for instance). */
class Payment(
    val id: String, val paymentMethodId: String?, val currency: String, val amount: BigDecimal, val declineReason: String? = null,
    val extras: Map<String, String>? = null,
)
enum class PaymentErrorCode(val code: String) { EmailIsNotRegisteredInPeska("email_is_not_registered_in_peska"), Declined("err_declined") }
class PaymentRejection(val errorCode: PaymentErrorCode?, val transactionId: String?, val message: String?)
sealed interface PaymentResult
class PaymentCreated(val payment: Payment) : PaymentResult
class PaymentRedirect(val method: String, val payment: Payment, val url: String, val params: Map<String, String>) : PaymentResult
class PaymentDeclined(val payment: Payment, val errorCode: PaymentErrorCode?, val message: String?) : PaymentResult
class PaymentError(val message: String) : PaymentResult
data object PaymentCancelled : PaymentResult
class PaymentRejected(val error: PaymentRejection) : PaymentResult
enum class FailureType { EmailIsNotRegisteredInPeska }
sealed interface FailureHint
class FailureHintMessage(val type: FailureType, val message: String) : FailureHint
data object NoFailureHint : FailureHint

sealed interface DepositRoute
data object RetryRoute : DepositRoute
class ErrorRoute(val message: String) : DepositRoute

/** The deposit to create: the amount and method that the gateway holds. */
data object DefaultDepositRequest

class DepositRetryEvent(val method: String)
enum class VerificationSource { Deposit }
class VerificationPromptEvent(val source: VerificationSource)

object DepositStrings {
    const val confirmButton = "depositConfirmButton"
    const val infoTitle = "depositInfoTitle"
    const val minAmount = "depositMinAmount"
    const val maxAmount = "depositMaxAmount"
    const val deposit = "depositButton"
}

object PaymentStrings {
    const val emailNotRegistered = "paymentEmailNotRegistered"
    // The PaymentsIQ form's saved cards.
    val newCardLabel = TextKey("newCardLabel")
    val paymentAccountsTitle = TextKey("paymentAccountsTitle")
}

fun convertAmount(amount: BigDecimal, rate: BigDecimal): BigDecimal = amount.multiply(rate)

fun withScale(scale: Int, value: BigDecimal): BigDecimal = value.setScale(scale, RoundingMode.HALF_UP)

/** Limits of zero mean none on that side. */
fun isAmountInRange(amount: BigDecimal?, min: BigDecimal, max: BigDecimal): Boolean =
    amount != null && amount >= min && (max.signum() == 0 || amount <= max)

fun isAmountAllowed(amount: BigDecimal?, details: DepositDetails, status: VerificationStatus): Boolean =
    amount != null && amount.signum() > 0 && details.paymentSystems.isNotEmpty() && !requiresVerification(status)

/** The statuses whose deposit waits for a verification step (see DepositFlexibleViewModel.handleStatus). */
fun requiresVerification(status: VerificationStatus): Boolean = status.ordinal in 2..4

fun paymentOptionIcon(optionId: String, methodCode: String?, isCrypto: Boolean): String? =
    if (isCrypto) "crypto_$optionId" else methodCode?.let { "${it}_$optionId" }

/** Whether a verification needs to come before paying with a method. */
class PaymentVerifier(private val gateway: () -> DepositData) {
    fun isVerified(paymentMethodId: String?): Boolean = !requiresVerification(gateway().verificationStatus)

    /** The same, as the PaymentsIQ form asks after a cancelled payment. */
    fun verify(paymentMethodId: String?): Boolean = isVerified(paymentMethodId)

    /** Whether the method's page opens outside the app (the redirect step asks per account): none does, it opens in the app. */
    @Suppress("UNUSED_PARAMETER")
    fun shouldOpenExternally(accountId: String): Boolean = false
}

class DepositStateMapper(private val strings: StringResolver, val config: Any) {
    val amountMapper = AmountMapper()
    val paymentSystemsChecker = PaymentSystemsChecker()
    val buttonTextMapper = ButtonTextMapper()
    val methodMapper = MethodMapper()

    // The same mappers, as the QR form names them.
    val rowMapper: MethodMapper get() = methodMapper
    val calculator: AmountMapper get() = amountMapper
    val fieldsValidator: PaymentSystemsChecker get() = paymentSystemsChecker

    inner class AmountMapper {
        @Suppress("UNUSED_PARAMETER")
        fun map(
            code: String?, amount: BigDecimal?, converted: BigDecimal, currency: String?, limits: List<CurrencyLimit>,
            status: VerificationStatus, conversion: DepositConversion,
        ) = DepositAmountData(amount, converted, currency)

        fun calculate(
            code: String?, amount: BigDecimal?, converted: BigDecimal, currency: String?, limits: List<CurrencyLimit>,
            status: VerificationStatus, conversion: DepositConversion,
        ) = map(code, amount, converted, currency, limits, status, conversion)
    }

    inner class PaymentSystemsChecker {
        fun hasAvailable(systems: List<PaymentSystem>) = systems.any { it.isEnabled }

        fun areValid(systems: List<PaymentSystem>) = hasAvailable(systems)
    }

    /** The button names the limit that the amount misses, else the amount to deposit. */
    inner class ButtonTextMapper {
        fun map(amount: BigDecimal?, limits: CurrencyLimit?, status: VerificationStatus): String {
            val min = limits?.minAmount
            val max = limits?.maxAmount
            return when {
                requiresVerification(status) -> strings.getString(DepositStrings.deposit)
                amount != null && min != null && amount < min -> strings.getString(DepositStrings.minAmount, "${min.toPlainString()} ${limits?.currency}")
                amount != null && max != null && max.signum() > 0 && amount > max ->
                    strings.getString(DepositStrings.maxAmount, "${max.toPlainString()} ${limits?.currency}")
                else -> strings.getString(DepositStrings.deposit)
            }
        }
    }

    inner class MethodMapper {
        @Suppress("UNUSED_PARAMETER")
        fun mapMethods(code: String?, systems: List<PaymentSystem>) =
            systems.map { DepositSystemItem(it.id, it.name, it.isEnabled, it.id == code) }

        fun map(code: String?, systems: List<PaymentSystem>) = mapMethods(code, systems)
    }
}

/**
 * Where the form's outcomes lead: the verification, the provider's page, the result or decline screen, through the
 * app's router ([navigator]).
 */
class DepositAnalytics(val navigator: Router) {
    /** The QR form's analytics events: no analytics service runs here, none is sent. */
    @Suppress("UNUSED_PARAMETER")
    fun track(event: Any) {}

    fun onVerificationRequired() {
        navigator.navigateTo(verificationScreen(null, VerificationFlow.Deposit, reason = DepositVerificationReason))
    }

    /** A bank transfer waits for the money: its instructions follow (the flexible flow's bankwire screens). */
    @Suppress("UNUSED_PARAMETER")
    fun onPaymentCreated(payment: Payment, verified: Boolean) {
        // A Stripe deposit answered with the client secret of its payment is paid by card on the Stripe secret form.
        val secret = payment.extras?.get(com.pelmemex.feature.deposit.common.domain.model.BankTransferField.KEY_CLIENT_SECRET)
        if (secret != null) {
            navigator.navigateTo(stripeSecretScreen(payment, secret))
        } else if (payment.paymentMethodId == PaymentProviderKey.KEY_BANK) {
            val amount = "${payment.amount.setScale(2, RoundingMode.HALF_UP).toPlainString()} ${payment.currency}"
            navigator.navigateTo(bankwireInstructionsScreen(BankwireFlowData(amount, emptyList(), BankwireForm(emptyList()))))
        } else if (payment.paymentMethodId == "kotanipay_mobileMoney") {
            // KotaniPay's mobile money opens its own result screen, as the flexible flow's redirect step does.
            navigator.navigateTo(FragmentScreen("DepositKotaniPayResult") { DepositKotaniPayResultFragment() })
        } else {
            navigator.navigateTo(AppScreens.DepositResult(DepositResultStatus.Pending))
        }
    }

    /** The provider's page; a deposit whose answer names a form ([method], [params]) posts that form to it. */
    fun onPaymentRedirect(method: String, payment: Payment, url: String, params: Map<String, String>) {
        val data = RedirectData(payment.paymentMethodId.orEmpty(), url, payment.amount, payment.amount.toPlainString(), payment.currency)
        navigator.navigateTo(
            if (method.isEmpty()) AppScreens.PaymentProcess(data)
            else AppScreens.MiddlewarePaymentWebViewForm(method, data, params.map { ArgSubmitFormField(it.key, it.value) }, Deposit.Type.SubmitForm),
        )
    }

    /** The Stripe form's bank transfer instead of the card: its instructions, for the amount of the deposit. */
    @Suppress("UNUSED_PARAMETER")
    fun onBankwireRequested(state: String?, depositSum: BigDecimal?, submittedCurrency: BigDecimal?, exchangeRate: BigDecimal?, tsfeTransactionNid: String?) {
        val amount = "${(submittedCurrency ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()} ${state.orEmpty()}".trim()
        navigator.navigateTo(bankwireInstructionsScreen(BankwireFlowData(amount, emptyList(), BankwireForm(emptyList()))))
    }

    /** The Stripe form's card payment failed: the decline screen, with the failure's message. */
    @Suppress("UNUSED_PARAMETER")
    fun onPaymentFailed(tsfeTransactionNid: String?, sum: BigDecimal?, submittedCurrency: String?, exchangeRate: BigDecimal?, errorDescription: String?, errorDetails: EmptyErrorDetails) {
        navigator.navigateTo(AppScreens.TransactionDepositError(errorDescription))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPaymentDeclined(methodId: String, currency: String, id: String, message: String?, code: String, amount: BigDecimal) {
        navigator.navigateTo(AppScreens.TransactionDepositError(message))
    }

    // The PaymentsIQ form's submit and failed attempts are analytics only (no analytics service runs here); a cancelled
    // payment that needs a verification leads to it, and a failed one to the decline screen.
    fun onSubmit() {}

    @Suppress("UNUSED_PARAMETER")
    fun onPaymentAttempt(provider: String, state: String, id: String, message: String?, code: String?, amount: BigDecimal?) {}

    @Suppress("UNUSED_PARAMETER")
    fun onVerified(data: String?, verified: Boolean) {
        if (!verified) onVerificationRequired()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onFailure(reason: String?, transaction: String?, message: String?, details: Any?) {
        navigator.navigateTo(AppScreens.TransactionDepositError(message))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPaymentRejected(transactionId: String?, name: String, amount: BigDecimal, currency: String, message: String?, hint: FailureHint) {
        navigator.navigateTo(AppScreens.TransactionError())
    }
}

/** The form's state kept across its screens (none is kept beyond the gateway here). */
class StateStore

/**
 * The flexible form's data: the method [providerKey] from the payment providers, its limits in the wallet's currency,
 * the entered amount and chosen options; it creates the deposit into the user's wallet through the deposit repository
 * ([deposits]).
 */
class DepositGateway(
    private val providerKey: String,
    private val providers: ObservePaymentProviders,
    private val wallets: WalletsRepository,
    private val deposits: DepositRepository,
    private val strings: StringResolver,
) {
    private var provider: PaymentProvider? = null
    private val state = MutableStateFlow<DepositDataState>(DepositDataLoading)
    private val routes = Channel<DepositRoute?>(Channel.BUFFERED)
    private val selectedOptions = mutableMapOf<String, String>()

    val dataFlow: Flow<DepositDataState> = state

    fun currentData(): DepositData = state.value as? DepositData ?: DepositData(null, null, null)

    suspend fun refresh() {
        val loaded = providers(CacheStrategy.ForceNetwork).first() as? Either.Right<List<PaymentProvider>>
        val provider = loaded?.right?.firstOrNull { it.key == providerKey }
        if (provider == null) {
            state.value = DepositDataError
            return
        }
        this.provider = provider
        val walletCurrency = wallets.currentWallet.value?.currency
        val currency = provider.currencySettings.firstOrNull { it.currency == walletCurrency }?.currency
            ?: provider.defaultCurrency ?: provider.currencySettings.firstOrNull()?.currency
        val name = provider.description ?: provider.key
        val details = DepositDetails(
            code = provider.key,
            name = name,
            type = provider.paymentType,
            defaultCurrency = provider.defaultCurrency,
            currencyLimits = provider.currencySettings.map { CurrencyLimit(it.currency, it.min?.toBigDecimal(), it.max?.toBigDecimal()) },
            paymentSystems = listOf(
                PaymentSystem(
                    provider.key, name,
                    provider.fields.flatMap { field -> field.options.map { PaymentSystemOption(it.key, it.value ?: it.key) } }.takeIf { it.isNotEmpty() },
                    isEnabled = true,
                ),
            ),
        )
        state.value = currentData().copy(details = details, currency = currency, title = name)
    }

    /** Loads the method again (the bankwire instructions' Retry). */
    suspend fun retry() = refresh()

    suspend fun observeRoutes(handler: suspend (DepositRoute?) -> Unit) {
        if (state.value == DepositDataLoading) refresh()
        for (route in routes) handler(route)
    }

    @Suppress("UNUSED_PARAMETER")
    fun showPaymentOptions(title: String, paymentSystemId: String, list: List<PaymentOptionItem>) {
        list.firstOrNull { it.isSelected }?.let { selectedOptions[paymentSystemId] = it.id }
    }

    fun selectPaymentOption(paymentSystemId: String, optionId: String) {
        selectedOptions[paymentSystemId] = optionId
    }

    fun onEvent(event: DepositFlexibleEvent) {
        if (event is DepositAmountEntered) {
            state.value = currentData().copy(amount = event.text.trim().toBigDecimalOrNull())
        }
    }

    fun startVerification() {
        routes.trySend(ErrorRoute(strings.getString("verificationRequired")))
    }

    /**
     * Creates the deposit through the deposit repository (which reads the wallet again after a created deposit); a
     * deposit whose answer is a form to submit ([Deposit.Type.SubmitForm]) names its fields, posted with the method's
     * own submit method, as the deposit form does.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun createDeposit(request: DefaultDepositRequest): PaymentResult? {
        val data = currentData()
        val details = data.details ?: return null
        val amount = data.amount ?: return null
        val currency = data.currency ?: return null
        val wallet = wallets.currentWallet.value ?: (wallets.getWallet() as? Outcome.Success<com.pelmemex.feature.profile.domain.models.Wallet>)?.data ?: return PaymentError(strings.getString(CommonStrings.genericError))
        val outcome = deposits.createDeposit(details.code ?: providerKey, wallet.uuid, currency, amount.toDouble(), selectedOptions.toMap(), null)
        val deposit = when (outcome) {
            is Outcome.Success -> outcome.data
            is Outcome.Error -> {
                val error = (outcome.cause as? ResponseError<*>)?.value as? DepositError
                    ?: return PaymentError(strings.getString(CommonStrings.genericError))
                return PaymentDeclined(Payment("", details.code, currency, amount), PaymentErrorCode.Declined, error.message)
            }
        }
        val payment = Payment(deposit.transactionId.orEmpty(), details.code, currency, amount, extras = deposit.fields.associate { it.key to it.value })
        val url = deposit.redirectUrl ?: return PaymentCreated(payment)
        if (deposit.type != Deposit.Type.SubmitForm) return PaymentRedirect("", payment, url, emptyMap())
        val form = deposit.fields.filterIsInstance<SubmitFormField>().associate { it.key to it.value }
        return PaymentRedirect(provider?.defaultSubmitFormMethod.orEmpty(), payment, url, form)
    }

    suspend fun repeatDeposit(request: DefaultDepositRequest): PaymentResult =
        createDeposit(request) ?: PaymentCancelled

    // The same data and steps as the QR form (QrPaymentViewModel) names them: its form is the data seen as a
    // DepositForm, its values the chosen options, its payment the deposit.
    val stateSource: Flow<Any> get() = dataFlow.map { if (it is DepositData) DepositForm(it) else it }

    fun currentState(): DepositForm = DepositForm(currentData())

    /** Loads the method, with the [fields] already chosen. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun submit(fields: Map<String, String>, params: Map<String, String>) {
        selectedOptions.putAll(fields)
        refresh()
    }

    fun changeValue(key: String, value: String) = selectPaymentOption(key, value)

    fun setFieldValue(fieldId: String, value: String) = selectPaymentOption(fieldId, value)

    fun showOptions(title: String, fieldId: String, options: List<PaymentOptionItem>) = showPaymentOptions(title, fieldId, options)

    /** Clears a failed load: the form shows loading again, until [reload] answers. */
    fun dismiss() {
        if (state.value == DepositDataError) state.value = DepositDataLoading
    }

    suspend fun reload() = refresh()

    /** The payment system that pays, among the method's. */
    fun selectMethod(method: String) = selectPaymentOption(PAYMENT_SYSTEM, method)

    /** The limits' option, that is the currency paid in. */
    fun selectOption(option: String) {
        state.value = currentData().copy(currency = option)
    }

    /** Back to the form's start: no amount, no option chosen. */
    fun goBack() {
        selectedOptions.clear()
        state.value = currentData().copy(amount = null)
    }

    fun handleIntent(intent: Any) {
        if (intent is DepositFlexibleEvent) onEvent(intent)
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun createPayment(fields: Map<String, String>): PaymentResult? = createDeposit(DefaultDepositRequest)

    @Suppress("UNUSED_PARAMETER")
    suspend fun retryPayment(fields: Map<String, String>): PaymentResult = repeatDeposit(DefaultDepositRequest)

    private companion object {
        const val PAYMENT_SYSTEM = "payment_system"
    }
}

/** Opens the flexible form of the method [providerKey] (the "DepositFlexible" screen). */
fun depositFlexibleScreen(providerKey: String) = FragmentScreen("DepositFlexible") {
    DepositFlexibleFragment().apply { arguments = bundleOf("provider" to providerKey) }
}

/** The flexible deposit form: the method under "provider", as DepositFlexibleViewModel states it. */
class DepositFlexibleFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        val args: Bundle = arguments ?: Bundle()
        DepositFlexibleScreen(viewModelWithArgs("provider" to args.getString("provider")))
    }
}

/**
 * The form's header, amount (typed or one of the preset amounts), the methods, notice and bonus, and the button that
 * names the missed limit; errors show in a snackbar, information in a dialog.
 */
@Composable
internal fun DepositFlexibleScreen(viewModel: DepositFlexibleViewModel) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    var info by remember { mutableStateOf<ShowInfoDialog?>(null) }
    var amount by remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is ShowErrorMessage -> snackbarHostState.showSnackbar(effect.message)
                is ShowInfoDialog -> info = effect
            }
        }
    }
    fun enter(text: String) {
        amount = text
        viewModel.dispatch(DepositAmountEntered(text))
    }
    val screen = state.screen
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        screen.header?.let { header ->
            Text(header.title)
            header.items.forEach { Text("${it.label}: ${it.value}") }
        }
        when (val content = screen.content) {
            DepositContentLoading -> CircularProgressIndicator()
            DepositContentEmpty -> Unit
            is DepositContentLoaded -> {
                OutlinedTextField(amount, ::enter, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.amount)) })
                content.amountData.currency?.let { Text(it) }
                Row { content.presetAmounts.forEach { preset -> TextButton(onClick = { enter(preset.toPlainString()) }) { Text(preset.toPlainString()) } } }
                (content.mainMethods + content.secondaryMethods).forEach { Text(it.title) }
            }
        }
        screen.notice?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
        screen.bonus?.let { Text(it) }
        screen.button?.let { button ->
            Button(onClick = { viewModel.dispatch(DepositClicked) }, enabled = button.isEnabled) { Text(button.text) }
        }
        SnackbarHost(snackbarHostState)
    }
    info?.let { shown ->
        AlertDialog(
            onDismissRequest = { info = null },
            confirmButton = { TextButton(onClick = { info = null }) { Text(stringResource(R.string.ok)) } },
            title = { Text(shown.title) },
            text = { Text(shown.message) },
        )
    }
}
