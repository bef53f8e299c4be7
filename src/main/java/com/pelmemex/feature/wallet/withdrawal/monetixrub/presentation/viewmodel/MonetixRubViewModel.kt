/*
 * Runs a withdrawal form with a bank payout type and an account payout type. It turns user actions
 * into two things: a model that holds regex patterns, and a view state that holds each field's
 * value and validity flag. The config action stores the patterns in the model and seeds each
 * payout type's fields. Later field actions read those patterns through the view model's
 * currentModel, so before config arrives they validate against whatever the default model holds.
 * Every update maps over the whole payout list, changes only the matching subtype and passes the
 * other through unchanged.
 */
package com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRub.Action
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ext.trimInBetween
import withdrawalmodel.MonetixRubModel

/**
 * Both initial builders receive the saved state handle but ignore it, so the starting model and
 * view are always the defaults.
 */
@HiltViewModel
internal class MonetixRubViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : SingleComponent<MonetixRubModel, MonetixRubViewState, Action>(

    savedStateHandle = savedStateHandle,

    initialModel = { createInitialModel(it) },
    initialView = { createInitialView(it) },
) {
    // The model and view parameters go unused. Each updater reads the latest view from the setView
    // lambda argument and the patterns from currentModel instead.
    override suspend fun reduce(action: Action, model: MonetixRubModel, view: MonetixRubViewState) {
        when (action) {
            is Action.SetMonetixRubData -> applyConfig(action)
            is Action.ChangePayoutTypeSegment -> updateSelectedPayoutIndex(action.selectedIndex)
            is Action.SetPhoneNumber -> updatePhoneNumber(action.phoneNumber)
            is Action.SetAccountNumber -> updateAccountNumber(action.accountNumber)
            is Action.SetFirstName -> updateFirstName(action.firstName)
            is Action.SetLastName -> updateLastName(action.lastName)
            is Action.SetMiddleName -> updateMiddleName(action.middleName)
            is Action.SetBankName -> updateBankName(action.bankName)
        }
    }

    private fun updateFirstName(firstName: String) {
        // Passes this view model so the field updater can read the first-name pattern from
        // currentModel when the setView lambda runs.
        setView { withFirstName(firstName, this@MonetixRubViewModel, this) }
    }

    private fun updateLastName(lastName: String) {
        setView { withLastName(lastName, this@MonetixRubViewModel, this) }
    }

    private fun updateMiddleName(middleName: String) {
        setView { withMiddleName(middleName, this@MonetixRubViewModel, this) }
    }

    private fun applyConfig(action: Action.SetMonetixRubData) {
        // The model is updated before the view, so field actions that follow validate against the
        // new patterns.
        setModel { withConfigModel(action, this) }
        // The view's fields are replaced wholesale by the field objects carried in the action, so
        // their values and validity flags come from the action, not from earlier typing.
        setView { withConfigPayoutTypes(action, this) }
    }

    private fun updatePhoneNumber(phoneNumber: String) {
        setView { withPhoneNumber(phoneNumber, this@MonetixRubViewModel, this) }
    }

    private fun updateSelectedPayoutIndex(selectedIndex: Int) {
        setView {
            // The index is forwarded as is to copyWithSelected.
            withSelectedPayoutType(selectedIndex, this)
        }
    }

    private fun updateAccountNumber(accountNumber: String) {
        setView { withAccountNumber(accountNumber, this@MonetixRubViewModel, this) }
    }

    private fun updateBankName(bankName: SelectableDropdownItem) {
        setView { selectBank(bankName, this) }
    }
}

private fun selectBank(
    item: SelectableDropdownItem,
    view: MonetixRubViewState
): MonetixRubViewState {
    // Only bank payout types hold a bank list, so an account payout type passes through untouched.
    return view.copy(
        payoutTypeList = view.payoutTypeList.map { markSelectedBank(item, it) }
    )
}

