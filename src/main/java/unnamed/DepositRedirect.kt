package unnamed

import com.pelmemex.core.presentation.component.Component
import java.math.BigDecimal

// The flexible deposit's redirect step and its core fields (the amount and the currency it is paid in).

/** What the redirect step opens with: the currencies that the method takes, its code and whether it needs a verified account. */
data class DepositRedirectParams(
    val items: List<DepositCurrencyItem>,
    val code: String?,
    val requiresVerification: Boolean?,
)

/** A currency that the method takes. */
data class DepositCurrencyItem(val currency: String)

/**
 * The core fields as typed: the amount, the chosen currency, whether the user may deposit (verification), and
 * [method], whether the amount is one to send (the validator sets it; the redirect step reads it as AmountChangedEvent.isValid).
 */
data class DraftFields(
    val amount: BigDecimal? = null,
    val selectedCurrency: DepositCurrencyItem = DepositCurrencyItem(""),
    val method: Boolean = false,
    val isAllowed: Boolean = false,
)

data class FieldsComponentState(
    val params: DepositRedirectParams? = null,
    val verificationStatus: VerificationStatus? = null,
    val exchangeRates: Map<String, ExchangeRate> = emptyMap(),
) : Component.ModelState

data class FieldsViewState(
    val fields: DraftFields = DraftFields(),
    val baseCurrency: String = "",
    val exchangeRate: ExchangeRate? = null,
    val errorMessage: String? = null,
) : Component.ViewState

sealed interface FieldsIntent : Component.Action
data class FieldChanged(val value: String) : FieldsIntent
data class FieldSelected(val currency: String) : FieldsIntent

/**
 * The core fields tell the redirect step the amount, its currency and whether it is valid (sent on the shared
 * BalanceSource; the redirect step handles it as its AmountChangedEvent).
 */
data class BalanceUpdate(val amount: String, val currency: String?, val isValid: Boolean) : Component.Event

typealias AmountChangedEvent = BalanceUpdate

/** The analytics event of the user switching the deposit's currency. */
data class ExchangeRateSelected(val fromCurrency: String, val toCurrency: String)

/** The typed amount, or null when it is empty or no number. */
fun parseAmount(text: String?): BigDecimal? = text?.trim()?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()

/** Checks the core fields: an amount above zero in a currency chosen, on an account allowed to deposit. */
class DepositFieldsValidator {
    fun validate(state: FieldsViewState): FieldsViewState {
        val fields = state.fields
        val valid = fields.amount != null && fields.amount.signum() > 0 && fields.selectedCurrency.currency.isNotEmpty() && fields.isAllowed
        return state.copy(fields = fields.copy(method = valid))
    }
}
