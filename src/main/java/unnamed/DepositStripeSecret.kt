package unnamed

import java.math.BigDecimal

/*
 * The Stripe secret deposit of the flexible flow (feature/deposit/flexible/custom/stripe DepositStripeSecretViewModel):
 * its actions, state and shown state. Nothing in the tree opens it.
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
data class PaymentFormOutcome(val isValid: Boolean, val logoUrl: String)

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
}