private fun markSelectedBank(
    item: SelectableDropdownItem,
    payoutType: MonetixRubViewState.PayoutType
): MonetixRubViewState.PayoutType {
    return when (payoutType) {
        is MonetixRubViewState.PayoutType.BankPayoutType -> {
            // Uses ==, so every property of the chosen item, not just its label, must match. All
            // matching entries become selected and all others are cleared.
            payoutType.copy(
                bankName = payoutType.bankName
                    .map { it.copy(isSelected = item == it) }
                    .toImmutableList(),
            )
        }

        else -> payoutType
    }
}

private fun withFirstName(
    s: String,
    model: MonetixRubViewModel,
    view: MonetixRubViewState
): MonetixRubViewState {
    return view.copy(
        payoutTypeList = view.payoutTypeList.map { withFirstNameField(s, model, it) }
    )
}

private fun withFirstNameField(
    s: String,
    model: MonetixRubViewModel,
    payoutType: MonetixRubViewState.PayoutType
): MonetixRubViewState.PayoutType {
    // && binds tighter than ||, so the field is valid when it is optional and blank, or when the
    // text matches the pattern. For example, blank input on a required field is valid only if the
    // pattern accepts an empty string.
    return when (payoutType) {
        is MonetixRubViewState.PayoutType.BankPayoutType ->
            payoutType.copy(
                firstName = payoutType.firstName.copy(
                    value = s,
                    isValid = payoutType.firstName.isRequired.not() && s.isBlank()
                            || s.matches(model.currentModel.firstNamePattern)
                )
            )

        else -> payoutType
    }
}

private fun withLastName(
    s: String, model: MonetixRubViewModel, view: MonetixRubViewState
): MonetixRubViewState {
    return view.copy(
        payoutTypeList = view.payoutTypeList.map { withLastNameField(s, model, it) }
    )
}

private fun withLastNameField(
    s: String,
    model: MonetixRubViewModel,
    payoutType: MonetixRubViewState.PayoutType
): MonetixRubViewState.PayoutType {
    // Same rule as the first name, checked against lastNamePattern.
    return when (payoutType) {
        is MonetixRubViewState.PayoutType.BankPayoutType ->
            payoutType.copy(
                lastName = payoutType.lastName.copy(
                    value = s, isValid =
                        payoutType.lastName.isRequired.not() && s.isBlank()
                                || s.matches(model.currentModel.lastNamePattern)
                )
            )

        else -> payoutType
    }
}

private fun withMiddleName(
    s: String, model: MonetixRubViewModel, view: MonetixRubViewState
): MonetixRubViewState {
    return view.copy(
        payoutTypeList = view.payoutTypeList.map { withMiddleNameField(s, model, it) }
    )
}

private fun withMiddleNameField(
    s: String, model: MonetixRubViewModel, payoutType: MonetixRubViewState.PayoutType
): MonetixRubViewState.PayoutType {
    // Same rule as the first name, checked against middleNamePattern.
    return when (payoutType) {
        is MonetixRubViewState.PayoutType.BankPayoutType ->
            payoutType.copy(
                middleName = payoutType.middleName.copy(
                    value = s, isValid = payoutType.middleName.isRequired.not() && s.isBlank() ||
                            s.matches(model.currentModel.middleNamePattern)
                )
            )

        else -> payoutType
    }
}

/**
 * Copies all five regexes at once, so a config action always overwrites every pattern, including
 * any it leaves at a default.
 */
private fun withConfigModel(
    action: Action.SetMonetixRubData,
    model: MonetixRubModel
) = model.copy(
    accountNumberPattern = action.accountNumberRegex,
    phoneNumberPattern = action.phoneNumberRegex,
    firstNamePattern = action.firstNameRegex,
    lastNamePattern = action.lastNameRegex,
    middleNamePattern = action.middleNameRegex
)

