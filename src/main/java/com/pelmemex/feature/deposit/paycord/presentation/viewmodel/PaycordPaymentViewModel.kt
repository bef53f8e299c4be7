/*
 * Drives a deposit form for one payment provider: entering an amount, choosing a currency, and
 * filling in a payment address and phone number before creating a deposit. User actions reach
 * reduce. Reduce updates an immutable view state through setView and a model through setModel; the
 * model holds the provider, the field regexes and a cache of currency rates. On start the wallet
 * is loaded to pick a default currency and its rate, and later currency changes reuse cached rates
 * or fetch new ones. Submitting creates the deposit, fetches a USD rate and hands redirect data to
 * the router, or shows the server's error message.
 */
package com.pelmemex.feature.deposit.paycord.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.common.presentation.model.RedirectData
import com.pelmemex.feature.deposit.paycord.presentation.viewmodel.PaycordPaymentComponentData.Action
import com.pelmemex.feature.deposit.paycord.presentation.viewmodel.PaycordPaymentComponentData.Event
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import deposit.CreateDepositUseCase
import deposit.GetDefaultCurrencySettingUseCase
import deposit.GetCurrencyRateUseCase as GetDepositCurrencyRateUseCase
import deposit.IsDepositAmountValidUseCase
import app.util3.orZero
import app.util3.toBigDecimalOrZero
import ext.trimInBetween
import input.CountryCodeField
import input.InputField
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import paycord.PaycordPaymentModel
import paycord.PaycordPaymentViewState
import util.equalsIgnoresCase
import unnamed.orFalse
import app.profile.checks.GetWallet as GetWalletUseCase

/**
 * Model and view state are both derived from the same saved-state arguments by the two companion
 * factories passed to the base component. The injected application context is used only to build
 * the provider label.
 */
