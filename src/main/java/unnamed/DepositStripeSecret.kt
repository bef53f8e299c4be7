package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.AppNetworkModule
import app.di2.AppScreens
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.deposit.flexible.custom.stripe.impl.presentation.screen.secret.DepositStripeSecretViewModel
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.CardMultilineWidget
import depositresult.DepositResultStatus
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The Stripe secret deposit of the flexible flow (feature/deposit/flexible/custom/stripe DepositStripeSecretViewModel):
 * its actions, state and shown state, and its host screen, which the flexible flow opens for a deposit whose answer
 * holds a client secret (DepositAnalytics.onPaymentCreated).
 */

/** What the Stripe secret form hands its view model, and what the view model sends on (a secret to pay with, a failure). */
interface DepositStripeSecretAction {
    data class ClientSecretChanged(val clientSecret: String) : DepositStripeSecretAction
    data class UpdateFailed(val message: String) : DepositStripeSecretAction
}

/** The card brand as Stripe's card entry reports it. */
typealias CardBrand = com.stripe.android.model.CardBrand

data class CardChanged(val isComplete: Boolean, val brand: CardBrand) : DepositStripeSecretAction
data class SaveCardChanged(val isChecked: Boolean) : DepositStripeSecretAction
data class SecretReceived(val clientSecret: String) : DepositStripeSecretAction
data class Failed(val error: Throwable) : DepositStripeSecretAction
data object Back : DepositStripeSecretAction
data object BankwireDismissed : DepositStripeSecretAction
data object BankwireRequested : DepositStripeSecretAction
/** (Also the core deposit fields' reset of their error message.) */
data object Reset : DepositStripeSecretAction, FieldsIntent, PriceAlertListAction

/** The form's state: the card entry, the deposit it pays (its transaction, amount, currency and rate) and its secret. */
data class DepositStripeSecretState(
    val isLoading: Boolean = false,
    val isCheckboxChecked: Boolean = false,
    val isCardValid: Boolean = false,
    val isAmexSelected: Boolean = false,
    val isDialogVisible: Boolean = false,
    val clientSecret: String? = null,
    val transactionId: String? = null,
    val depositSum: BigDecimal? = null,
    val submittedSum: BigDecimal? = null,
    val currency: String? = null,
    val exchangeRate: BigDecimal? = null,
)

/** The form's first state. */
class StateFactory {
    fun create() = DepositStripeSecretState()
}

/** Where the Stripe form's outcomes lead (the flexible form's [DepositAnalytics] does it). */
class DepositRouterFactory

/** The card form: whether it can be confirmed, and the text of its confirm button. */
data class PaymentFormOutcome(val isValid: Boolean, val logoUrl: String) {
    /** The PaymentsIQ form's: the button's text, and whether it may submit. */
    constructor(text: String, isValid: Boolean) : this(isValid, text)
}

/** The bank-transfer dialog: shown with its texts, or not. */
sealed interface BankwireScreenState
data class BankwireTexts(val title: String, val body: String) : BankwireScreenState
data object BankwireNone : BankwireScreenState

/** Bank transfer details with a message and no rows yet. */
fun <T> BankwireDetails(message: String, transactions: List<T>): BankwireDetails<T> = BankwireDetails(title = message, fields = transactions)

data class DepositStripeSecretUiState(
    val isLoading: Boolean,
    val bankwireDetails: BankwireDetails<Any>,
    val paymentFormData: PaymentFormOutcome,
    val focusedField: String?,
    val screenState: BankwireScreenState,
)

/** Localisation keys of the Stripe form's bank-transfer texts. */
object ErrorMessages {
    const val detailsMessage = "bankwireDetailsMessage"
    const val dialogMessage = "bankwireDialogMessage"

