package paycord

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import input.CountryCodeField
import input.InputField
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

/** What the Paycord form shows. */
data class PaycordPaymentViewState(
    val label: String,
    val icons: ImmutableList<String>,
    val currencySettings: CurrencySettings,
    val currencies: ImmutableList<String>,
    val paymentAddressState: InputField,
    val phoneNumberState: InputField,
    val phoneNumberCountryCode: CountryCodeField,
    val amount: BigDecimal? = null,
    val convertedAmount: BigDecimal = BigDecimal.ZERO,
    val walletCurrency: String = "",
    val rate: Rate? = null,
    val isCurrencyLoaded: Boolean = false,
    val isSubmitEnabled: Boolean = false,
    val isLoading: Boolean = false,
) : Component.ViewState
