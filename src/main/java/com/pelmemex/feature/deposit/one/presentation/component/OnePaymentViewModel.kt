/*
 * Drives a deposit screen for one payment provider, which arrives as a saved-state argument. The
 * companion reads that argument to build the initial model state (the provider and an
 * account-number regex) and the view state (title, icons, currency list and account input). Every
 * user action enters through reduce, which hands it to a handler that updates the view with
 * setView and the model with setModel. On start, Init loads the wallet and the saved payment
 * accounts, picks a default currency and then fetches an exchange rate, caching rates in the model
 * by currency. Submitting creates the deposit and replaces the form with transfer details that can
 * be copied, shared or dismissed with back.
 */
package com.pelmemex.feature.deposit.one.presentation.component

import Ih.InputField
import J4.equalsIgnoresCase
import J4.orFalse
import J5.BankCodeItem
import Sb.CreateDepositUseCase
import Sb.GetDefaultCurrencySettingUseCase
import Sb.GetDepositCurrencyRateUseCase
import Sb.IsDepositAmountValidUseCase

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.deposit.common.domain.model.BankTransferField
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.one.presentation.component.model.BankTransferDetail
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.Action
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.Event
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.ModelState
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.ViewState
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

import app.util3.EMPTY
import app.util3.NEW_LINE
import app.util3.SPACE
import app.util3.orZero
import app.util3.toBigDecimalOrZero

import td.GetProfilePaymentAccountUseCase
import td.GetWalletUseCase

import tc.mapPaymentAccountsDropdownItems
import app.profile.payments.toOnePaymentUi

