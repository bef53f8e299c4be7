package unnamed

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.R
import com.pelmemex.feature.deposit.payrock.impl.presentation.viewmodel.PayrockProviderViewModel
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

/** What the Payrock form is opened with: the payment provider chosen in the methods list. */
@Parcelize
data class PayrockProviderData(val provider: PaymentProviderUi) : Parcelable

/** What the Payrock form's model starts from: the chosen provider. */
class PayrockInitializer(val provider: PaymentProviderUi)

/** A currency that the provider takes, with its limits; its id is its code. */
data class PaymentMethodItemGroup(val code: String, val min: Double?, val max: Double?) {
    val id: String get() = code
}

/**
 * The provider as the form deposits with it: its key ([name], sent with the deposit), default currency and methods; the
 * methods list serves no verification demand of its own, so whether the profile must be verified first is asked of it
 * when the deposit is sent.
 */
data class PayrockProvider(
    val name: String,
    val defaultCurrency: String?,
    val methods: List<PaymentMethodItemGroup>,
    val requiresVerification: Boolean = false,
)

/** The form's model: the provider, the verification status known, the rates loaded so far, the amount. */
data class PayrockState2(
    val provider: PayrockProvider,
    val verificationStatus: VerificationStatus? = null,
    val currencies: Map<String, ExchangeRate> = emptyMap(),
    val amount: BigDecimal? = null,
    val isSubmitting: Boolean = false,
) : Component.ModelState

/** What the form shows: the wallet's currency, the chosen method, the amount and its rate, whether it can be sent. */
data class PayrockFormState(
    val accountCurrency: String,
    val selectedMethod: ChippayMethod,
    val amount: BigDecimal? = null,
    val rate: ExchangeRate? = null,
    val isLoading: Boolean = false,
    val showVerificationPrompt: Boolean = false,
    val isVerificationRequired: Boolean = false,
    val canSubmit: Boolean = false,
    val isOutOfRange: Boolean = false,
    val showDetails: Boolean = false,
    /** The sheet that the user opened (fees, limits, rates, terms, help, currencies, balance, history), if any. */
    val openSheet: PayrockAction? = null,
) : Component.ViewState

private val noMethod = ChippayMethod("", 1.0, 9.9999999E7, null)

/** The form's first model: the provider of the methods list. */
@Suppress("UNUSED_PARAMETER")
fun StateFactory(initializer: PayrockInitializer, defaults: Int) = initializer.provider.let { provider ->
    PayrockState2(
        PayrockProvider(
            provider.provider ?: provider.key, provider.defaultCurrency,
            provider.currencySettings.map { PaymentMethodItemGroup(it.currency, it.min, it.max) },
        ),
    )
}

/** What the form shows first: the provider's first method, in the wallet's currency. */
@Suppress("UNUSED_PARAMETER")
fun ViewStateFactory(context: ComponentContext, defaults: Int) = PayrockFormState(
    accountCurrency = context.walletCurrency.ifEmpty { context.provider.defaultCurrency.orEmpty() },
    selectedMethod = context.provider.currencySettings.firstOrNull()?.let { ChippayMethod(it.currency, it.min, it.max) } ?: noMethod,
)

sealed interface PayrockDepositAction : PayrockAction
data object Init : PayrockDepositAction
data object Submit : PayrockDepositAction, PriceAlertListAction
data object DismissError : PayrockDepositAction
data object VerifyAgain : PayrockDepositAction
data object ClearAmount : PayrockDepositAction
data object ToggleDetails : PayrockDepositAction
data object Retry : PayrockDepositAction
data object ShowTerms : PayrockDepositAction
data object ShowFees : PayrockDepositAction
data object ShowLimits : PayrockDepositAction
data object ShowRates : PayrockDepositAction
data object OpenHelp : PayrockDepositAction
data object OpenTerms : PayrockDepositAction
data object ShowCurrencyList : PayrockDepositAction
data object ShowBalance : PayrockDepositAction
data object ShowHistory : PayrockDepositAction
data class SelectCurrency(val code: String) : PayrockDepositAction
data class SelectPaymentMethod(val index: Int) : PayrockDepositAction

/** Sent on the form's source when the deposit is to start at once (the start is tracked and the payment launched). */
data object InitEvent : Effect, com.pelmemex.core.presentation.component.Component.Event

/** A deposit to hand on: its attempt and the provider's page, when the form has one. */
data class DepositRequest2(val id: String, val paymentId: String?)

private class PayrockViewChange(private val change: (PayrockFormState) -> PayrockFormState) :
    SingleComponent.ViewChange<PayrockFormState>, (PayrockFormState) -> PayrockFormState {
    override fun apply(view: PayrockFormState) = change(view)
    override fun invoke(view: PayrockFormState) = change(view)
}

/** The method [item] is chosen; a method with a fixed amount replaces the entered one. */
@Suppress("UNUSED_PARAMETER")
fun ResetEffect(item: ChippayMethod, kind: Int): SingleComponent.ViewChange<PayrockFormState> = PayrockViewChange {
    it.copy(selectedMethod = item, amount = item.fixedAmount?.let { fixed -> BigDecimal.valueOf(fixed) } ?: it.amount)
}

/** The verification prompt is not needed. */
@Suppress("UNUSED_PARAMETER")
internal fun ResetEffect(form: PayrockProviderViewModel, kind: Int): SingleComponent.ViewChange<PayrockFormState> =
    PayrockViewChange { it.copy(isVerificationRequired = false) }

