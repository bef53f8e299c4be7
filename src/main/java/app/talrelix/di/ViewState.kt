/*
 * Holds the view state of a payment screen that has provider details, amount entry, currency and
 * bank selection, and QR code generation. Only the provider name, icons, label and selected bank
 * key have no default. Every other field starts disabled, hidden, null, zero or empty until the
 * screen fills it in.
 */
package app.talrelix.di

import app.ui.dropdown.TextFieldBindingDropdownItem
import app.util3.EMPTY
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.zenranor.presentation.component.model.QrCodeState
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.FieldOption
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * As a data class with immutable lists, the state is changed through copy(), and equality compares
 * every field, including the contents of each list.
 */
data class PaymentViewState(
    val providerName: String,
    val paymentProviderIcons: ImmutableList<String>,
    val paymentProviderLabel: String,
    val isAmountEnabled: Boolean = false,
    val isGenerateQrButtonEnabled: Boolean = false,
    val qrCodeState: QrCodeState = QrCodeState.Hidden,
    val amount: BigDecimal? = null,
    val amountInWalletCurrency: BigDecimal = BigDecimal.ZERO,
    val currencySettings: CurrencySettings = CurrencySettings.empty(),
    val currencies: ImmutableList<String> = persistentListOf(),
    val walletCurrency: String = String.EMPTY,
    val rate: Rate? = null,
    val bankNameOptions: ImmutableList<FieldOption> = persistentListOf(),
    val bankNameSelectedKey: String,
    val documentTypeList: ImmutableList<TextFieldBindingDropdownItem> = persistentListOf()
) : Component.ViewState
