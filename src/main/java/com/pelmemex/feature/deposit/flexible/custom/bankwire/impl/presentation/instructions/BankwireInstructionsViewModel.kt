/*
 * Drives the bank-wire instructions screen. It loads the user's bank accounts, lets the user pick
 * a currency and then a bank from dropdowns, and on proceed builds a list of transfer fields and
 * opens the transfer screen. All state lives in one BankwireInstructionsState held by FxViewModel.
 * Event handling changes that state only through casUpdate, and reduce turns it into the UI model.
 * One-off errors go out through the events channel rather than through the state.
 */
package com.pelmemex.feature.deposit.flexible.custom.bankwire.impl.presentation.instructions

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import java.util.Locale
import unnamed.AccountCategory
import unnamed.AccountSummaryUseCase
import unnamed.AccountsRepository
import unnamed.BalanceSource
import unnamed.BankwireDetails
import unnamed.BankwireFlowData
import unnamed.BankwireInstructionsEffect
import unnamed.BankwireInstructionsEvent
import unnamed.BankwireInstructionsState
import unnamed.BankwireInstructionsUiState
import unnamed.BankwireMapper
import com.pelmemex.direct.ui.main.payments.deposit.bankwire.BankwireTransferFragment
import unnamed.CardExpiry
import unnamed.CurrencyIconMapper
import unnamed.DepositAnalytics
import unnamed.DepositGateway
import unnamed.DisclaimerItem
import unnamed.DisclaimerMapper
import unnamed.DropdownHidden
import unnamed.DropdownOption
import unnamed.DropdownShown
import unnamed.DropdownState
import unnamed.EffectChannel
import unnamed.EligibilityChecker
import unnamed.Failure
import unnamed.FieldEntry
import unnamed.FieldKind
import unnamed.FieldType
import unnamed.MaskFormatter
import unnamed.PaymentAccountComparator
import unnamed.SelectableField
import unnamed.Success
import unnamed.TextMasks
import unnamed.TransferParams
import app.viewmodel2.ViewModelScope
import unnamed.WizardStepItem
import unnamed.collectIn
import kotlinx.coroutines.launch
import unnamed.toTransferField

/**
 * The initial state is built from flowData through the factory passed to FxViewModel.
 * balanceSource is used only in init.
 */