@HiltViewModel
internal class OnePaymentViewModel @Inject constructor(
    private val getWalletUseCase: GetWalletUseCase,
    private val getDepositCurrencyRateUseCase: GetDepositCurrencyRateUseCase,
    private val createDepositUseCase: CreateDepositUseCase,
    private val getDefaultCurrencySettingUseCase: GetDefaultCurrencySettingUseCase,
    private val router: OnePaymentRouter,
    private val isDepositAmountValidUseCase: IsDepositAmountValidUseCase,
    private val getProfilePaymentAccountUseCase: GetProfilePaymentAccountUseCase,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<ModelState, ViewState, Action>(
    savedStateHandle,
    { createModelState(savedStateHandle, it) },
    { createViewState(savedStateHandle, context, it) },
) {

    // Queues Init as soon as the view model is created, so loading starts without the screen
    // having to send it.
    init {
        action(Action.Init)
    }

    override suspend fun reduce(
        action: Action,
        currentModelState: ModelState,
        currentViewState: ViewState,
    ) {
        when (action) {

            Action.Init ->
                loadInitialData()

            is Action.ChangeCurrency ->
                onCurrencySelected(action.index)

            is Action.ChangeAmount ->
                onAmountChanged(action.value)

            is Action.ChangeAccountNumber ->
                onAccountNumberChanged(action.value)

            is Action.ShowTransferDetails ->
                submitDeposit()

            is Action.CopyField ->
                event(Event.CopyToClipboard(action.value))

            // Acts only while transfer details are shown. Each detail becomes a "title: value"
            // line and the lines are joined with newlines, so two details give two lines of shared
            // text.
            Action.OnShareClicked -> {
                (currentViewState.onePaymentState as? OnePaymentState.Details)?.let { details ->
                    val shareText = details.bankTransferDetailList.joinToString(
                        separator = "\n"
                    ) { formatTransferDetail(it) }
                    event(Event.Share(shareText))
                }
            }

            // The first back closes the transfer details and returns to the form. Back from the
            // form leaves the screen through the router.
            Action.OnBackPressed -> {
                if (currentViewState.onePaymentState is OnePaymentState.Details) {
                    setView { withClearedPaymentState() }
                } else {
                    router.navigateBack()
                }
            }

            is Action.OnSelectPaymentAccount ->
                onSelectPaymentAccount(action.selectableDropdownItem)
        }
    }

    // Recomputes isFormValid from the current view state. Callers run it after each change to the
    // amount, the account number or the currency, once that change is already stored.
    private fun refreshFormValidity() = setView {
        withFormValidity()
    }

    private fun ViewState.withFormValidity() =
        copy(isFormValid = isFormValid(this))

    // Runs in the component scope, so the reducer returns at once. If either the wallet or the
    // payment accounts fail to load, it returns without touching the view and isLoaded keeps its
    // earlier value.
    private fun loadInitialData() {
        scope.launch {
            val walletOutcome = getWalletUseCase()
            if (walletOutcome !is Outcome.Success) return@launch
            val wallet = walletOutcome.data

            val accountsOutcome = getProfilePaymentAccountUseCase()
            if (accountsOutcome !is Outcome.Success) return@launch

            val currency = wallet.currency
            val provider = currentModel.paymentProvider.provider
            // Only accounts whose provider matches this screen's provider, ignoring case, are
            // offered in the dropdown.
            val accounts =
                accountsOutcome.data.filter {
                    it.paymentProvider equalsIgnoresCase provider
                }.toImmutableList()

            val currencies = currentModel.paymentProvider.currencySettings.map {
                it.currency
            }
            // The default currency is chosen from the provider default, the wallet currency and
            // the currencies the provider supports. When no provider setting matches it, empty
            // settings are used instead.
            val defaultCurrency = getDefaultCurrencySettingUseCase(
                defaultCurrency = currentModel.paymentProvider.defaultCurrency,
                walletCurrency = currency,
                paymentProviderProcessorsCurrencies = currencies
            )
            val currencySetting = currentModel.paymentProvider.currencySettings.firstOrNull {
                it.currency equalsIgnoresCase defaultCurrency
            } ?: CurrencySettings.empty()

            // The account field starts with the text of whichever dropdown item is marked
            // selected, or with an empty string when none is.
            val dropdownItems = resourceProvider.mapPaymentAccountsDropdownItems(accounts, 0)
            setView {
                copy(
                    isLoaded = true,
                    currencySettings = currencySetting,
                    walletCurrency = wallet.currency,
                    accountNumber = accountNumber.copy(
                        value = dropdownItems.firstOrNull {
                            it.isSelected
                        }?.text ?: String.EMPTY
                    ),
                    dropdownItems = dropdownItems
                )
            }
            // Runs after the view is set, comparing the chosen default currency against the wallet
            // currency just read.
            loadExchangeRate(defaultCurrency, currency)
        }
    }

    // Returns false when the account number field reports an error, when the selected currency has
    // no min or no max limit, or when the validity use case rejects the amount against those
    // limits. Otherwise it returns true.
    private fun isFormValid(common: ViewState): Boolean {
        val max = common.currencySettings.max
        val min = common.currencySettings.min
        return when {
            viewState.value.accountNumber.isError -> false

            min == null ||
            max == null ||
            !isDepositAmountValidUseCase(
                amount = common.amount,
                maxYield = BigDecimal(max),
                minYield = BigDecimal(min)
            ) -> false

            else -> true
        }
    }

    private fun onSelectPaymentAccount(item: SelectableDropdownItem) {
        setView { withSelectedPaymentAccount(item) }
    }

    // A dropdown item with id "footer", or one that is not a BankCodeItem, clears the account
    // number; any other item puts its text there. Each dropdown entry is then marked selected only
    // if it equals the clicked item.
    private fun ViewState.withSelectedPaymentAccount(item: SelectableDropdownItem): ViewState {
        val value = if (item.id != "footer" && item is BankCodeItem) item.text else String.EMPTY
        return copy(
            accountNumber = accountNumber.copy(value = value),
            dropdownItems = viewState.value.dropdownItems.map { dropdownItem ->
                dropdownItem.copy(isSelected = item == dropdownItem)
            }.toImmutableList(),
        )
    }

    // Resource titles may contain line breaks, and replacing them with spaces keeps each shared
    // detail on a single line.
    private fun formatTransferDetail(item: BankTransferDetail): CharSequence {
        val title = resourceProvider.getString(item.title).replace(String.NEW_LINE, String.SPACE)
        return "$title: ${item.value}"
    }

    private fun ViewState.withClearedPaymentState() =
        copy(onePaymentState = OnePaymentState.Empty)

    // Shows loading first. It then sends the provider alias, the selected currency, the amount as
    // a double and the account number under the "accountNumber" key.
    private suspend fun submitDeposit() {
        setView { withLoading() }
        val outcome = createDepositUseCase(
            providerAlias = currentModel.paymentProvider.provider.orEmpty(),
            currency = currentView.currencySettings.currency,
            amount = currentView.amount.orZero().toDouble(),
            fields = mapOf("accountNumber" to currentView.accountNumber.value),
            paymentMethodId = null,
        )
        // Only BankTransferField entries from the response are turned into displayed details.
        if (outcome is Outcome.Success) {
            val deposit = outcome.data
            setView {
                copy(
                    isLoading = false,
                    onePaymentState = OnePaymentState.Details(
                        bankTransferDetailList = deposit.fields
                            .filterIsInstance<BankTransferField>()
                            .toOnePaymentUi()
                    )
                )
            }
        }
        // For a ResponseError the error is marked handled, loading is cleared, the message is
        // shown inline, and an error event is sent with "Unknown error" when the message is null.
        // Any other cause clears loading and sends an error event with "Unknown error".
        if (outcome is Outcome.Error) {
            val cause = outcome.cause
            if (cause is ResponseError) {
                cause.isHandled = true
                val value = cause.value as DepositError
                setView { copy(isLoading = false, errorMessage = value.message.orEmpty()) }
                event(Event.Error(value.message ?: "Unknown error"))
            } else {
                setView { copy(isLoading = false) }
                event(Event.Error("Unknown error"))
            }
        }
    }

    private fun ViewState.withLoading() = copy(isLoading = true)

    private fun refreshConvertedAmount(currency: String) = setView {
        withConvertedAmount(currency)
    }

    // The converted amount is the amount times the cached rate for the currency. For example, 100
    // at a rate of 0.9 gives 90, while 100 with no cached rate stays 100.
    private fun ViewState.withConvertedAmount(currency: String) = copy(
        convertedAmount =
        if (currentModel.currencyRates.containsKey(currency))
            amount.orZero().multiply(currentModel.currencyRates.getValue(currency).value)
        else
            amount.orZero(),
    )

    // When the currency equals the wallet currency there is nothing to convert, so the rate is
    // cleared. Otherwise a cached rate is reused, and only a cache miss calls the use case. A
    // successful but null rate is not cached and clears the shown rate. A failed fetch leaves the
    // previous rate in view.
    private suspend fun loadExchangeRate(currency: String, walletCurrency: String) {
        if (walletCurrency == currency) {
            setView { withoutExchangeRate() }
        } else {
            val model = currentModel
            if (model.currencyRates.containsKey(currency)) {
                setView {
                    withExchangeRate(model.currencyRates, currency)
                }
            } else {
                val outcome = getDepositCurrencyRateUseCase(currency, walletCurrency)
                if (outcome is Outcome.Success) {
                    val rate = outcome.data
                    if (rate != null) {
                        // The cached map is copied before the new rate is added, so the earlier
                        // model's map is never changed in place.
                        setModel {
                            copy(
                                currencyRates = model.currencyRates
                                    .toMutableMap()
                                    .apply {
                                        put(currency, rate)
                                    }
                            )
                        }
                    }
                    setView {
                        copy(exchangeRate = rate)
                    }
                }
            }
        }
    }

    private fun ViewState.withExchangeRate(
        currencyRates: Map<String, Rate>,
        currency: String
    ) = copy(
        exchangeRate = currencyRates[currency]
    )

    private fun ViewState.withoutExchangeRate() = copy(
        exchangeRate = null
    )

    private fun onAccountNumberChanged(accountNumber: String) {
        setView { withAccountNumber(accountNumber) }
        refreshFormValidity()
    }

    // The value counts as valid only when it is non-empty and matches the provider regex. That
    // regex is ".*" when the provider has no pattern, so any non-empty text passes. The field is
    // also marked touched.
    private fun ViewState.withAccountNumber(accountNumber: String) = copy(
        accountNumber = viewState.value.accountNumber.copy(
            value = accountNumber,
            isValid = accountNumber.isNotEmpty() && modelState.value.accountValidationRegex.matches(
                accountNumber
            ),
            isTouched = true,
        )
    )

    private fun onAmountChanged(value: String) {
        // Commas are removed before parsing with toBigDecimalOrZero, so "1,250.5" is parsed as
        // "1250.5".
        val amount = value.replace(",", "").toBigDecimalOrZero()
        setView { withAmount(amount) }
        // Conversion reads the currency already in the view and the amount just stored, so it has
        // to run after withAmount.
        refreshConvertedAmount(currentView.currencySettings.currency)
        refreshFormValidity()
    }

    private fun ViewState.withAmount(value: BigDecimal) = copy(
        amount = value
    )

    // The index is used directly on the provider's currency settings, the same order the view's
    // currencies list was built from. An index outside that list throws.
    private suspend fun onCurrencySelected(index: Int) {
        val currencySetting = currentModel.paymentProvider.currencySettings[index]
        setView { withCurrencySettings(currencySetting) }
        // The rate is loaded before the converted amount is recomputed, so a freshly fetched rate
        // is already cached when the conversion runs.
        loadExchangeRate(currencySetting.currency, currentView.walletCurrency)
        refreshConvertedAmount(currencySetting.currency)
        refreshFormValidity()
    }

    private fun ViewState.withCurrencySettings(
        currencySettings: CurrencySettings
    ) = copy(
        currencySettings = currencySettings
    )

    companion object {

        // Throws NullPointerException when the provider argument is absent and ClassCastException
        // when it is stored as null. The account regex comes from the provider field keyed
        // "accountNumber", or is ".*" when there is no such field or pattern.
        private fun createModelState(
            savedStateHandle: SavedStateHandle,
            key: SavedStateHandle
        ): ModelState {
            if (!savedStateHandle.contains("ARGUMENT_PAYMENT_PROVIDER")) throw NullPointerException()
            val paymentProviderUi: PaymentProviderUi =
                savedStateHandle.get<PaymentProviderUi>("ARGUMENT_PAYMENT_PROVIDER") ?: throw ClassCastException()
            val paymentProvider = paymentProviderUi.toDomain()
            return ModelState(
                paymentProvider = paymentProvider,
                accountValidationRegex = Regex(
                    paymentProvider.fields.firstOrNull {
                        it.key == "accountNumber"
                    }?.pattern ?: ".*"
                )
            )
        }

        // Reads the provider argument with the same checks. It preselects the first currency
        // setting, or empty settings when there are none. The account input starts valid with the
        // field's default value and is enabled from the field's required flag.
        private fun createViewState(
            savedStateHandle: SavedStateHandle,
            context: Context,
            key: SavedStateHandle
        ): ViewState {
            if (!savedStateHandle.contains("ARGUMENT_PAYMENT_PROVIDER")) throw NullPointerException()
            val paymentProviderUi: PaymentProviderUi =
                savedStateHandle.get<PaymentProviderUi>("ARGUMENT_PAYMENT_PROVIDER") ?: throw ClassCastException()
            val paymentProvider = paymentProviderUi.toDomain()
            val accountNumberField = paymentProvider.fields.firstOrNull {
                it.key == "accountNumber"
            }
            return ViewState(
                title = paymentProvider.label(context),
                iconUrlList = paymentProvider.icons.toImmutableList(),
                currencySettings = paymentProvider.currencySettings.firstOrNull() ?: CurrencySettings.empty(),
                currencies = paymentProvider.currencySettings.map { it.currency }.toImmutableList(),
                accountNumber = InputField(
                    value = accountNumberField?.defaultValue ?: "",
                    placeholder = "000000000000000000",
                    isEnabled = accountNumberField?.required.orFalse(),
                    isValid = true,
                ),
            )
        }
    }
}
