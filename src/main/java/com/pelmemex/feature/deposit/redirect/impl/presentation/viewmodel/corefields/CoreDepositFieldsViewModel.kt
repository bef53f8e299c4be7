/*
 * Runs a deposit form that holds the selected currency entry, the typed amount, an allowed flag
 * and an exchange rate to a base currency, and turns intents into view-state updates. At start it
 * watches the draft amount to remap the view state and send each new amount to the balance source.
 * It also fetches the verification status and decides whether the fields are allowed. A currency
 * selection or an amount change goes through selectField or updateField, which set the entry, get
 * a rate through loadExchangeRate and run the validator again. Rates that load are cached per
 * currency in the component state, so a currency is requested again until a non-null rate arrives.
 */
package com.pelmemex.feature.deposit.redirect.impl.presentation.viewmodel.corefields

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountSummaryUseCase
import unnamed.AnalyticsTracker
import unnamed.BalanceSource
import unnamed.BalanceUpdate
import unnamed.DepositConfig
import unnamed.DepositRedirectParams
import unnamed.DraftFields
import unnamed.ExchangeRateSelected as ExchangeRate
import unnamed.ExchangeRateRepository
import unnamed.Failure
import unnamed.FieldChanged
import unnamed.FieldMapper
import unnamed.FieldSelected
import unnamed.DepositFieldsValidator as FieldValidator
import unnamed.FieldsComponentState
import unnamed.FieldsIntent
import unnamed.FieldsViewState
import unnamed.Reset
import unnamed.Success
import unnamed.VerificationStatus
import unnamed.orFalse
import unnamed.parseAmount

/**
 * Only params goes into the initial component state, and later checks read it back through
 * currentState().params.
 */