class BankwireInstructionsViewModel(
    val retryHandler: DepositGateway,
    val accountsRepository: AccountsRepository,
    val eligibilityChecker: EligibilityChecker,
    val currencyIconMapper: CurrencyIconMapper,
    val instructionsLoader: AccountSummaryUseCase,
    val instructionsMapper: BankwireMapper,
    val stateMapper: BankwireMapper,
    val router: DepositAnalytics,
    balanceSource: BalanceSource,
    viewModelScope: ViewModelScope,
    flowData: BankwireFlowData,
) : FxViewModel<BankwireInstructionsUiState, BankwireInstructionsState, BankwireInstructionsEvent>(
    viewModelScope,
    { BankwireInstructionsState(flowData) }
) {

    // Carries one-shot effects. showError is the only place in this class that emits into it.
    val events = EffectChannel<BankwireInstructionsEffect>(viewModelScope)

    // Maps state to the screen model without side effects. isBankSelected follows selectedAccount,
    // not selectedBank, while the Bank field shows selectedBank.
    override fun reduce(state: BankwireInstructionsState): BankwireInstructionsUiState {
        val dropdown = state.dropdown
        return BankwireInstructionsUiState(
            instructions = BankwireDetails(
                state.flowData.amount,
                state.flowData.wizardStep.map { WizardStepItem(it.title, it.description) },
            ),
            isLoading = state.isLoading,
            isBankSelected = state.selectedAccount != null,
            cardExpiry = if (state.completed) CardExpiry.Shown else CardExpiry.Hidden,
            dropdown = if (dropdown == null) {
                DropdownHidden
            } else {
                // The value highlighted in an open dropdown is the current selection for that
                // dropdown's field type.
                DropdownShown(
                    dropdown.fieldType,
                    dropdown.title,
                    dropdown.options,
                    when (dropdown.fieldType) {
                        FieldType.Currency -> state.selectedCurrency
                        FieldType.Bank -> state.selectedBank
                    },
                )
            },
            selectableFields = buildList {
                // Currency and Bank are both always listed, even when empty. In that case
                // hasOptions is false.
                add(
                    SelectableField(
                        fieldType = FieldType.Currency,
                        selectedValue = state.selectedCurrency,
                        options = state.currencies,
                        hasOptions = state.currencies.isNotEmpty(),
                    )
                )
                // Bank options depend on selectedCurrency, so changing currency changes which
                // banks appear.
                add(
                    SelectableField(
                        fieldType = FieldType.Bank,
                        selectedValue = state.selectedBank,
                        options = state.banksForSelectedCurrency(state.selectedCurrency),
                        hasOptions = state.banksForSelectedCurrency(state.selectedCurrency).isNotEmpty(),
                    )
                )
                // The step-one disclaimer is added only when the form has an item keyed
                // "disclaimer_step1" and DisclaimerMapper returns a non-null value. proceed uses
                // "disclaimer_step2" instead.
                state.flowData.form.items
                    .firstOrNull { it.key == "disclaimer_step1" }
                    ?.let { DisclaimerMapper.map(it.toField()) }
                    ?.let { add(DisclaimerItem(it)) }
            },
        )
    }

    override suspend fun handleEvent(event: BankwireInstructionsEvent) {
        when (event) {
            BankwireInstructionsEvent.Init -> loadBanks()
            BankwireInstructionsEvent.Proceed -> proceed()
            BankwireInstructionsEvent.Back -> router.navigator.exit()
            BankwireInstructionsEvent.Dismiss -> hideDropdown()
            // completed is cleared before retrying, so the cardExpiry shown by the gray-list
            // branch of proceed is hidden again.
            BankwireInstructionsEvent.Retry -> {
                clearErrorState()
                retryHandler.retry()
            }
            // Only clears completed. The chosen bank is left as it is.
            BankwireInstructionsEvent.ResetBankSelection -> clearErrorState()
            is BankwireInstructionsEvent.CurrencySelected -> {
                // Picking the currency that is already selected just closes the dropdown and keeps
                // the bank.
                if (event.currency == stateFlow.value.selectedCurrency) {
                    hideDropdown()
                } else {
                    // Example of the bank chosen for the new currency. With selected "A" and banks
                    // [A, B], the result is A. With selected "C" and banks [B], it is B. With
                    // selected "C" and banks [B, D], it is B. With nothing selected and banks [B,
                    // D], it is null. An empty list always gives null.
                    val availableBanks = stateFlow.value.banksForSelectedCurrency(event.currency)
                    // Keep the current bank if still offered, else take the only one, else fall back to the first
                    val visibleBank = stateFlow.value.selectedBank?.takeIf { it in availableBanks }
                        ?: availableBanks.singleOrNull()
                        ?: if (stateFlow.value.selectedBank != null) availableBanks.firstOrNull() else null
                    casUpdate {
                        it.copy(
                            selectedCurrency = event.currency,
                            selectedBank = visibleBank,
                            dropdown = null,
                        )
                    }
                }
            }
            is BankwireInstructionsEvent.BankSelected -> {
                casUpdate {
                    it.copy(selectedBank = event.bank, dropdown = null)
                }
            }
            is BankwireInstructionsEvent.DropdownOpened -> {
                // Bank options are limited to banks for the current selectedCurrency.
                val options = when (event.fieldType) {
                    FieldType.Currency -> stateFlow.value.currencies
                    FieldType.Bank -> stateFlow.value.let { it.banksForSelectedCurrency(it.selectedCurrency) }
                }

                // With no options the dropdown is never opened, so tapping an empty field does
                // nothing.
                if (options.isEmpty()) return

                // Only currency options get an icon. Bank options pass null.
                val dropdownOptions = options.map { option ->
                    DropdownOption(
                        name = option,
                        icon = if (event.fieldType == FieldType.Currency) currencyIconMapper.iconFor(option) else null,
                    )
                }
                casUpdate {
                    it.copy(
                        dropdown = DropdownState(
                            fieldType = event.fieldType,
                            title = event.title,
                            options = dropdownOptions,
                        ),
                    )
                }
            }
        }
    }

    // Requires a selectedAccount. Without one it returns before touching the loading flag.
    suspend fun proceed() {
        val safeAccount = stateFlow.value.selectedAccount ?: return
        setLoading(true)

        // On the gray-listed path nothing is loaded and there is no navigation. Setting completed
        // = true makes reduce show cardExpiry instead.
        if (eligibilityChecker.isGrayListedInBankwire()) {
            casUpdate {
                it.copy(
                    isLoading = false,
                    completed = true,
                )
            }
            return
        }

        val result = instructionsLoader()

        if (result is Success) {
            val walletInfo = result.value
            setLoading(false)
            // The account's own currency field is removed (matched ignoring case) and re-added
            // last in upper case. For example, fields [iban, Currency, swift] become the
            // comparator's order of iban and swift, then walletNumber, then currency.
            val accountFields = safeAccount.fields
                .filter { !it.name.equals("currency", ignoreCase = true) }
                .sortedWith(PaymentAccountComparator)
                .map { Pair(it.name, it.value) }
            // The wallet number is formatted with the walletNumber mask before it is shown.
            val walletNumber = Pair("walletNumber", MaskFormatter.format(TextMasks.walletNumber, walletInfo.walletNumber))
            val currency = Pair("currency", safeAccount.currency.uppercase(Locale.ROOT))
            // Each entry's list position is passed as its index. The other FieldEntry arguments
            // are the same constants for every entry.
            val fields = (accountFields + walletNumber + currency).mapIndexed { index, (key, fieldValue) ->
                FieldEntry(
                    key, key, fieldValue, FieldKind.String, false, index, emptyList(), null, null,
                    emptyList(), null, null, true, null, null, false, false, false, false
                )
            }
            // The step-two disclaimer is optional. listOfNotNull below drops it when absent, and
            // otherwise places it after currency.
            val disclaimer = stateFlow.value.flowData.form.items
                .firstOrNull { it.key == "disclaimer_step2" }
                ?.toField()
            val amount = stateFlow.value.flowData.amount
            val wizardStep = stateFlow.value.flowData.wizardStep
            val transferFields = (fields + listOfNotNull(disclaimer)).map { it.toTransferField() }
            val params = TransferParams(amount, wizardStep, transferFields)
            // params carries the amount, the wizard steps and the converted fields to the next
            // screen.
            router.navigator.navigateTo(
                FragmentScreen("BankwireTransfer") { BankwireTransferFragment.newInstance(params) }
            )
        }

        // A failed load turns off loading and reports the error through events.
        if (result is Failure) {
            setLoading(false)
            showError()
        }
    }

    // Fetches bank accounts and preselects a currency and bank only when there is no choice to
    // make.
    suspend fun loadBanks() {
        setLoading(true)

        val result = accountsRepository.remote.api.getAccounts(AccountCategory.BankAccount)

        if (result is Success) {
            val availableBanks = result.value
            // Defaults are worked out on a copy that already holds the fetched accounts, so
            // currencies and banksForSelectedCurrency see the new list.
            val defaultState = stateFlow.value.copy(accounts = availableBanks)
            // Preselect only when there is a single option
            val defaultCurrency = defaultState.currencies.singleOrNull()
            // For example, currencies [EUR] with one EUR bank preselects both. Currencies [EUR,
            // USD] gives a null currency.
            val defaultBank = defaultState.banksForSelectedCurrency(defaultCurrency).singleOrNull()

            // Each reload overwrites selectedCurrency and selectedBank with these defaults,
            // dropping any earlier choice.
            casUpdate { state ->
                state.copy(
                    accounts = availableBanks,
                    selectedCurrency = defaultCurrency,
                    selectedBank = defaultBank,
                    isLoading = false,
                )
            }

            // An empty result still updates the state first and then signals an error.
            if (availableBanks.isEmpty()) {
                showError()
            }
        }

        if (result is Failure) {
            setLoading(false)
            showError()
        }
    }

    fun hideDropdown() {
        casUpdate {
            it.copy(dropdown = null)
        }
    }

    // completed is set only by the gray-listed branch of proceed.
    fun clearErrorState() {
        casUpdate {
            it.copy(completed = false)
        }
    }

    private fun setLoading(value: Boolean) {
        casUpdate {
            it.copy(isLoading = value)
        }
    }

    fun showError() {
        events.emit(BankwireInstructionsEffect.ShowError)
    }

    // Retries until the new state is swapped in atomically
    private inline fun casUpdate(transform: (BankwireInstructionsState) -> BankwireInstructionsState) {
        // transform can run more than once when another update wins the race, so it must only
        // build a copy from its argument.
        while (true) {
            val current = stateFlow.value
            // The swap succeeds only if stateFlow still holds current. Otherwise the loop reads
            // the newer state and tries again.
            if (stateFlow.compareAndSet(current, transform(current))) return
        }
    }

    // Kotlin runs initialisers in declaration order, so events already exists before any Init
    // dispatched here can call showError.
    init {
        // Each emission of balanceSource.updates reloads the accounts. Through loadBanks, this
        // also resets the currency and bank selection.
        balanceSource.updates
            .collectIn(viewModelScope) {
                dispatch(BankwireInstructionsEvent.Init)
            }

        viewModelScope.launch {
            dispatch(BankwireInstructionsEvent.Init)
        }

        dispatch(BankwireInstructionsEvent.Init)
    }
}
