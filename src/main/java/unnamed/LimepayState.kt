package unnamed

import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import input.CountryCodeField
import java.math.BigDecimal

/**
 * What the Limepay form opens with, taken from the provider chosen in the methods list: its label, its key (sent with the
 * deposit), its default currency, the fields it shows in the header, the currencies it takes with their limits and the
 * phone number it asks for (its "phoneNumber" field, in the country of its "countryCode" field).
 */
data class ScreenData(
    val accountName: String,
    val accountNumber: String,
    val countryCode: String?,
    val fields: List<FieldItem>,
    val countries: List<MethodOption>,
    val phone: LimepayPhone?,
) {
    constructor(provider: PaymentProviderUi, label: String) : this(
        label, provider.provider.orEmpty(), provider.defaultCurrency,
        provider.fields.filter { it.key != "phoneNumber" && it.key != "countryCode" && it.defaultValue != null }.map { FieldItem(it.name ?: it.key, it.defaultValue!!) },
        provider.toDomain().currencySettings.map { MethodOption(it.currency, it.min, it.max) },
        provider.fields.firstOrNull { it.key == "phoneNumber" }?.let { phone ->
            LimepayPhone("", phone.required, Regex(phone.pattern ?: ".*"), provider.fields.firstOrNull { it.key == "countryCode" }?.defaultValue.orEmpty())
        },
    )
}

/** A currency the provider takes, with its limits. */
data class MethodOption(val code: String, val min: Double?, val max: Double?)

/** The chosen currency as the form checks the amount against it; a fixed amount replaces the entered one. */
data class PaymentMethodItem(val code: String, val minAmount: Double?, val maxAmount: Double?, val fixedAmount: Double?)

fun MethodOption.toPaymentMethod() = PaymentMethodItem(code, min, max, null)

fun PaymentMethodItem.defaultAmount(): BigDecimal? = fixedAmount?.toDecimal()

fun Double.toDecimal(): BigDecimal = BigDecimal.valueOf(this)

data class LimepayPhone(val phoneNumber: String, val isRequired: Boolean, val pattern: Regex, val countryCode: String, val isChanged: Boolean = false)

data class LimepayForm(
    val method: PaymentMethodItem = PaymentMethodItem("", null, null, null),
    val amount: BigDecimal? = null,
    val currency: String = "",
    val rate: ExchangeRate? = null,
    val rates: Map<String, ExchangeRate> = emptyMap(),
    val isChecked: Boolean = false,
)

data class LimepayState(
    val screen: ScreenData,
    val form: LimepayForm = LimepayForm(),
    val phone: LimepayPhone? = screen.phone,
    val isLoading: Boolean = false,
    val isProcessing: Boolean = false,
)

data class FieldItem(val name: String, val value: String)

data class Header(val name: String, val fields: List<FieldItem>)

data class PhoneFieldState(val value: String, val isValid: Boolean, val isRequired: Boolean, val error: String, val isChanged: Boolean) {
    fun isError() = !isValid
}

data class PhoneCountryInfo(val code: String, val flag: String)

object PhoneMetadata {
    fun parse(region: String) = PhoneCountryInfo(region, CountryCodeField.configureIcon(region))
}

data class PhoneSection(val fieldState: PhoneFieldState, val countryInfo: PhoneCountryInfo)

data class Summary(
    val isCheckedFlag: Boolean,
    val amount: BigDecimal?,
    val convertedAmount: BigDecimal,
    val method: PaymentMethodItem,
    val methods: List<String>,
    val rate: ExchangeRate?,
    val currency: String,
)

data class LimepayViewState(
    val header: Header,
    val phoneSection: PhoneSection?,
    val summary: Summary,
    val isLoading: Boolean,
    val isConfirmEnabled: Boolean,
    val isProcessing: Boolean,
)

sealed interface LimepayEvent
data class ItemSelected(val index: Int) : LimepayEvent
data class AmountChanged(val amount: String) : LimepayEvent, PayrockAction {
    /** The typed value under the name that the Payrock payout form reads. */
    val currency get() = amount
    /** The typed value under the name that the Payrock deposit form reads. */
    val value get() = amount
}
data class PhoneChanged(val phone: String) : LimepayEvent, PayrockAction {
    val currency get() = phone
}
data object CloseScreen : LimepayEvent
data object SubmitPayment : LimepayEvent
data object ClearError : LimepayEvent, PayrockAction
data object CheckVerification : LimepayEvent

data class ErrorEffect(val message: String)
