package unnamed

import com.pelmemex.feature.wallet.withdrawal.one.presentation.viewmodel.OneProviderWithdrawalViewModel

// The state changes of the One payout form's view model, as its calls name them.

/** The saved account's number, none for the "add new account" entry. */
private fun accountNumberOf(options: List<ProviderOption>, accountId: String) =
    options.find { it.id == accountId }?.takeIf { it.id != "addNewAccountId" }?.label.orEmpty()

/** Loaded accounts into the payout: the chosen account's stored fields and the chosen bank. */
fun ProviderLoadedReducer(
    action: ProvidersLoaded, options: List<ProviderOption>, fullNameField: FormField?, selectedAccount: FormField?,
    branchCodeField: FormField?, selectedBank: ProviderOption?, selectedId: String,
): (WithdrawalState) -> WithdrawalState = { s ->
    val fullName = fullNameField?.value.orEmpty()
    val branchCode = branchCodeField?.value.orEmpty()
    val accountNumber = accountNumberOf(options, selectedId)
    s.copy(
        fieldsByProvider = action.fieldsByProvider, accountId = selectedId,
        bankId = selectedBank?.id.orEmpty(), bankName = selectedBank?.label.orEmpty(), bankBranch = selectedAccount?.value.orEmpty(),
        fullName = FieldInput(fullName, s.fullNameValidator.validate(fullName)),
        branchCode = FieldInput(branchCode, s.branchCodeValidator.validate(branchCode)),
        accountNumber = FieldInput(accountNumber, s.accountNumberValidator.validate(accountNumber)),
    )
}

/** Loaded accounts into the form: the lists with the chosen account marked, and its stored fields. */
fun ProviderLoadedReducer(
    options: List<ProviderOption>, action: ProvidersLoaded, fullNameField: FormField?, branchCodeField: FormField?,
    selectedBank: ProviderOption?, selectedAccount: FormField?, viewModel: OneProviderWithdrawalViewModel, selectedId: String,
): (OneProviderState) -> OneProviderState = { v ->
    val state = viewModel.currentState()
    val fullName = fullNameField?.value.orEmpty()
    val branchCode = branchCodeField?.value.orEmpty()
    val accountNumber = accountNumberOf(options, selectedId)
    v.copy(
        banks = options.map { it.copy(isSelected = it.id == selectedId) }, providers = action.banks,
        bankName = selectedBank?.label ?: selectedAccount?.value.orEmpty(),
        fullName = FieldInput(fullName, state.fullNameValidator.validate(fullName)),
        jaBranchCode = FieldInput(branchCode, state.branchCodeValidator.validate(branchCode)),
        accountNumber = FieldInput(accountNumber, state.accountNumberValidator.validate(accountNumber)),
    )
}

/** The bank with this id marked in the form (none when [item] is null). */
fun ProviderSelectedEffect(item: ProviderOption?, viewModel: OneProviderWithdrawalViewModel, id: String): (OneProviderState) -> OneProviderState =
    { v -> v.copy(providers = v.providers.map { it.copy(isSelected = it.id == id) }, bankName = item?.label ?: v.bankName) }

/** The bank with this id in the payout. */
fun BankSelectedReducer(id: String, item: ProviderOption?, index: Int): (WithdrawalState) -> WithdrawalState =
    { s -> s.copy(bankId = id, bankName = item?.label ?: s.bankName) }

/** The bank's name in the form. */
fun BankSelectedReducer(name: String, viewModel: OneProviderWithdrawalViewModel, index: Int): (OneProviderState) -> OneProviderState =
    { v -> v.copy(bankName = name) }

/**
 * 16: the bank's name in the payout; 17: the saved account with this id marked in the form; 20-24: the Payrock payout's
 * date, postal code, reference, state and bank code.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ShowLengthError(value: String, index: Int): (T) -> T = { s ->
    when (index) {
        16 -> (s as WithdrawalState).copy(bankName = value)
        in 20..24 -> (s as PayrockWithdrawalState).withField(index, value)
        else -> with(s as OneProviderState) { copy(banks = banks.map { it.copy(isSelected = it.id == value) }) }
    } as T
}