class CoreDepositFieldsViewModel(
    val accountSummaryUseCase: AccountSummaryUseCase,
    val exchangeRateRepository: ExchangeRateRepository,
    val fieldMapper: FieldMapper,
    val balanceSource: BalanceSource,
    val fieldValidator: FieldValidator,
    val analyticsTracker: AnalyticsTracker,
    val depositConfig: DepositConfig,
    params: DepositRedirectParams
) : SingleComponent<FieldsComponentState, FieldsViewState, FieldsIntent>(
    initialStateFactory = { FieldsComponentState(params = params) },
    initialViewStateFactory = { FieldsViewState() }
) {

    // Holds the draft that updateField pushes once an amount exists, and its amount feeds the
    // pipeline in init.
    val fieldsState = MutableStateFlow(DraftFields())

    init {
        // The mapper runs on every amount, repeats included, because its onEach comes before
        // distinctUntilChanged, while only the balance update is deduplicated. For example,
        // amounts 100, 100 and 250 remap three times but update the balance twice. A null amount
        // is sent as an empty string.
        fieldsState
            .map { it.amount }
            .onEach { emit { state -> fieldMapper.map(state) } }
            .distinctUntilChanged()
            .onEach { amount ->
                val fields = currentViewState().fields
                balanceSource.update(BalanceUpdate(amount?.toString().orEmpty(), fields.selectedCurrency.currency, fields.method))
            }
            .launchIn(viewModelScope)

        // The update launched below waits for this fetch. A null status counts as allowed.
        val statusJob = viewModelScope.launch {
            val status = accountSummaryUseCase.verificationStatus()
            componentState.update { it.copy(verificationStatus = status) }
        }

        // The same condition is checked again in updateField, which is the place that can set
        // isAllowed later.
        val requiresVerification = currentState().params?.requiresVerification.orFalse()
        val code = currentState().params?.code
        // Without a verification requirement the fields are allowed right away
        if (!requiresVerification && code !in depositConfig.codesRequiringVerification) {
            viewState.update {
                it.copy(
                    fields = it.fields.copy(
                        isAllowed = true
                    )
                )
            }
        } else {
            // Waiting here lets updateField compute isAllowed from the fetched status instead of
            // the initial empty one.
            viewModelScope.launch {
                statusJob.join()
                updateField(currentViewState().fields.selectedCurrency.currency, currentViewState().baseCurrency)
            }
        }
    }

    // Returns with no effect when params has no items, when no entry matches id ignoring case, or
    // when id equals the current selection exactly. The last check is case-sensitive, so "usd"
    // against a selected "USD" still goes on.
    suspend fun selectField(id: String) {
        val fields = currentState().params?.items ?: return
        val field = fields.firstOrNull { it.currency.equals(id, ignoreCase = true) } ?: return
        if (id == currentViewState().fields.selectedCurrency.currency) return
        analyticsTracker.track(
            ExchangeRate(
                fromCurrency = currentViewState().fields.selectedCurrency.currency,
                toCurrency = id
            )
        )
        // The selection is set before the rate loads, so the validator sees both the new entry and
        // the new rate, and the balance update then uses id as given.
        emit { it.copy(fields = it.fields.copy(selectedCurrency = field)) }
        loadExchangeRate(id, currentViewState().baseCurrency)
        emit { fieldValidator.validate(it) }
        val draft = currentViewState().fields
        balanceSource.update(BalanceUpdate(
            draft.amount?.toString().orEmpty(),
            id,
            draft.method
        ))
    }

    // Falls back to the first item when value matches no entry, a null value included, and returns
    // only when there are no items. A null rawValue keeps the current base currency and skips the
    // rate load.
    suspend fun updateField(value: String?, rawValue: String?) {
        val params = currentState().params
        val field = params?.items?.firstOrNull { it.currency.equals(value, ignoreCase = true) }
            ?: params?.items?.firstOrNull()
            ?: return
        val requiresVerification = currentState().params?.requiresVerification.orFalse()
        val code = currentState().params?.code
        // Codes outside the list need no verification; otherwise an unverified account is not valid
        val isValid = if (!requiresVerification && code !in depositConfig.codesRequiringVerification) {
            true
        } else {
            currentState().verificationStatus == null || currentState().verificationStatus == VerificationStatus.Verified
        }
        emit {
            it.copy(
                fields = it.fields.copy(selectedCurrency = field, isAllowed = isValid),
                baseCurrency = rawValue ?: it.baseCurrency
            )
        }
        if (value != null && rawValue != null) {
            loadExchangeRate(value, rawValue)
        }
        emit { fieldValidator.validate(it) }
        // Pushing the draft here triggers the init pipeline again, so the balance source receives
        // the amount.
        if (currentViewState().fields.amount != null) {
            fieldsState.update { currentViewState().fields }
        }
    }

    // The base-currency check ignores case, but the cache is keyed by currency exactly as passed,
    // so "usd" and "USD" are separate entries.
    suspend fun loadExchangeRate(currency: String, baseCurrency: String) {
        // No conversion is needed for the base currency itself
        if (currency.equals(baseCurrency, ignoreCase = true)) {
            viewState.update { it.copy(exchangeRate = null) }
            return
        }
        val cached = currentState().exchangeRates[currency]
        if (cached != null) {
            viewState.update { it.copy(exchangeRate = cached) }
            return
        }
        // The previous rate is cleared, so a null rate or a failure leaves none. A failure only sets
        // the error message.
        viewState.update { it.copy(exchangeRate = null) }
        val result = exchangeRateRepository.load(currency, baseCurrency)
        if (result is Success) {
            val rate = result.value
            if (rate != null) {
                // Only a non-null success is cached, so a null rate is requested again on the next
                // call.
                componentState.update { s -> s.copy(exchangeRates = s.exchangeRates.toMutableMap() + (currency to rate)) }
                viewState.update { vs -> vs.copy(exchangeRate = rate) }
            }
        }
        if (result is Failure) {
            val error = result.error
            viewState.update { vs -> vs.copy(errorMessage = error.message) }
        }
    }

    override suspend fun reduce(
        intent: FieldsIntent,
        state: FieldsComponentState,
        vs: FieldsViewState
    ) {
        when (intent) {
            is FieldChanged -> {
                val text = intent.value
                // An unchanged parsed amount stops everything here. Text with non-digits, such as
                // "12.5", leaves the amount as it was but still runs the validator and
                // updateField.
                if (parseAmount(text) != currentViewState().fields.amount) {
                    if (text.isEmpty() || text.matches(Regex("^\\d+$"))) {
                        viewState.update { it.copy(fields = it.fields.copy(amount = parseAmount(text))) }
                    }
                    emit { fieldValidator.validate(it) }
                    // The launch lets reduce return without waiting for the rate to load.
                    viewModelScope.launch {
                        updateField(currentViewState().fields.selectedCurrency.currency, currentViewState().baseCurrency)
                    }
                }
            }
            is FieldSelected -> selectField(intent.currency)
            // Reset clears only the error message and leaves the fields and rate as they are.
            Reset -> viewState.update { it.copy(
                errorMessage = null
            ) }
        }
    }

}