/** The wallet's currency [currency] and the method [method] are known. */
@Suppress("UNUSED_PARAMETER")
fun DialogEvent(method: ChippayMethod, currency: String, kind: Int): SingleComponent.ViewChange<PayrockFormState> =
    PayrockViewChange { it.copy(selectedMethod = method, accountCurrency = currency) }

/** The method [method] is chosen. */
@Suppress("UNUSED_PARAMETER")
fun PaymentMethodSelected(method: ChippayMethod, kind: Int): SingleComponent.ViewChange<PayrockFormState> =
    PayrockViewChange { it.copy(selectedMethod = method) }

/** Whether the deposit may be sent as far as the verification goes. */
@Suppress("UNUSED_PARAMETER")
fun SelectorInitializer(kind: Int, canSubmit: Boolean): SingleComponent.ViewChange<PayrockFormState> =
    PayrockViewChange { it.copy(canSubmit = canSubmit) }

/** The amount is checked against the limits of the method [code] (the chosen one); no amount is no error. */
@Suppress("UNUSED_PARAMETER")
internal fun PortfolioUpdateAction(form: PayrockProviderViewModel, code: String, kind: Int): SingleComponent.ViewChange<PayrockFormState> =
    PayrockViewChange { view ->
        val method = view.selectedMethod.takeIf { it.code == code }
        val amount = view.amount
        val outOfRange = method != null && amount != null &&
            (method.min?.let { amount < BigDecimal.valueOf(it) } == true || method.max?.let { amount > BigDecimal.valueOf(it) } == true)
        view.copy(isOutOfRange = outOfRange)
    }

/** A change of what the form shows for [action] (the form's own changes, which read its provider). */
@Suppress("UNUSED_PARAMETER")
internal fun StateReducer(action: PayrockAction, form: PayrockProviderViewModel, kind: Int): (PayrockFormState) -> PayrockFormState =
    PayrockViewChange { view ->
        when (action) {
            is SelectCurrency -> form.currentState().provider.methods.firstOrNull { it.code == action.code }
                ?.let { view.copy(selectedMethod = PaymentMethodMapper.toPaymentMethod(it)) } ?: view
            ClearAmount -> view.copy(amount = null, isOutOfRange = false)
            ToggleDetails -> view.copy(showDetails = !view.showDetails)
            Retry -> view.copy(openSheet = null)
            else -> view.copy(openSheet = action)
        }
    }

/** A change of what the form shows for [action] that needs nothing of the form. */
@Suppress("UNUSED_PARAMETER")
fun StateReducerNoOwner(action: PayrockAction, kind: Int): (PayrockFormState) -> PayrockFormState = PayrockViewChange { view ->
    if (action == ClearError) view.copy(isOutOfRange = false) else view.copy(openSheet = action)
}

/** The form's first load: the wallet's currency and the method to start with. */
@Suppress("UNUSED_PARAMETER")
internal fun InitialLoad(form: PayrockProviderViewModel, request: DepositRequest2?, kind: Int): suspend CoroutineScope.() -> Unit =
    { form.loadPaymentMethods() }

/**
 * Starts the deposit of [amount]: the form has no provider's page yet, so the newer payment process that it hands the
 * deposit to makes it on the app's server.
 */
@Suppress("UNUSED_PARAMETER")
internal fun StartPayment(form: PayrockProviderViewModel, amount: BigDecimal, request: DepositRequest2?, kind: Int): suspend CoroutineScope.() -> Unit =
    { form.submitDeposit(request ?: DepositRequest2(form.currentState().provider.name, ""), amount) }

/**
 * The Payrock deposit form: the amount (with the method's limits), the provider's currencies when it takes several, the
 * rate to the wallet's currency and the deposit button; a profile still to be verified is asked to verify first.
 */
@Composable
fun PayrockPaymentScreen(data: PayrockProviderData) {
    val viewModel: PayrockProviderViewModel = providerViewModel(data.provider)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    var amount by remember { mutableStateOf("") }
    LaunchedEffect(Unit) { viewModel.events.collect { if (it is ShowErrorMessage) snackbarHostState.showSnackbar(it.message) } }
    if (state.showVerificationPrompt) {
        AlertDialog(
            onDismissRequest = { viewModel.action(DismissError) },
            title = { Text(stringResource(R.string.verificationTitle)) },
            text = { Text(stringResource(R.string.verificationMessage)) },
            confirmButton = { TextButton({ viewModel.action(VerifyAgain) }) { Text(stringResource(R.string.verificationPositive)) } },
            dismissButton = { TextButton({ viewModel.action(DismissError) }) { Text(stringResource(R.string.verificationNegative)) } },
        )
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(data.provider.description ?: data.provider.key)
        OutlinedTextField(
            amount, { amount = it; viewModel.action(AmountChanged(it)) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.amount)) },
            suffix = { Text(state.selectedMethod.code) },
            isError = state.isOutOfRange,
            supportingText = { if (state.isOutOfRange) Text(stringResource(R.string.minAmountError)) },
        )
        if (data.provider.currencySettings.size > 1) Row {
            data.provider.currencySettings.forEachIndexed { index, method ->
                TextButton({ viewModel.action(SelectPaymentMethod(index)) }) { Text(method.currency) }
            }
        }
        state.rate?.let { rate -> state.amount?.let { Text("${AmountMath.multiply(rate.rate, it).toPlainString()} ${state.accountCurrency}") } }
        if (state.isLoading) CircularProgressIndicator()
        Button(
            { viewModel.action(Submit) }, Modifier.fillMaxWidth().testTag("common_next_button_id"),
            enabled = state.canSubmit && state.amount != null && !state.isOutOfRange && !state.isLoading,
        ) { Text(stringResource(R.string.deposit)) }
        SnackbarHost(snackbarHostState)
    }
}
