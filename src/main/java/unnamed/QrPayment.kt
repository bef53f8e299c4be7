package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.deposit.flexible.custom.qr.impl.presentation.screen.main.QrPaymentViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/*
 * The QR payment of the flexible flow (QrPaymentViewModel): the method's form, held by DepositGateway as for the
 * flexible form, and the QR code of the created deposit (the server's answer fields qr_code, qr_code_to_copy), shown
 * until it expires.
 */

// The form as the QR payment reads the gateway's data (FormLoading and FormEmpty are the gateway's
// DepositDataLoading and DepositDataError).
class DepositForm(data: DepositData) {
    val method: DepositDetails? = data.details
    val title: String = data.title
    val amount = data.amount
    val conversion: DepositConversion = data.conversion
    val selectedOptionId: String? = data.currency
    val limits: VerificationStatus = data.verificationStatus
    val details: List<AccountInfoItem> = data.accountInfo
    val isLoading: Boolean = data.isRefreshing
    val summary: String? = data.bonus
    val notice: String? = data.notice

    /** What the button does before a code is made (see QrPaymentViewModel.loadPaymentDetails). */
    val flowType: VerificationStatus = data.verificationStatus
}

// The QR code's state: being made, failed, or shown (its code, the text to copy, when it expires).
sealed interface QrPhase
data object QrLoading : QrPhase
data object QrError : QrPhase
enum class QrStatus { Regular, NotRelevant, Expired }
enum class QrFormat { Raw, Link, EncodedImage }
data class QrReady(val code: String, val copyText: String?, val expiresAt: String, val status: QrStatus, val format: QrFormat) : QrPhase

/** The form ([DepositForm], or the gateway's loading or error state) and the QR code's phase. */
data class QrPaymentState(val form: Any, val phase: QrPhase?)

/** The start state: the gateway's form, no code made yet. */
class RepositoryStateFactory(private val gateway: DepositGateway, @Suppress("UNUSED_PARAMETER") tag: Byte) : () -> QrPaymentState {
    override fun invoke() = QrPaymentState(gateway.currentData().let { if (it.details == null) DepositDataLoading else DepositForm(it) }, QrLoading)
}

/** The screen state that nothing outside the view model keeps. */
class QrSavedState

// What the screen shows.
class QrFlags(val canDeposit: Boolean, val noCodeShown: Boolean, val buttonText: String)
class QrSideState(val phase: QrPhase, val flags: QrFlags)

class DepositFormState(
    val content: DepositContent,
    val isLoading: Boolean,
    val header: BankwireDetails<HeaderItem>?,
    val notice: String?,
    val summary: String?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
)

class DepositViewState(val form: DepositFormState, val side: QrSideState? = null)

object DetailFields {
    val readyButtonText = TextKey("qrPaymentNewCode")
    val retryButtonText = TextKey("qrPaymentGetCode")
}

object CommonTexts {
    val copiedMessage = TextKey("copiedMessage")
    val genericError = TextKey(CommonStrings.genericError)
}

// What the screen sends (the flexible screens send their own objects and events, of no common type).
typealias DepositViewIntent = Any
data object EmptyIntent
class PaymentMethodSelectIntent(val key: String, val value: String) {
    val fieldName: String get() = key
}
data object PaymentMethodSelectedIntent
class ConfirmIntent(val fieldId: String, val value: String)
class CardField(val fieldId: String, val value: Any)
class CardExpiryEntered(val fieldId: String, val value: String)
class PaymentFieldsChangedIntent(val title: String, val fieldId: String, val selectedValue: String?) {
    val fieldName: String get() = fieldId
}
data object DismissIntent
class MethodSelectIntent(val method: String)
class MethodOptionIntent(val option: String)
data object DepositSourceType
class CopyValueIntent(val text: String)
class ErrorResult(val text: String) : Effect {
    val message: String get() = text
}
data object CardKind

// What the screen is told.
class QrMessage(val message: String)

/** An outcome of the payment's page that the balance source passes on. */
sealed interface PaymentAction
data object ConfirmedAction : PaymentAction
class ActionMessage(val message: String) : PaymentAction

// The form's rules, as the flexible form applies them (unnamed/DepositFlexible.kt).
object AmountCalculator {
    fun isInRange(amount: java.math.BigDecimal?, min: java.math.BigDecimal, max: java.math.BigDecimal) = isAmountInRange(amount, min, max)
    fun isWithinLimits(amount: java.math.BigDecimal?, min: java.math.BigDecimal, max: java.math.BigDecimal) = isInRange(amount, min, max)
}

object LimitValidator {
    fun check(amount: java.math.BigDecimal?, method: DepositDetails, status: VerificationStatus) = isAmountAllowed(amount, method, status)
}

object DepositStatusChecker {
    /** Whether the button stays enabled whatever the amount: a verification comes first. */
    fun isUnrestricted(status: VerificationStatus) = requiresVerification(status)
    fun isFinal(status: VerificationStatus) = isUnrestricted(status)
}

object DecimalRounding {
    fun round(scale: Int, value: java.math.BigDecimal) = withScale(scale, value)
}

