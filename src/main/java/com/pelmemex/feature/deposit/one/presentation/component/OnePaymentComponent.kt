/*
 * Runs the deposit form for a single payment provider, from entering an amount to showing the bank
 * transfer details returned by the server. The provider comes from the saved-state argument, and
 * the model state and the initial view state are each built from it. The Init action loads the
 * wallet and the saved payment accounts, picks a default currency and fetches its exchange rate.
 * Later actions edit the amount, currency or account and re-run validation. Rates are cached per
 * currency in the model state and read back for conversion, so a rate must be fetched before the
 * converted amount can use it.
 */
package com.pelmemex.feature.deposit.one.presentation.component

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.profile.checks.GetWallet
import app.profile.checks.PaymentAccountsUseCase
import app.profile.payments.PaymentAccountMapper.mapPaymentAccountsDropdownItems
import app.profile.payments.toOnePaymentUi
import app.ui.dropdown.SimpleDropdownItem
import app.util3.NEW_LINE
import app.util3.SPACE
import util.equalsIgnoresCase
import app.util3.orZero
import app.util3.toBigDecimalOrZero
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.deposit.common.domain.model.BankTransferField
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.Action
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.Event
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.ModelState
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.ViewState
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import com.pelmemex.feature.profile.domain.models.Wallet
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import deposit.CreateDepositUseCase
import deposit.GetCurrencyRateUseCase
import deposit.GetDefaultCurrencySettingUseCase
import deposit.IsDepositAmountValidUseCase
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The constructor passes both state factories to the parent together with the same
 * SavedStateHandle, so a missing or null provider argument fails during construction.
 */
