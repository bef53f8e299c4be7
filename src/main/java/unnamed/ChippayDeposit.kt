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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.verification2.VerificationStepsCompleteFragment
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.R
import com.pelmemex.feature.deposit.chippay.impl.presentation.viewmodel.ChippayPaymentViewModel
import com.pelmemex.feature.payment_providers.presentation.model.CurrencySettingsUi
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/** What the Chippay form is opened with: the payment provider chosen in the methods list. */
@Parcelize
data class ChippayProviderData(val provider: PaymentProviderUi) : Parcelable

/** What the Chippay form starts from: the chosen provider and the wallet's currency. */
class ComponentContext(val provider: PaymentProviderUi, val walletCurrency: String)

/** The provider's payment settings: its methods (one per currency that it takes), and the provider the deposit is made with. */
data class ChippayPaymentConfig(val methods: List<CurrencySettingsUi>, val accountId: String)

/** A method of the form: its currency and limits, and the amount that it fixes, if any. */
data class ChippayMethod(val code: String, val min: Double?, val max: Double?, val fixedAmount: Double? = null)

/** A field's error: none, or the amount outside the method's limits. */
data class ChippayFieldError(val isOutOfRange: Boolean = false) {
    fun isError() = isOutOfRange
}

/** The Chippay form: the provider's methods and the rates loaded so far, the chosen method, amount and entries. */
data class ChippayPaymentModel(
    val paymentConfig: ChippayPaymentConfig,
    val currency: String,
    val method: ChippayMethod,
    val amount: BigDecimal? = null,
    val rates: Map<String, ExchangeRate?> = emptyMap(),
    val currentRate: ExchangeRate? = null,
    val firstInput: String = "",
    val secondInput: String = "",
    val limitError: ChippayFieldError = ChippayFieldError(),
    val balanceError: ChippayFieldError = ChippayFieldError(),
    val canSubmit: Boolean = false,
    val isLoading: Boolean = false,
    val isCompleted: Boolean = false,
) : Component.ModelState, Component.ViewState

/** What the form shows is its model. */
typealias ChippayPaymentViewState = ChippayPaymentModel

/** The form's start: the provider's methods, the first one chosen, in the wallet's currency. */
@Suppress("UNUSED_PARAMETER")
fun ChippayInitialState(launcher: CoroutineLauncher, context: ComponentContext, strings: StringResolver): ChippayPaymentViewState {
    val methods = context.provider.currencySettings
    return ChippayPaymentModel(
        paymentConfig = ChippayPaymentConfig(methods, context.provider.provider ?: context.provider.key),
        currency = context.walletCurrency.ifEmpty { context.provider.defaultCurrency.orEmpty() },
        method = methods.firstOrNull()?.let(PaymentMethodMapper::map) ?: ChippayMethod("", null, null),
    )
}

/** The form's model starts as the state that it shows. */
@Suppress("UNUSED_PARAMETER")
fun ChippayModelFactory(launcher: CoroutineLauncher, defaults: Int): (ChippayPaymentViewState) -> ChippayPaymentModel = { it }

/**
 * A change of the form: the first entry ([text], form), the second entry (form, text, 0), or the amount checked against
 * the limits of the method [text] names (form, code, 1).
 */
internal class StateTransform private constructor(private val change: (ChippayPaymentModel) -> ChippayPaymentModel) :
    (ChippayPaymentModel) -> ChippayPaymentModel {
    constructor(text: String, @Suppress("UNUSED_PARAMETER") form: ChippayPaymentViewModel) : this({ it.copy(firstInput = text) })
    constructor(@Suppress("UNUSED_PARAMETER") form: ChippayPaymentViewModel, text: String, kind: Int) : this(
        if (kind == 0) { model -> model.copy(secondInput = text) } else { model -> model.copy(limitError = limitError(model)) },
    )

    override fun invoke(model: ChippayPaymentModel) = change(model)

    private companion object {
        fun limitError(model: ChippayPaymentModel): ChippayFieldError {
            val amount = model.amount ?: return ChippayFieldError()
            val tooLow = model.method.min?.let { amount < BigDecimal.valueOf(it) } == true
            val tooHigh = model.method.max?.let { amount > BigDecimal.valueOf(it) } == true
            return ChippayFieldError(tooLow || tooHigh)
        }
    }
}

sealed interface ChippayPaymentAction : Component.Action
data object StartPayment : ChippayPaymentAction
data class AmountEntered(val amount: String) : ChippayPaymentAction
data class SelectMethod(val index: Int) : ChippayPaymentAction
data class FirstInputChanged(val text: String) : ChippayPaymentAction
data class SecondInputChanged(val text: String) : ChippayPaymentAction
data object ExitLambda : ChippayPaymentAction
data object DialogDismissed : ChippayPaymentAction, ProfileSettingsAction
data object VerifyClicked : ChippayPaymentAction

/** A refusal's message, shown in the form's snackbar. */
data class ChippayErrorEvent(val message: String) : Component.Event

/** Reads an entered amount in the user's locale. */
typealias AmountParser = BigDecimalUtils

/** Whether the user must verify the profile before depositing. */
typealias FieldValidator = FieldValidator2

/** Verification still to do: the legal checks to pass. */
typealias VerificationFlowStatusRequired = VerificationFlowStatus

/** The verification's last screen, as the provider forms open it. */
class VerificationCompleteCreator : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = VerificationStepsCompleteFragment()
}

/**
 * The Chippay deposit form: the amount (with the method's limits), the provider's currencies when it takes several,
 * the rate to the wallet's currency and the deposit button; a profile still to be verified is asked to verify first.
 */
@Composable
fun ChippayPaymentScreen(data: ChippayProviderData) {
    val viewModel: ChippayPaymentViewModel = providerViewModel(data.provider)
    val state by viewModel.mutableState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    var amount by remember { mutableStateOf("") }
    LaunchedEffect(Unit) { viewModel.events.collect { if (it is ChippayErrorEvent) snackbarHostState.showSnackbar(it.message) } }
    if (state.isCompleted) {
        AlertDialog(
            onDismissRequest = { viewModel.action(DialogDismissed) },
            title = { Text(stringResource(R.string.verificationTitle)) },
            text = { Text(stringResource(R.string.verificationMessage)) },
            confirmButton = { TextButton({ viewModel.action(VerifyClicked) }) { Text(stringResource(R.string.verificationPositive)) } },
            dismissButton = { TextButton({ viewModel.action(DialogDismissed) }) { Text(stringResource(R.string.verificationNegative)) } },
        )
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(data.provider.description ?: data.provider.key)
        OutlinedTextField(
            amount, { amount = it; viewModel.action(AmountEntered(it)) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.amount)) },
            suffix = { Text(state.method.code) },
            isError = state.limitError.isError(),
            supportingText = { if (state.limitError.isError()) Text(stringResource(R.string.minAmountError)) },
        )
        if (state.paymentConfig.methods.size > 1) Row {
            state.paymentConfig.methods.forEachIndexed { index, method ->
                TextButton({ viewModel.action(SelectMethod(index)) }) { Text(method.currency) }
            }
        }
        state.currentRate?.let { rate -> state.amount?.let { Text("${AmountMath.multiply(it, rate.rate).toPlainString()} ${state.currency}") } }
        if (state.isLoading) CircularProgressIndicator()
        Button({ viewModel.action(SubmitClicked) }, Modifier.fillMaxWidth().testTag("common_next_button_id"), enabled = state.canSubmit && !state.isLoading) {
            Text(stringResource(R.string.deposit))
        }
        SnackbarHost(snackbarHostState)
    }
}