/** Enabled fields first; each group keeps its order. */
class SortComparator(@Suppress("UNUSED_PARAMETER") tag: Byte) : Comparator<PaymentSystem> {
    override fun compare(a: PaymentSystem, b: PaymentSystem) = b.isEnabled.compareTo(a.isEnabled)
}

// Time: the device's clock, the server's dates (ISO, UTC) and the code's expiry as shown.
object TimeSourceHolder {
    var instance: Clock = Clock.System
}

class ServerDate(private val instant: Instant) {
    fun toInstant() = instant
}

object DateParser {
    fun parse(text: String): ServerDate {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return ServerDate(Instant.fromEpochMilliseconds(format.parse(text)!!.time))
    }
}

object ExpiryFormatter {
    fun format(deadline: Instant): String =
        SimpleDateFormat("HH:mm", Locale.US).format(java.util.Date(deadline.toEpochMilliseconds()))
}

// The view model's coroutines.
object JobFactory {
    fun newJob(): Job = Job()
}

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> CatchingFlow(flow: Flow<T>, handler: suspend (Throwable) -> Unit, tag: Byte): Flow<T> = flow.catch { handler(it) }

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> BlockFlow(block: suspend FlowCollector<T>.() -> Unit, tag: Byte): Flow<T> = flow(block)

/** Waits until [deadline], then tells that the code expired. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CountdownBlock(deadline: Instant, continuation: Any?, tag: Byte): suspend FlowCollector<Any>.() -> Unit = {
    delay(deadline - TimeSourceHolder.instance.now())
    emit(QrStatus.Expired)
}

/** Loads the method as the screen opens. */
class InitialLoadBlock(private val viewModel: QrPaymentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleEvent(InitEvent)
    }
}

/** A payment page's outcome, told through the balance source. */
class BalanceUpdateHandler(private val viewModel: QrPaymentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte) : suspend (Any) -> Unit {
    override suspend fun invoke(update: Any) {
        viewModel.handleAction(update as? PaymentAction)
    }
}

/** Takes the gateway's form into the state, and the expiry of the code shown. */
class ViewModelFlowHandler(private val viewModel: QrPaymentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {
        if (value is QrStatus) {
            viewModel.reduceState { state -> (state.phase as? QrReady)?.let { state.copy(phase = it.copy(status = value)) } ?: state }
        } else {
            viewModel.reduceState { it.copy(form = value) }
        }
    }
}

/** A failed countdown leaves the code in error. */
class QrErrorHandler(private val viewModel: QrPaymentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.reduceState { it.copy(phase = QrError) }
    }
}

/** Opens the QR payment of the method [providerKey] (the "QrPayment" screen). */
fun qrPaymentScreen(providerKey: String) = FragmentScreen("QrPayment") {
    QrPaymentFragment().apply { arguments = bundleOf("provider" to providerKey) }
}

/** The QR payment of the method under "provider", as QrPaymentViewModel states it. */
class QrPaymentFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        val args: Bundle = arguments ?: Bundle()
        QrPaymentScreen(viewModelWithArgs("provider" to args.getString("provider")))
    }
}

/** The form's header and amount, the button that makes the code, then the code, its text to copy and its expiry. */
@Composable
internal fun QrPaymentScreen(viewModel: QrPaymentViewModel) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val clipboard = LocalClipboardManager.current
    var amount by remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        viewModel.events.collect { effect ->
            when (effect) {
                is QrMessage -> snackbarHostState.showSnackbar(effect.message)
                is CopyTextEffect -> {
                    clipboard.setText(AnnotatedString(effect.text))
                    effect.message?.let { snackbarHostState.showSnackbar(it) }
                }
            }
        }
    }
    fun enter(text: String) {
        amount = text
        viewModel.dispatch(DepositAmountEntered(text))
    }
    val form = state?.form
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        form?.header?.let { header ->
            header.title?.let { Text(it) }
            header.fields.forEach { Text("${it.label}: ${it.value}") }
        }
        when (val content = form?.content) {
            DepositContentLoading -> CircularProgressIndicator()
            is DepositContentLoaded -> {
                OutlinedTextField(amount, ::enter, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.amount)) })
                content.amountData.currency?.let { Text(it) }
                Row { content.presetAmounts.forEach { preset -> TextButton(onClick = { enter(preset.toPlainString()) }) { Text(preset.toPlainString()) } } }
            }
            else -> Unit
        }
        form?.notice?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
        val side = state?.side
        when (val phase = side?.phase) {
            is QrReady -> {
                Text(phase.code, Modifier.testTag("qr_code"))
                phase.copyText?.let { text ->
                    TextButton(onClick = { viewModel.dispatch(CopyValueIntent(text)) }, Modifier.testTag("qr_code_to_copy")) { Text(text) }
                }
                Text(if (phase.status == QrStatus.Regular) phase.expiresAt else StringResolver.resolve("qrPaymentExpired"))
            }
            else -> Unit
        }
        side?.flags?.let { flags ->
            if (flags.noCodeShown) {
                Button(onClick = { viewModel.dispatch(EmptyIntent) }, enabled = flags.canDeposit) { Text(flags.buttonText) }
            }
        }
        SnackbarHost(snackbarHostState)
    }
}