@HiltViewModel
class OnePaymentComponent @Inject constructor(
    private val walletUseCase: GetWallet,
    private val depositCurrencyRateUseCase: GetCurrencyRateUseCase,
    private val createDepositUseCase: CreateDepositUseCase,
    private val defaultCurrencySettingUseCase: GetDefaultCurrencySettingUseCase,
    private val router: OnePaymentRouter,
    private val isDepositAmountValidUseCase: IsDepositAmountValidUseCase,
    private val profilePaymentAccountUseCase: PaymentAccountsUseCase,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
) :
    SingleComponent<OnePaymentComponentData.ModelState, OnePaymentComponentData.ViewState, OnePaymentComponentData.Action>(
        savedStateHandle,
        { createModelState(savedStateHandle, it) },
        { createInitialViewState(savedStateHandle, context, it) },
    ) {

    // Init is dispatched during construction, so loading starts as soon as the component exists.
    init {
        action(Action.Init)
    }

    // Each action is routed to its handler, and the handler changes state only through setView or
    // setModel.
    override suspend fun reduce(action: Action, modelState: ModelState, viewState: ViewState) {
        when (action) {
            is Action.Init -> loadInitialData()
            is Action.ChangeAmount -> onAmountChanged(action.value)
            is Action.ChangeCurrency -> onCurrencyChanged(action.index)
            is Action.ShowTransferDetails -> submitDeposit()
            is Action.ChangeAccountNumber -> updateAccountNumber(action.value)
            is Action.OnSelectPaymentAccount -> selectPaymentAccount(action.selectableDropdownItem)
            is Action.CopyField -> event(Event.CopyToClipboard(action.value))
            is Action.OnShareClicked -> {
                // Sharing works only in the Detail state, with one line per field in the form
                // "title: value". Any line breaks inside a title become spaces, so two fields
                // always produce exactly two lines.
                viewState.takeIf { it.onePaymentState is OnePaymentState.Detail }
                    ?.onePaymentState
                    ?.let { it as OnePaymentState.Detail }
                    ?.bankTransferDetailList
                    ?.joinToString(separator = "\n") { field ->
                        "${resourceProvider.getString(field.title).replace(String.NEW_LINE, String.SPACE)}: ${field.value}"
                    }
                    ?.let { event(Event.Share(it)) }
            }

            is Action.OnBackPressed -> {
                // Back first leaves the Detail screen and returns to the form; only from the form
                // does it leave the screen.
                if (viewState.onePaymentState is OnePaymentState.Detail) {
                    setView { resetPaymentState(this) }
                } else {
                    router.navigateBack()
                }
            }
        }
    }

    // If the wallet request fails, loading stops with no change. If the accounts request fails,
    // nothing is set, so isAmountEnabled, which is set only here, stays at its initial value.
    private fun loadInitialData() {
        scope.launch {
            val wallet: Wallet = walletUseCase()
                .takeIf { it is Outcome.Success }
                ?.let { it as? Outcome.Success }
                ?.data
                ?: return@launch

            profilePaymentAccountUseCase()
                .takeIf { it is Outcome.Success }
                ?.let { it as? Outcome.Success }
                ?.data
                ?.let { paymentAccounts ->
                    val walletCurrency: String = wallet.currency.orEmpty()
                    // The provider name may be null, and accounts are matched to it ignoring case.
                    val paymentProviderName: String? =
                        currentModel.paymentProvider.provider
                    val filteredPaymentProviderPaymentAccounts =
                        paymentAccounts.filter { it.paymentProvider equalsIgnoresCase paymentProviderName }
                            .toImmutableList()
                    val paymentProviderSupportedCurrencies: List<String> =
                        currentModel.paymentProvider.currencySettings.map { it.currency }
                    // The use case picks the currency from the provider default, the wallet
                    // currency and the supported list. The matching settings are then looked up
                    // ignoring case.
                    val defaultCurrencySetting: String = defaultCurrencySettingUseCase(
                        defaultCurrency = currentModel.paymentProvider.defaultCurrency,
                        walletCurrency = walletCurrency,
                        currencies = paymentProviderSupportedCurrencies,
                    )
                    // If no supported settings match the chosen currency, empty settings are used,
                    // and their null min or max makes isAmountValid return false.
                    val defaultCurrencySettingUi: CurrencySettings =
                        currentModel.paymentProvider.currencySettings
                            .firstOrNull { it.currency equalsIgnoresCase defaultCurrencySetting }
                            ?: CurrencySettings.empty()
                    val paymentAccountsItems: ImmutableList<SimpleDropdownItem> =
                        mapPaymentAccountsDropdownItems(
                            resourceProvider,
                            filteredPaymentProviderPaymentAccounts,
                            0
                        )
                    setView {
                        // The dropdown item already marked as selected, if any, supplies the
                        // starting account number.
                        val preselectedItem: SimpleDropdownItem? =
                            paymentAccountsItems.firstOrNull { it.isSelected }
                        val preselectedAccountBox = preselectedItem?.text

                        this.copy(
                            currencySettings = defaultCurrencySettingUi,
                            walletCurrency = walletCurrency,
                            accountNumber = preselectedAccountBox,
                            isAmountEnabled = true,
                            dropdownItems = paymentAccountsItems
                        )
                    }
                    // The rate is fetched only after the view holds the new currency settings,
                    // because the fetch reads only the model cache and writes only the rate.
                    fetchCurrencyRate(defaultCurrencySetting, walletCurrency)
                }
        }
    }

    // Amount validity needs a non-blank account number and both limits from the current currency
    // settings. Otherwise it returns false without calling the use case.
    private fun isAmountValid(
        viewState: ViewState,
        amount: BigDecimal?,
        accountNumber: String
    ): Boolean {
        var validMinMaxRange = false
        val maxAmount = viewState.currencySettings.max
        val minAmount = viewState.currencySettings.min
        if (accountNumber.isBlank() || minAmount == null || maxAmount == null) {
            return false
        } else {
            validMinMaxRange = isDepositAmountValidUseCase(
                amount = amount,
                maxAmount = BigDecimal(maxAmount),
                minAmount = BigDecimal(minAmount),
            )
        }
        return validMinMaxRange
    }

    private fun onAmountChanged(value: String) {
        // Commas are removed before parsing, so "1,250.50" is parsed as "1250.50".
        val amount: BigDecimal = value.replace(",", "").toBigDecimalOrZero()
        setView {
            val accountNumber: String? = this.accountNumber
            this.copy(
                amount = amount,
                isDepositAmountValid = isAmountValid(this, amount, accountNumber.orEmpty()),
            )
        }
        // The currency is read after the update above, and conversion uses only rates already in
        // the cache. It never triggers a fetch.
        val currency: String = currentView.currencySettings.currency
        refreshCurrencyRate(currency)
    }

    // A rate is needed only when the deposit currency differs from the wallet currency. When the
    // two are the same, the rate is cleared to null.
    private suspend fun fetchCurrencyRate(currency: String, walletCurrency: String) {
        if (walletCurrency != currency) {
            // Cached rates are reused; otherwise the rate is fetched and stored in the model
            val cachedRates = currentModel.currencyRates
            // A cache hit sets the view rate without a network call.
            if (cachedRates.containsKey(currency)) {
                setView { copy(rate = cachedRates[currency]) }
            } else {
                val outcome = depositCurrencyRateUseCase(currency, walletCurrency)
                // A successful response with a null rate clears the view rate but caches nothing.
                // An error response leaves the current rate unchanged.
                if (outcome is Outcome.Success) {
                    val fetchedRate: Rate? = outcome.data
                    if (fetchedRate != null) {
                        // The cache is copied into a new map before the rate is added, so the
                        // model's map is replaced rather than changed in place.
                        setModel {
                            this.copy(
                                currencyRates = cachedRates.toMutableMap().apply {
                                    put(
                                        currency,
                                        fetchedRate
                                    )
                                }
                            )
                        }
                    }
                    setView {
                        copy(
                            rate = fetchedRate,
                        )
                    }
                }
            }
        } else {
            setView {
                copy(
                    rate = null
                )
            }
        }
    }

    private suspend fun onCurrencyChanged(index: Int) {
        // The index refers to the provider's currencySettings list, which is the same order as the
        // currencies list built in createInitialViewState. An index outside that list throws.
        val currency: CurrencySettings = currentModel.paymentProvider.currencySettings[index]
        setView {
            // The new settings are applied before validation, so the amount is checked against the
            // new currency's min and max.
            applyCurrencySettings(currency).run {
                copy(isDepositAmountValid = isAmountValid(this, amount, accountNumber.orEmpty()))
            }
        }
        val updatedCurrency: String = currency.currency
        val walletCurrency: String = currentView.walletCurrency
        // The rate is fetched before the amount is converted, so a rate fetched here is already
        // cached for the conversion.
        fetchCurrencyRate(updatedCurrency, walletCurrency)
        refreshCurrencyRate(currency.currency)
    }

    private fun refreshCurrencyRate(currency: String) {
        setView {
            convertAmount(currency, this, currentModel.currencyRates)
        }
    }

    private fun ViewState.applyCurrencySettings(currencySettings: CurrencySettings): ViewState {
        return copy(currencySettings = currencySettings)
    }

    // The loading flag is cleared after the request whether it succeeds or fails, before either
    // outcome is handled.
    private suspend fun submitDeposit() {
        setView {
            showLoading(this)
        }
        val paymentProvider: String = currentModel.paymentProvider.provider.orEmpty()
        val currency: String = currentView.currencySettings.currency
        // A missing amount is sent as zero and is converted to Double for the request.
        val amount: Double = currentView.amount.orZero().toDouble()
        val accountNumber: String? = currentView.accountNumber
        // The account number is sent under the "accountNumber" field key, and a null account
        // number is sent as an empty string.
        val outcome = createDepositUseCase(
            paymentProvider = paymentProvider,
            currency = currency,
            amount = amount,
            fields = mapOf("accountNumber" to accountNumber.orEmpty()),
            accountId = null,
        )
        setView { copy(isLoading = false) }
        // On success, only the BankTransferField entries of the response are kept and shown in the
        // Detail state.
        outcome.takeIf { it is Outcome.Success }
            ?.let { it as? Outcome.Success }
            ?.data
            ?.also { paymentDetails ->
                setView {
                    copy(
                        onePaymentState = OnePaymentState.Detail(
                            bankTransferDetailList = paymentDetails.fields
                                .filterIsInstance<BankTransferField>()
                                .toOnePaymentUi(),
                        ),
                        isLoading = false
                    )
                }
            }
        // Only ResponseError causes are shown to the user. Each one is marked handled and its
        // value is read as a DepositError whose message becomes the error text. Any other error
        // leaves only the cleared loading flag.
        outcome.takeIf { it is Outcome.Error }
            ?.let { it as? Outcome.Error }
            ?.cause
            ?.takeIf { it is ResponseError }
            ?.let { it as ResponseError }
            ?.let { re -> re.also { it.isHandled = true } }
            ?.let { it.value as DepositError }
            ?.also { err ->
                setView {
                    copy(
                        isLoading = false,
                        errorMessage = err.message.orEmpty(),
                    )
                }
            }
    }

    // A typed account number counts as valid when it is not blank, and the amount is checked again
    // against it.
    private fun updateAccountNumber(accountNumber: String) {
        setView {
            val isAccountNumberSelected = accountNumber.isNotBlank()
            copy(
                accountNumber = accountNumber,
                isAccountNumberValid = isAccountNumberSelected,
                isDepositAmountValid = isAmountValid(this, amount, accountNumber)
            )
        }
    }

    // The "footer" item does not supply an account, so the account number becomes null. Any other
    // item gives its text when it is a SimpleDropdownItem.
    private fun selectPaymentAccount(selectableDropdownItem: SelectableDropdownItem) {
        setView {
            val accountNumber: String? =
                if (selectableDropdownItem.id == "footer") null
                else (selectableDropdownItem as? SimpleDropdownItem)?.text

            // Only an item equal to the chosen one stays marked as selected, so the list never has
            // more than one selection from this path.
            val simpleDropdownItems: ImmutableList<SimpleDropdownItem> =
                viewState.value.dropdownItems.map { simpleDropdownItem ->
                    simpleDropdownItem.copy(isSelected = selectableDropdownItem == simpleDropdownItem)
                }.toImmutableList()
            val accountNumberSelected = true

            copy(
                accountNumber = accountNumber,
                isAccountNumberValid = accountNumberSelected,
                isDepositAmountValid = isAmountValid(this, amount, accountNumber.orEmpty()),
                dropdownItems = simpleDropdownItems
            )
        }
    }

    // Both factories read the same saved-state argument independently, so the model and view
    // always start from the same provider.
    companion object {
        private fun createModelState(
            savedStateHandle: SavedStateHandle,
            modelState: androidx.lifecycle.SavedStateHandle
        ): ModelState {
            // A missing key throws NullPointerException, and a key that holds null throws
            // ClassCastException.
            if (!savedStateHandle.contains("ARGUMENT_PAYMENT_PROVIDER")) throw NullPointerException()
            val paymentProvider: PaymentProviderUi =
                savedStateHandle.get<PaymentProviderUi>("ARGUMENT_PAYMENT_PROVIDER") ?: throw ClassCastException()
            val paymentProviderDomain: PaymentProvider = paymentProvider.toDomain()
            return ModelState(
                paymentProvider = paymentProviderDomain
            )
        }

        private fun createInitialViewState(
            savedStateHandle: SavedStateHandle,
            context: Context,
            modelState: androidx.lifecycle.SavedStateHandle
        ): ViewState {
            if (!savedStateHandle.contains("ARGUMENT_PAYMENT_PROVIDER")) throw NullPointerException()
            val paymentProvider: PaymentProviderUi =
                savedStateHandle.get<PaymentProviderUi>("ARGUMENT_PAYMENT_PROVIDER") ?: throw ClassCastException()
            val paymentProviderDomain: PaymentProvider = paymentProvider.toDomain()
            // The provider label is resolved with the application context.
            val paymentProviderTitle: String = paymentProviderDomain.label(context)
            val paymentProviderIcons =
                paymentProviderDomain.icons.toImmutableList()
            // The first supported currency's settings fill the form at first, or empty settings
            // when the provider lists none. Init may replace them with the default currency.
            val currencySettings: CurrencySettings =
                paymentProviderDomain.currencySettings.firstOrNull()
                    ?: CurrencySettings.empty()
            // The currency codes are kept in the same order as currencySettings, so a dropdown
            // index from this list can be used in onCurrencyChanged.
            val currencySettings2 = paymentProviderDomain.currencySettings.map { it.currency }
                .toImmutableList()

            return ViewState(
                providerName = paymentProviderTitle,
                providerIcons = paymentProviderIcons,
                currencySettings = currencySettings,
                currencies = currencySettings2,
            )
        }

        /**
         * Returns to the form while keeping the amount, account and currency already entered.
         */
        private fun resetPaymentState(viewState: ViewState): ViewState {
            return viewState.copy(
                onePaymentState = OnePaymentState.Main,
            )
        }

        private fun showLoading(viewState: ViewState): ViewState {
            return viewState.copy(isLoading = true)
        }

        /**
         * The amount is multiplied by the cached rate for the currency. For example, 100 with a
         * rate value of 0.5 gives 50. With no cached rate, as when the currency equals the wallet
         * currency and no fetch was made, the amount passes through unchanged, and a missing
         * amount becomes zero.
         */
        private fun convertAmount(
            currency: String,
            viewState: ViewState,
            rateMap: Map<String, Rate>,
        ): ViewState {
            val convertedAmount: BigDecimal =
                if (rateMap.containsKey(currency)) {
                    viewState.amount
                        .orZero()
                        .multiply(rateMap.getValue(currency).value)
                } else viewState.amount.orZero()

            return viewState.copy(
                amountInWalletCurrency = convertedAmount,
            )
        }
    }

}
