/*
 * Drives a form screen that creates a bank account for withdrawals when no account is passed in,
 * or edits the passed account otherwise. Creation dispatches LoadEvent, which builds six form
 * fields from a profile fetch, a currency fetch and the stored account, and keeps two collectors
 * running that look up the IBAN/account number and the SWIFT/BIC as they change. UI events reach
 * handleEvent, which edits the single state held in stateFlow, and reduce turns that state into an
 * error, loading or content model. Submitting sends an add or an update request, chosen by whether
 * an account exists, and leaves the screen on success. Most flag changes apply only once the
 * fields are loaded.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountNameField
import unnamed.AccountNumberOrIbanField
import unnamed.AddBankAccountUseCase
import unnamed.BackClicked
import unnamed.BankAddressField
import unnamed.BankDetailsContent
import unnamed.BankDetailsLoadError
import unnamed.BankDetailsLoading
import unnamed.BankNameField
import unnamed.BooleanUtils
import unnamed.CommonStrings
import unnamed.CurrenciesRepository
import unnamed.CurrencyField
import unnamed.CurrencyNamesHolder
import unnamed.CurrencyOption
import unnamed.CurrencyPickerDismissed
import unnamed.CurrencyPickerHidden
import unnamed.CurrencyPickerShown
import unnamed.CurrencySelected
import unnamed.DepositNavigator
import unnamed.DispatcherProvider
import unnamed.DropdownFieldItem
import unnamed.ErrorStrings
import unnamed.Failure
import unnamed.FieldClicked
import unnamed.FieldValueChanged
import unnamed.IbanLookupResult
import unnamed.IbanLookupUseCase
import unnamed.LimitsRepository
import unnamed.LoadEvent
import unnamed.ManageBankDetailsArgs
import unnamed.ManageBankDetailsEvent
import unnamed.ManageBankDetailsState
import unnamed.ManageBankDetailsUiModel
import unnamed.NewBankAccountRequest
import unnamed.RetryClicked
import unnamed.StringResolver
import unnamed.SubmitButtonState
import unnamed.SubmitClicked
import unnamed.Success
import unnamed.SupportClicked
import unnamed.SwiftLookupResult
import unnamed.SwiftLookupUseCase
import unnamed.SwiftOrBicField
import unnamed.TextFieldItem
import unnamed.UpdateBankAccountRequest
import unnamed.UpdateBankAccountUseCase
import unnamed.screenFor
import unnamed.valueOrNull

/**
 * The initial state carries the account from args; a null account selects create mode for the
 * title, the submit path and the request type.
 */