@HiltViewModel
internal class PaycordPaymentViewModel @Inject constructor(
    private val getWalletUseCase: GetWalletUseCase,
    private val getDepositCurrencyRateUseCase: GetDepositCurrencyRateUseCase,
    private val createDepositUseCase: CreateDepositUseCase,
    private val getDefaultCurrencySettingUseCase: GetDefaultCurrencySettingUseCase,
    private val isDepositAmountValidUseCase: IsDepositAmountValidUseCase,
    private val paycordPaymentRouter: PaycordPaymentRouter,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle
) : SingleComponent<PaycordPaymentModel, PaycordPaymentViewState, Action>(
    savedStateHandle,
    { handle -> createModel(savedStateHandle, handle) },
    { handle -> createViewState(savedStateHandle, context, handle) }
) {
    // Dispatches Init once per instance, so wallet and default-currency loading starts as soon as
    // the view model is created.
    init {
        action(Action.Init)
    }

    // Routes each action to its handler. Only currency selection suspends here, while wallet
    // loading and deposit creation launch their own coroutines in scope.
    override suspend fun reduce(action: Action, model: PaycordPaymentModel, view: PaycordPaymentViewState) {
        when (action) {
            Action.Init -> loadWalletAndCurrencies()
            is Action.ChangeAmount -> onAmountChanged(action.value)
            is Action.ChangeCurrency -> selectCurrency(action.index)
            is Action.ChangePaymentAddress -> onPaymentAddressChanged(action.value)
            is Action.ChangePhoneNumber -> onPhoneNumberChanged(action.value)
            Action.OnBackPressed -> paycordPaymentRouter.exit()
            Action.CreateDepositClicked -> submitDeposit()
        }
    }

    private fun onAmountChanged(value: String) {
        // Commas are stripped as grouping separators before parsing, so "1,250.50" is parsed as
        // 1250.50.
        val amount = value.replace(",", "").toBigDecimalOrZero()
        setView { withAmount(amount) }
        // Conversion is recomputed with the currently selected currency, so convertedAmount
        // follows every keystroke, and the submit flag is re-evaluated against the new amount.
        updateAmountConversion(currentView.currencySettings.currency)
        refreshSubmitState()
    }

    private suspend fun selectCurrency(index: Int) {
        // The index refers to the provider's currencySettings list, whose order matches the
        // currencies list in the view because createViewState maps that list directly.
        val settings = currentModel.paymentProvider.currencySettings[index]
        setView { withCurrencySettings(settings) }
        // The rate is loaded before conversion, so a freshly fetched rate is already cached in the
        // model when updateAmountConversion reads it.
        loadRateIfNeeded(settings.currency, currentView.walletCurrency)
        updateAmountConversion(settings.currency)
        refreshSubmitState()
    }

    private fun onPaymentAddressChanged(address: String) {
        setView { withPaymentAddress(address) }
        refreshSubmitState()
    }

    private fun onPhoneNumberChanged(phoneNumber: String) {
        setView { withPhoneNumber(phoneNumber) }
        refreshSubmitState()
    }

    private fun loadWalletAndCurrencies() {
        // Runs in the component scope; if the wallet request does not succeed, nothing is applied
        // and isCurrencyLoaded stays as it was.
        scope.launch {
            val wallet = getWalletUseCase()
            if (wallet is Outcome.Success) {
                val walletCurrency = wallet.data.currency.orEmpty()
                // The use case picks the currency from the provider's default, the wallet currency
                // and the provider's supported currencies.
                val defaultCurrency = getDefaultCurrencySettingUseCase(
                    defaultCurrency = currentModel.paymentProvider.defaultCurrency,
                    walletCurrency = walletCurrency,
                    currencies = currentModel.paymentProvider.currencySettings.map { it.currency }
                )
                // The chosen code is matched case-insensitively against the provider settings;
                // when nothing matches, CurrencySettings.empty() is used.
                val currency = currentModel.paymentProvider.currencySettings.firstOrNull {
                    it.currency equalsIgnoresCase defaultCurrency
                } ?: CurrencySettings.empty()
                setView(ApplyCurrencySettings(currency, walletCurrency))
                // The rate lookup uses the code returned by the use case rather than the matched
                // settings' currency string.
                loadRateIfNeeded(defaultCurrency, walletCurrency)
            }
        }
    }

    // Sets view.rate for the currency pair. The rate is cleared when the two codes are identical
    // by exact comparison, taken from the model cache when present, and otherwise fetched and
    // cached.
    private suspend fun loadRateIfNeeded(currency: String, walletCurrency: String) {
        if (walletCurrency == currency) {
            setView { withoutConversion() }
        } else {
            val rateMap = currentModel.currencyRates

            if (rateMap.containsKey(currency)) {
                setView { withRate(rateMap, currency) }
            } else {
                // A failed fetch leaves both the model cache and the view rate unchanged. A
                // successful fetch with null data clears the view rate without caching anything.
                val rate = getDepositCurrencyRateUseCase(currency, walletCurrency)
                if (rate is Outcome.Success) {
                    rate.data?.let { r -> setModel(PutRateInModel(rateMap, currency, r)) }
                    setView(ApplyRate(rate.data))
                }
            }
        }
    }

    private fun refreshSubmitState() {
        setView { withSubmitEnabled() }
    }

    private fun PaycordPaymentViewState.withSubmitEnabled(): PaycordPaymentViewState {
        return copy(isSubmitEnabled = isSubmitEnabled(this))
    }

    // Checks run in order: an address error or a phone error disables submit, as do missing min or
    // max limits. Only after those checks is the amount tested against the limits, each converted
    // to BigDecimal.
    private fun isSubmitEnabled(view: PaycordPaymentViewState): Boolean {
        val max = view.currencySettings.max
        val min = view.currencySettings.min
        return if (view.paymentAddressState.isError) {
            false
        } else if (view.phoneNumberState.isError) {
            false
        } else if (min == null || max == null) {
            false
        } else {
            // The use case takes max before min.
            isDepositAmountValidUseCase(view.amount, BigDecimal(max), BigDecimal(min))
        }
    }

    // Sets loading, then creates the deposit asynchronously. Loading is cleared when payment
    // processing is opened or when an error is shown.
    private fun submitDeposit() {
        // Model and amount are captured before launching. Currency and field values are read from
        // currentView only when the coroutine builds the request.
        val model = currentModel
        val amount = currentView.amount.orZero()
        setView { withLoadingState() }

        scope.launch {
            val deposit = createDepositUseCase(
                paymentProvider = model.paymentProvider.provider.orEmpty(),
                currency = currentView.currencySettings.currency,
                amount = amount.toDouble(),
                fields = buildMap {
                    // The payment address is sent under vpAddress only when it is non-blank and
                    // matches the provider pattern. Country code and phone number are always sent,
                    // even when empty.
                    currentView.paymentAddressState.value.let { value ->
                        if (value.isNotBlank() && currentModel.paymentAddressRegex.matches(value)) {
                            put("vpAddress", value)
                        }
                    }

                    put("countryCode", currentView.phoneNumberCountryCode.code)
                    put("phoneNumber", currentView.phoneNumberState.value)
                },
                accountId = null
            )

            if (deposit is Outcome.Success) {
                val link = deposit.data.redirectUrl
                if (link != null) {
                    // The amount is converted with a rate from the selected currency to USD. For
                    // example, 100 at rate 0.9 gives "90.0" as the redirect amount, while
                    // currencyAmount keeps 100.
                    val rate = getDepositCurrencyRateUseCase(viewState.value.currencySettings.currency, "USD")
                    if (rate is Outcome.Success && rate.data != null) {
                        setView(ClearProcessingState)

                        paycordPaymentRouter.openPaymentProcessing(
                            RedirectData(
                                paymentProviderKey = model.paymentProvider.provider.orEmpty(),
                                url = link,
                                amount = amount,
                                usdConvertedAmount = amount.multiply(rate.data!!.value).toString(),
                                currency = currentView.currencySettings.currency
                            )
                        )
                    } else {
                        setView(ClearProcessingStateOnError)

                        event(Event.ShowError("Unknown error"))
                    }
                }
            } else if (deposit is Outcome.Error) {
                val throwable = deposit.cause
                if (throwable is ResponseError<*>) {
                    // The error is marked handled and its value cast to DepositError. Loading is
                    // then cleared and ShowError is emitted, falling back to "Unknown error" when
                    // the message is null.
                    throwable.isHandled = true

                    val error = throwable.value as DepositError

                    setView(ClearProcessingStateOnError)

                    event(Event.ShowError(error.message ?: "Unknown error"))
                } else {
                    setView(ClearProcessingStateOnError)

                    event(Event.ShowError("Unknown error"))
                }
            }
        }
    }

    private fun PaycordPaymentViewState.withLoadingState(): PaycordPaymentViewState {
        return copy(isLoading = true)
    }

    private fun PaycordPaymentViewState.withAmount(amount: BigDecimal): PaycordPaymentViewState {
        return copy(amount = amount)
    }

    private fun PaycordPaymentViewState.withCurrencySettings(
        currencySettings: CurrencySettings
    ): PaycordPaymentViewState {
        return copy(currencySettings = currencySettings)
    }

    // convertedAmount is the amount times the cached rate for the currency, so 100 at 0.9 gives
    // 90.0. Without a cached rate, convertedAmount equals the amount.
    private fun updateAmountConversion(currency: String) {
        setView {
            copy(
                convertedAmount = if (currentModel.currencyRates.containsKey(currency)) {
                    amount.orZero().multiply(currentModel.currencyRates.getValue(currency).value)
                } else {
                    amount.orZero()
                }
            )
        }
    }

    private fun PaycordPaymentViewState.withoutConversion(): PaycordPaymentViewState {
        return copy(rate = null)
    }

    private fun PaycordPaymentViewState.withRate(
        map: Map<String, Rate>,
        currency: String
    ): PaycordPaymentViewState {
        // Reads only the given map, so a currency absent from it sets rate to null.
        return copy(rate = map[currency])
    }

    // The field is valid when it is optional and blank, or when it matches the provider pattern.
    // With the default pattern ".*" every value matches, even a blank one. Any edit marks the
    // field touched.
    private fun PaycordPaymentViewState.withPaymentAddress(address: String): PaycordPaymentViewState {
        return copy(
            paymentAddressState = paymentAddressState.copy(
                value = address,
                isValid = (!paymentAddressState.isRequired && address.isBlank()) || currentModel.paymentAddressRegex.matches(
                    address
                ),
                isTouched = true
            )
        )
    }

    // Input is passed through trimInBetween. It is rejected, leaving the state unchanged, when it
    // is longer than the placeholder after the same treatment. Accepted input is validated like
    // the address, but against phoneNumberRegex.
    private fun PaycordPaymentViewState.withPhoneNumber(phoneNumber: String): PaycordPaymentViewState {
        val newPhoneNumber = phoneNumber
            .trimInBetween()

        return if (newPhoneNumber.length > phoneNumberState.placeHolder.trimInBetween().length)
            this
        else
            copy(
                phoneNumberState = phoneNumberState.copy(
                    value = newPhoneNumber,
                    isValid = (!phoneNumberState.isRequired && newPhoneNumber.isBlank()) || currentModel.phoneNumberRegex.matches(
                        newPhoneNumber
                    ),
                    isTouched = true
                )
            )
    }

    companion object {
        /**
         * Builds the initial model from the provider stored under KEY_PAYMENT_PROVIDER. An absent
         * key or a null value throws, so the screen must be opened with that argument.
         */
        private fun createModel(
            args: SavedStateHandle,
            model: SavedStateHandle
        ): PaycordPaymentModel {
            if (!args.contains("KEY_PAYMENT_PROVIDER")) throw NullPointerException()
            val paymentProvider = (args.get<PaymentProviderUi>("KEY_PAYMENT_PROVIDER")
                ?: throw ClassCastException()).toDomain()

            // The fields with keys vpAddress and phoneNumber supply the validation patterns. A
            // missing field or pattern falls back to ".*", which accepts any text.
            val or = paymentProvider.fields.firstOrNull { it.key == "vpAddress" }
            val countryCode = paymentProvider.fields.firstOrNull { it.key == "phoneNumber" }
            val patternPhoneNumber = countryCode?.pattern ?: ".*"

            return PaycordPaymentModel(
                paymentProvider = paymentProvider,
                phoneNumberRegex = patternPhoneNumber.toRegex(),
                paymentAddressRegex = (or?.pattern ?: ".*").toRegex()
            )
        }

        /**
         * Builds the initial view state from the same argument. The first supported currency is
         * preselected before the wallet is known, both inputs start valid with the provider's
         * default values, and the country code field takes the countryCode default.
         */
        private fun createViewState(
            args: SavedStateHandle,
            context: Context,
            model: SavedStateHandle
        ): PaycordPaymentViewState {
            if (!args.contains("KEY_PAYMENT_PROVIDER")) throw NullPointerException()
            val paymentProvider = (args.get<PaymentProviderUi>("KEY_PAYMENT_PROVIDER")
                ?: throw ClassCastException()).toDomain()

            val or = paymentProvider.fields.firstOrNull { it.key == "vpAddress" }
            val phoneNumber = paymentProvider.fields.firstOrNull { it.key == "phoneNumber" }
            val phoneCode = paymentProvider.fields.firstOrNull { it.key == "countryCode" }

            return PaycordPaymentViewState(
                label = paymentProvider.label(context),
                icons = paymentProvider.icons.toImmutableList(),
                currencySettings = paymentProvider.currencySettings.firstOrNull()
                    ?: CurrencySettings.empty(),
                currencies = paymentProvider.currencySettings.map { it.currency }
                    .toImmutableList(),
                paymentAddressState = InputField(
                    value = or?.defaultValue.orEmpty(),
                    isValid = true,
                    isRequired = or?.required.orFalse(),
                    placeHolder = "payment@account"
                ),
                phoneNumberState = InputField(
                    value = phoneNumber?.defaultValue.orEmpty(),
                    isValid = true,
                    isRequired = phoneNumber?.required.orFalse(),
                    placeHolder = "00 0000 0000"
                ),
                phoneNumberCountryCode = CountryCodeField(
                    phoneCode?.defaultValue.orEmpty(),
                    CountryCodeField.configureIcon(phoneCode?.defaultValue.orEmpty())
                )
            )
        }
    }
}