    // The PaymentsIQ form's messages for a payment's error code.
    val invalidAmount = TextKey("paymentsIq_invalidAmount")
    val invalidOrUnspecifiedCurrency = TextKey("paymentsIq_invalidOrUnspecifiedCurrency")
    val orderCancelled = TextKey("paymentsIq_orderCancelled")
    val orderExpired = TextKey("paymentsIq_orderExpired")
    val cardWasBlocked = TextKey("paymentsIq_cardWasBlocked")
    val fraudSuspicion = TextKey("paymentsIq_fraudSuspicion")
    val insufficientFunds = TextKey("paymentsIq_insufficientFunds")
    val invalidCard = TextKey("paymentsIq_invalidCard")
    val suspectedFraudByVisa = TextKey("paymentsIq_suspectedFraudByVisa")
    val cardIsTemporaryBlocked = TextKey("paymentsIq_cardIsTemporaryBlocked")
    val cardLimitExceeded = TextKey("paymentsIq_cardLimitExceeded")
    val transactionRejected = TextKey("paymentsIq_transactionRejected")
    val securityPolicy = TextKey("paymentsIq_securityPolicy")
    val activeFraudSuspicion = TextKey("paymentsIq_activeFraudSuspicion")
    val cardIsBlocked = TextKey("paymentsIq_cardIsBlocked")
    val cardIsLost = TextKey("paymentsIq_cardIsLost")
    val authenticationFailed = TextKey("paymentsIq_authenticationFailed")
    val providerTechnicalIssue = TextKey("paymentsIq_providerTechnicalIssue")
    val incompleteAuthentication = TextKey("paymentsIq_incompleteAuthentication")
    val cardNotPermitted = TextKey("paymentsIq_cardNotPermitted")
    val transactionFailed = TextKey("paymentsIq_transactionFailed")
    val duplicateTransaction = TextKey("paymentsIq_duplicateTransaction")
    val invalidTerminal = TextKey("paymentsIq_invalidTerminal")
    val exceedsWithdrawalFrequencyLimit = TextKey("paymentsIq_exceedsWithdrawalFrequencyLimit")
    val pickUpCard = TextKey("paymentsIq_pickUpCard")
    val authorisationAmountLessWithdrawalAmount = TextKey("paymentsIq_authorisationAmountLessWithdrawalAmount")
    val paymentAccountTypeNotFound = TextKey("paymentsIq_paymentAccountTypeNotFound")
    val sameCurrencyRequired = TextKey("paymentsIq_sameCurrencyRequired")
    val minimumDeposit = TextKey("paymentsIq_minimumDeposit")
    val emailChanged = TextKey("paymentsIq_emailChanged")
    val commission = TextKey("paymentsIq_commission")
    val incorrectAmount = TextKey("paymentsIq_incorrectAmount")
    val formatValidation = TextKey("paymentsIq_formatValidation")
}

/** Opens the Stripe secret deposit of [payment], paid by the client [secret] of the server's answer. */
fun stripeSecretScreen(payment: Payment, secret: String) = FragmentScreen("DepositStripeSecret") {
    DepositStripeSecretFragment().apply {
        arguments = bundleOf("transaction" to payment.id, "amount" to payment.amount.toPlainString(), "currency" to payment.currency, "secret" to secret)
    }
}

/** The Stripe secret deposit of the deposit under "transaction", as DepositStripeSecretViewModel states it. */
class DepositStripeSecretFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        val args: Bundle = arguments ?: Bundle()
        StripeSecretScreen(
            viewModelWithArgs("transaction" to args.getString("transaction"), "amount" to args.getString("amount"), "currency" to args.getString("currency")),
            args.getString("secret").orEmpty(),
        )
    }
}

/**
 * The card (Stripe's card entry), the save-card box, the confirm button and the bank transfer instead; a confirmed
 * card becomes a Stripe payment method that pays the deposit's payment intent, after which the result shows.
 */
@Composable
internal fun StripeSecretScreen(viewModel: DepositStripeSecretViewModel, secret: String) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val checked = viewModel.stateFlow.collectAsStateWithLifecycle().value.isCheckboxChecked
    val context = LocalContext.current
    val card = remember { CardMultilineWidget(context) }
    LaunchedEffect(Unit) {
        viewModel.dispatch(SecretReceived(secret))
        viewModel.actionDispatcher.collect { action ->
            if (action is DepositStripeSecretAction.ClientSecretChanged) {
                try {
                    val intent = withContext(Dispatchers.IO) {
                        val stripe = AppNetworkModule.providesStripeApi(context, AppNetworkModule.providesStripeKey())
                        val method = stripe.createPaymentMethodSynchronous(PaymentMethodCreateParams.create(card.paymentMethodCard!!))
                        stripe.confirmPaymentIntentSynchronous(ConfirmPaymentIntentParams.createWithPaymentMethodId(method!!.id!!, action.clientSecret))
                    }
                    if (intent?.status == StripeIntent.Status.Succeeded) {
                        viewModel.router.navigator.replaceScreen(AppScreens.DepositResult(DepositResultStatus.Accepted))
                    } else {
                        viewModel.dispatch(Failed(IllegalStateException("Payment not completed: ${intent?.status}")))
                    }
                } catch (e: Exception) {
                    viewModel.dispatch(Failed(e))
                }
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        AndroidView(factory = {
            card.apply { setCardValidCallback { isValid, _ -> viewModel.dispatch(CardChanged(isValid, brand)) } }
        }, modifier = Modifier.fillMaxWidth())
        state.focusedField?.let { Text(it) }
        Row {
            Checkbox(checked, { viewModel.dispatch(SaveCardChanged(it)) })
            Text(StringResolver.resolve("saveCard"))
        }
        Button(onClick = { viewModel.dispatch(ConfirmClicked) }, enabled = state.paymentFormData.isValid && !state.isLoading) {
            Text(state.paymentFormData.logoUrl)
        }
        TextButton(onClick = { viewModel.dispatch(BankwireRequested) }) { Text(state.bankwireDetails.title.orEmpty()) }
    }
}
