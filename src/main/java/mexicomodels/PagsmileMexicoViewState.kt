package mexicomodels

import app.ui.dropdown.TextFieldBindingDropdownItem
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import input.CountryCodeField
import input.InputField
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

/** What the Pagsmile Mexico form shows. */
data class PagsmileMexicoViewState(
    val currencySettings: CurrencySettings,
    val title: String,
    val subtitle: String,
    val icons: ImmutableList<String>,
    val currencyCodes: ImmutableList<String>,
    val paymentAddressState: InputField,
    val phoneNumberData: PhoneNumberData,
    val walletData: WalletData,
    val documentTypeList: ImmutableList<TextFieldBindingDropdownItem>,
    val amount: BigDecimal? = null,
    val walletAmount: BigDecimal = BigDecimal.ZERO,
    val walletCurrency: String = "",
    val rate: Rate? = null,
    val isSubmitEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
) : Component.ViewState

/** The phone number section, shown for the cash and OXXO methods. */
data class PhoneNumberData(
    val needPhoneNumberField: Boolean,
    val phoneNumberState: InputField,
    val phoneNumberCountryCode: CountryCodeField,
)

/** The wallet number and verification code section, shown for the wallet method. */
data class WalletData(
    val needWalletFields: Boolean,
    val walletNumberState: InputField,
    val verificationCodeState: InputField,
)