private fun withConfigPayoutTypes(
    action: Action.SetMonetixRubData,
    view: MonetixRubViewState
): MonetixRubViewState {
    // Config is applied to every entry in the list, not just the selected one.
    return view.copy(payoutTypeList = view.payoutTypeList.map { withConfigPayoutType(action, it) })
}

private fun withConfigPayoutType(
    action: Action.SetMonetixRubData,
    payoutType: MonetixRubViewState.PayoutType
): MonetixRubViewState.PayoutType {
    // The when is exhaustive over the two subtypes. A bank payout type gets the country code,
    // phone, name and bank fields, while an account payout type gets only the account number
    // field.
    return when (payoutType) {
        is MonetixRubViewState.PayoutType.BankPayoutType -> payoutType.copy(
            countryCode = action.countryCodeField,
            phoneNumber = action.phoneNumberField,
            firstName = action.firstNameField,
            lastName = action.lastNameField,
            middleName = action.middleNameField,
            bankName = action.bankNameList
        )

        is MonetixRubViewState.PayoutType.AccountPayoutType -> payoutType.copy(
            accountNumber = action.accountNumberField
        )
    }
}

private fun withPhoneNumber(
    s: String,
    model: MonetixRubViewModel,
    view: MonetixRubViewState
): MonetixRubViewState {
    return view.copy(
        payoutTypeList = view.payoutTypeList.map { withPhoneNumberField(s, model, it) }
    )
}

private fun withPhoneNumberField(
    s: String,
    model: MonetixRubViewModel,
    payoutType: MonetixRubViewState.PayoutType
): MonetixRubViewState.PayoutType {
    return when (payoutType) {
        is MonetixRubViewState.PayoutType.BankPayoutType -> {
            // Input longer than the placeholder mask is ignored
            if (s.trimInBetween().length <= payoutType.phoneNumber.placeHolder.trimInBetween().length)
                // Validation matches the trimmed text, but the stored value is the untrimmed
                // input. For example, if the trimmed placeholder is 10 characters, trimmed input
                // of 10 is stored, while 11 returns the payout type unchanged and keeps the
                // previous value.
                payoutType.copy(
                    phoneNumber = payoutType.phoneNumber.copy(
                        value = s, isValid = payoutType.phoneNumber.isRequired.not() && s.isBlank()
                                || s.trimInBetween()
                            .matches(model.currentModel.phoneNumberPattern)
                    )
                )
            else payoutType
        }

        else -> payoutType
    }
}

/**
 * Builds a default model whose patterns stay in effect until a config action replaces them.
 */
private fun createInitialModel(handle: SavedStateHandle) = MonetixRubModel()

private fun createInitialView(handle: SavedStateHandle) = MonetixRubViewState()

/**
 * Only the list's selection changes; field values and validity stay as they were.
 */
private fun withSelectedPayoutType(
    i: Int,
    view: MonetixRubViewState
) = view.copy(payoutTypeList = view.payoutTypeList.copyWithSelected(i))

private fun withAccountNumber(
    s: String, model: MonetixRubViewModel, view: MonetixRubViewState
): MonetixRubViewState {
    // Maps the whole list like the other field updaters, so every account payout type in the list
    // receives the same input.
    return view.copy(
        payoutTypeList = view.payoutTypeList.map { withAccountNumberField(s, model, it) }
    )
}

private fun withAccountNumberField(
    s: String, model: MonetixRubViewModel, payoutType: MonetixRubViewState.PayoutType
): MonetixRubViewState.PayoutType {
    // Only account payout types carry an account number. Bank payout types pass through, and
    // validity uses the same optional-and-blank or pattern-match rule.
    return when (payoutType) {
        is MonetixRubViewState.PayoutType.AccountPayoutType ->
            payoutType.copy(
                accountNumber = payoutType.accountNumber.copy(
                    value = s, isValid = payoutType.accountNumber.isRequired.not() && s.isBlank()
                            || s.matches(model.currentModel.accountNumberPattern)
                )
            )

        else -> payoutType
    }
}