class ManageBankDetailsViewModel(
    val addBankDetails: AddBankAccountUseCase,
    val getBankDetails: UpdateBankAccountUseCase,
    val getLimits: LimitsRepository,
    val getCurrencies: CurrenciesRepository,
    val saveBankDetails: IbanLookupUseCase,
    val validateIban: SwiftLookupUseCase,
    val getAvailableCountries: CurrencyNamesHolder,
    val navigator: DepositNavigator,
    dispatchers: DispatcherProvider,
    args: ManageBankDetailsArgs,
) : FxViewModel<ManageBankDetailsUiModel, ManageBankDetailsState, ManageBankDetailsEvent>(
    dispatchers, { ManageBankDetailsState(account = args.account) }) {

    // Fed by onFieldChanged and collected in loadBankDetails; as a StateFlow it skips a value
    // equal to the current one, so retyping the same text starts no new lookup.
    val accountNumberOrIbanInput = MutableStateFlow("")
    // Same role as accountNumberOrIbanInput, for the SWIFT/BIC field.
    val swiftOrBicInput = MutableStateFlow("")

    init {
        // Starts loading as soon as the view model exists; the account from args is already handed
        // to the superclass before this runs.
        dispatch(LoadEvent)
    }

    // Load failure is checked before the empty field list, so a failed retry shows the error
    // screen rather than the loading one.
    override fun reduce(state: ManageBankDetailsState): ManageBankDetailsUiModel {
        if (state.loadFailed) {
            return BankDetailsLoadError
        }
        // Fields stay empty until the first successful loadAccount, which is how the loading
        // screen is chosen.
        if (state.fields.isEmpty()) {
            return BankDetailsLoading
        }
        val title =
            if (state.account == null)
                StringResolver.resolve(CommonStrings.WithdrawMethodAndAccount)
            else
                StringResolver.resolve(CommonStrings.WeSentYouVerificationCode)
        // For each text field the error text and error flag appear only when the value is
        // non-empty and invalid, so an empty field shows no error yet still fails the all-valid
        // check passed to SubmitButtonState. A field is locked when the account is verified and
        // the field reports itself lockable. Fields keep the order set in loadAccount.
        return BankDetailsContent(
            state.fields.map { f ->
                when (f) {
                    is AccountNameField -> TextFieldItem(
                        f.id, StringResolver.resolve(f.label()),
                        f.value(),
                        StringResolver.resolve(f.errorText())
                            .takeIf { f.value().isNotEmpty() && !f.isValid() } ?: "",
                        f.value().isNotEmpty() && !f.isValid(),
                        BooleanUtils.isTrue(state.account?.isVerified) && f.isLockable())

                    is CurrencyField -> DropdownFieldItem(
                        StringResolver.resolve(f.label()), f.currency, f.id, true)

                    is BankNameField -> TextFieldItem(
                        f.id, StringResolver.resolve(f.label()),
                        f.value(),
                        StringResolver.resolve(f.errorText())
                            .takeIf { f.value().isNotEmpty() && !f.isValid() } ?: "",
                        f.value().isNotEmpty() && !f.isValid(),
                        BooleanUtils.isTrue(state.account?.isVerified) && f.isLockable())

                    is BankAddressField -> TextFieldItem(
                        f.id, StringResolver.resolve(f.label()),
                        f.value(),
                        StringResolver.resolve(f.errorText())
                            .takeIf { f.value().isNotEmpty() && !f.isValid() } ?: "",
                        f.value().isNotEmpty() && !f.isValid(),
                        BooleanUtils.isTrue(state.account?.isVerified) && f.isLockable())

                    is SwiftOrBicField -> TextFieldItem(
                        f.id, StringResolver.resolve(f.label()),
                        f.value(),
                        StringResolver.resolve(f.errorText())
                            .takeIf { f.value().isNotEmpty() && !f.isValid() } ?: "",
                        f.value().isNotEmpty() && !f.isValid(),
                        BooleanUtils.isTrue(state.account?.isVerified) && f.isLockable())

                    is AccountNumberOrIbanField -> TextFieldItem(
                        f.id, StringResolver.resolve(f.label()),
                        f.value(),
                        StringResolver.resolve(f.errorText())
                            .takeIf { f.value().isNotEmpty() && !f.isValid() } ?: "",
                        f.value().isNotEmpty() && !f.isValid(),
                        BooleanUtils.isTrue(state.account?.isVerified) && f.isLockable())
                }
            },
            title,
            SubmitButtonState(state.fields.all { it.isValid() }, state.isSubmitting),
            if (!state.isCurrencyPickerVisible)
                CurrencyPickerHidden
            else
                CurrencyPickerShown(
                    state.currencies.map { c ->
                        val name = getAvailableCountries.currencyNames.nameOf(c)
                        // An option is marked selected when it equals selectedCurrency; its
                        // display name comes from the names holder.
                        CurrencyOption(c, name, c == state.selectedCurrency)
                    }),
            ErrorStrings.GenericError.takeIf { state.showSubmitError })
    }

    // coroutineScope returns only when all three children end, and collecting a StateFlow never
    // ends on its own, so this call does not return while its scope is active.
    suspend fun loadBankDetails() {
        coroutineScope {
            // Runs alongside the collectors, which start with "" and so call hideLoading first;
            // that call changes nothing while fields are still empty, because canSubmit is false
            // then.
            launch { loadAccount() }
            launch {
                // collectLatest cancels a lookup still running when a newer value arrives, so only
                // the latest input's result is written to the field. Clearing the input drops the
                // busy flag instead of looking up.
                accountNumberOrIbanInput.collectLatest { value ->
                    if (value.isNotEmpty()) fetchIban(value) else hideLoading()
                }
            }
            launch {
                swiftOrBicInput.collectLatest { value ->
                    if (value.isNotEmpty()) fetchSwift(value) else hideLoading()
                }
            }
        }
    }

    // Reads every value from the current fields at submit time; an id with no matching field sends
    // "".
    suspend fun saveNew() {
        val result = addBankDetails.repository.dataSource.addBankAccount(
            NewBankAccountRequest(
                getFieldValue("accountName"),
                getFieldValue("accountNumberOrIban"),
                getFieldValue("bankAddress"),
                getFieldValue("bankName"),
                getFieldValue("currency"),
                getFieldValue("swiftOrBic")))
        // Success closes the screen; failure clears the busy flag and turns on the generic submit
        // error.
        if (result is Success) {
            navigator.router.exit()
        }
        if (result is Failure) {
            hideLoading()
            showSubmitError()
        }
    }

    // True only when the content screen is shown: load succeeded and fields exist. The flag
    // helpers below check it so they never change state behind the loading or error screen.
    fun canSubmit(): Boolean = !stateFlow.value.loadFailed && stateFlow.value.fields.isNotEmpty()

    // Returns "" when no field has the id, so a missing field becomes an empty request value
    // rather than an error.
    fun getFieldValue(id: String) = stateFlow.value.fields.firstOrNull { it.id == id }?.value() ?: ""

    // Clears the submitting, currency picker and submit error flags.
    fun resetFlags(state: ManageBankDetailsState): ManageBankDetailsState =
        state.copy(isSubmitting = false, isCurrencyPickerVisible = false, showSubmitError = false)

    // The busy flag set here is isSubmitting, which reduce passes into SubmitButtonState, so the
    // submit state shows busy during the lookup.
    suspend fun fetchIban(number: String) {
        showLoading()
        val result = saveBankDetails.repository.dataSource.lookupIban(number)
        if (result is Success) {
            val details = result.value
            hideLoading()
            updateState { state ->
                state.copy(fields = state.fields.map { field ->
                    if (field.id == "accountNumberOrIban") field.withLookupResult(details) else field
                })
            }
        }
        // On failure an empty IbanLookupResult is applied, so the field drops any earlier lookup
        // result instead of keeping it for a different number.
        if (result is Failure) {
            hideLoading()
            val emptyResult = IbanLookupResult(false, null)
            updateState { state ->
                state.copy(fields = state.fields.map { field ->
                    if (field.id == "accountNumberOrIban") field.withLookupResult(emptyResult) else field
                })
            }
        }
    }

    // Mirrors fetchIban for the swiftOrBic field, using the SWIFT lookup held in validateIban.
    suspend fun fetchSwift(code: String) {
        showLoading()
        val result = validateIban.repository.dataSource.lookupSwift(code)
        if (result is Success) {
            val details = result.value
            hideLoading()
            updateState { state ->
                state.copy(fields = state.fields.map { field ->
                    if (field.id == "swiftOrBic") field.withLookupResult(details) else field
                })
            }
        }
        // As in fetchIban, an empty SwiftLookupResult replaces any earlier result on failure.
        if (result is Failure) {
            hideLoading()
            val emptyResult = SwiftLookupResult(false, null)
            updateState { state ->
                state.copy(fields = state.fields.map { field ->
                    if (field.id == "swiftOrBic") field.withLookupResult(emptyResult) else field
                })
            }
        }
    }

    // Only swiftOrBic and accountNumberOrIban feed the lookup flows; emitting to a
    // MutableStateFlow does not suspend, so the field value is written right after. Any other id,
    // such as accountName, only updates its field.
    suspend fun onFieldChanged(fieldId: String, value: String) {
        when (fieldId) {
            "swiftOrBic" -> swiftOrBicInput.emit(value)
            "accountNumberOrIban" -> accountNumberOrIbanInput.emit(value)
        }
        updateState { state ->
            state.copy(fields = state.fields.map { field ->
                if (field.id == fieldId) field.withValue(value) else field
            })
        }
    }

    // isSubmitting is the busy flag shared by both lookups and by submit.
    fun showLoading() {
        if (canSubmit())
            stateFlow.update { it.copy(isSubmitting = true) }
    }

    fun hideLoading() {
        if (canSubmit())
            stateFlow.update { it.copy(isSubmitting = false) }
    }

    // Clears isSubmitting in the same update that turns the error on.
    fun showSubmitError() {
        if (canSubmit())
            stateFlow.update { it.copy(isSubmitting = false, showSubmitError = true) }
    }

    fun hideCurrencyPicker() {
        if (canSubmit())
            stateFlow.update { it.copy(isCurrencyPickerVisible = false) }
    }

    suspend fun loadAccount() {
        // Fields are rebuilt from the stored account, its currency included; a new account takes
        // the first available currency (or "" if the currency fetch failed or returned none).
        val result = getLimits.fetch(false)
        if (result is Success) {
            val profile = result.value
            // A failed currency fetch does not fail the load: valueOrNull gives null, which
            // becomes an empty currency list below.
            val currencies = getCurrencies.fetch().valueOrNull()
            val currency = stateFlow.value.account?.currency ?: currencies?.firstOrNull() ?: ""
            // Example: countryCode "GB" sets showLengthError on the account number field; a null
            // code becomes "" and leaves it false.
            val country = profile.countryCode ?: ""
            val s = stateFlow.value.account
            val fields = listOf(
                AccountNameField(value = s?.accountName ?: ""),
                CurrencyField(value = currency),
                SwiftOrBicField(value = s?.swiftOrBic ?: ""),
                AccountNumberOrIbanField(
                    value = s?.accountNumberOrIban ?: "",
                    showLengthError = country == "GB"),
                BankNameField(value = s?.bankName ?: ""),
                BankAddressField(value = s?.bankAddress ?: ""))
            // resetFlags clears submitting, picker and error flags left from earlier, and
            // loadFailed = false takes the screen out of the error state after a retry.
            stateFlow.update {
                resetFlags(it).copy(
                    fields = fields, country = country,
                    currencies = currencies ?: emptyList(),
                    selectedCurrency = currency, loadFailed = false)
            }
        }
        // Only the flag changes; fields from an earlier load stay but are hidden, because reduce
        // checks loadFailed first.
        if (result is Failure) {
            stateFlow.update { it.copy(loadFailed = true) }
        }
    }

    override suspend fun handleEvent(event: ManageBankDetailsEvent) {
        when (event) {
            LoadEvent -> {
                loadBankDetails()
            }

            is FieldValueChanged -> {
                onFieldChanged(event.fieldId, event.value)
            }

            is FieldClicked ->
                if (event.fieldId == "currency" && canSubmit())
                    // Only the currency field opens the picker, and only on the content screen.
                    stateFlow.update { it.copy(isCurrencyPickerVisible = true) }

            is CurrencySelected -> {
                val currency = event.currency
                hideCurrencyPicker()
                // A currency not in the loaded list becomes "": with currencies [EUR, USD],
                // selecting GBP sets both selectedCurrency and the currency field to "".
                val c = stateFlow.value.currencies.find {
                    it == currency
                } ?: ""
                // resetFlags here also clears isSubmitting and any submit error, and unlike the
                // helpers this update is not gated by canSubmit.
                stateFlow.update { resetFlags(it).copy(selectedCurrency = c) }
                // The currency field is replaced by a new CurrencyField built only from the chosen
                // value.
                updateState { state ->
                    state.copy(fields = state.fields.map { field ->
                        if (field is CurrencyField) CurrencyField(value = c) else field
                    })
                }
            }

            SubmitClicked -> {
                // The busy flag is set before validation and a previous submit error is cleared,
                // so a repeated submit starts without the old error.
                showLoading()
                if (canSubmit()) stateFlow.update { it.copy(showSubmitError = false) }
                // The same all-valid check reduce passes to SubmitButtonState; an invalid form
                // drops the busy flag and sends nothing.
                if (stateFlow.value.fields.all { it.isValid() }) {
                    when (stateFlow.value.account) {
                        null -> saveNew()
                        else -> saveChanges()
                    }
                } else {
                    hideLoading()
                }
            }

            BackClicked -> {
                navigator.router.exit()
            }

            CurrencyPickerDismissed -> {
                hideCurrencyPicker()
            }

            RetryClicked -> {
                // Retry reruns only loadAccount; the lookup collectors are not started again here.
                loadAccount()
            }

            SupportClicked -> {
                navigator.router.navigateTo(ActivityScreen.screenFor("Support"))
            }
        }
    }

    // Reached from SubmitClicked only when an account exists, so the "" fallback for id is not hit
    // on that path.
    suspend fun saveChanges() {
        val accountName = getFieldValue("accountName")
        val accountNumberOrIban = getFieldValue("accountNumberOrIban")
        val bankAddress = getFieldValue("bankAddress")
        val bankName = getFieldValue("bankName")
        val currency = getFieldValue("currency")
        val swiftOrBic = getFieldValue("swiftOrBic")
        val id = stateFlow.value.account?.id ?: ""
        val result = getBankDetails.repository.dataSource.updateBankAccount(
            UpdateBankAccountRequest(accountName, accountNumberOrIban, bankAddress,
                bankName, currency, id, swiftOrBic))
        // Same outcome handling as saveNew: exit on success, busy flag off and generic error on
        // failure.
        if (result is Success) {
            navigator.router.exit()
        }
        if (result is Failure) {
            hideLoading()
            showSubmitError()
        }
    }
}
