/*
 * Drives a withdrawal form for a single provider by reacting to actions and keeping two flows in
 * step: a state flow that owns the field validators and a view state flow that the screen reads.
 * Each text-field change writes the same value and validation result into both flows, and the view
 * state side borrows its validator from currentState(). Selecting an account looks up that
 * account's saved fields through findField, then refills the name, branch code, bank and account
 * number in turn. Loading and account selection both finish by sending FieldsLoaded with the id
 * they used.
 */
package com.pelmemex.feature.wallet.withdrawal.one.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.AccountNumberChanged
import unnamed.AccountSelected
import unnamed.BankNameSelected
import unnamed.BankSelected
import unnamed.BankSelectedReducer
import unnamed.BranchCodeChanged
import unnamed.ComponentParams
import unnamed.FieldsLoaded
import unnamed.FormField
import unnamed.FullNameChanged
import unnamed.OneProviderAction
import unnamed.OneProviderState
import unnamed.ProviderLoadedReducer
import unnamed.ProviderSelectedEffect
import unnamed.ProvidersLoaded
import unnamed.ShowLengthError
import unnamed.WithdrawalState

class OneProviderWithdrawalViewModel(
  params: ComponentParams,
  stateMapper: Function1<*, *>,
  viewStateMapper: Function1<*, *>
) : SingleComponent<WithdrawalState, OneProviderState, OneProviderAction>(params, stateMapper, viewStateMapper) {

  /**
   * Returns null both when the provider id has no entry in the map and when none of its fields has
   * the given key.
   */
  fun findField(providerId: String, key: String): FormField? =
    currentState().fieldsByProvider.getOrDefault(providerId, emptyList()).find { it.key == key }

  /**
   * The id is matched against the view state's providers, so an unknown or empty id gives a null
   * item, and both reducers still run with that null.
   */
  fun selectItem(id: String) {
    val item = currentViewState().providers.find { it.id == id }
    updateViewState(ProviderSelectedEffect(item, this, id))
    updateState(BankSelectedReducer(id, item, 18))
  }

  /**
   * Actions not listed in the when branches fall through with no update.
   */
  override suspend fun handleAction(action: OneProviderAction, st: WithdrawalState, viewState: OneProviderState) {
    when (action) {
      is ProvidersLoaded -> {
        val options = action.options
        // An empty option list changes neither flow and sends no event.
        if (options.isNotEmpty()) {
          // A flagged option wins, otherwise the first: for options A and B with only B flagged, B
          // is chosen; with none flagged, A is chosen.
          val selected = options.find { it.isSelected } ?: options.first()
          val selectedId = selected.id
          // A provider with no field list yields an empty list, so every field lookup below
          // returns null.
          val fieldList = action.fieldsByProvider[selectedId].orEmpty()
          val fullNameField = fieldList.find { it.key == "fullNameInKatakana" }
          val branchCodeField = fieldList.find { it.key == "branch_code" }
          val selectedBank = action.banks.find { it.isSelected }
          val selectedAccount = fieldList.find { it.key == "bankBranch" }
          updateState(ProviderLoadedReducer(action, options, fullNameField, selectedAccount, branchCodeField, selectedBank, selectedId))
          updateViewState(ProviderLoadedReducer(options, action, fullNameField, branchCodeField, selectedBank, selectedAccount, this, selectedId))
          // Sent only after both reducers have been applied, so listeners see the loaded fields.
          sendEvent(FieldsLoaded(selectedId))
        }
      }
      is FullNameChanged -> {
        val value = action.value
        // The view state's validator comes from currentState(), so both flows get the same value
        // and validation result.
        viewStateFlow.update {
          it.copy(
            fullName = it.fullName.copy(value, currentState().fullNameValidator.validate(value))
          )
        }
        stateFlow.update {
          it.copy(
            fullName = it.fullName.copy(
              value,
              it.fullNameValidator.validate(value)
            )
          )
        }
      }
      is BankSelected -> {
        selectItem(action.value)
      }
      is AccountNumberChanged -> {
        val value = action.value
        viewStateFlow.update {
          it.copy(
            accountNumber = it.accountNumber.copy(value, currentState().accountNumberValidator.validate(value))
          )
        }
        stateFlow.update {
          it.copy(
            accountNumber = it.accountNumber.copy(
              value,
              it.accountNumberValidator.validate(value)
            )
          )
        }
      }
      is BranchCodeChanged -> {
        val value = action.value
        // The view state keeps this value as jaBranchCode, while the state keeps it as branchCode.
        viewStateFlow.update {
          it.copy(
            jaBranchCode = it.jaBranchCode.copy(value, currentState().branchCodeValidator.validate(value))
          )
        }
        stateFlow.update {
          it.copy(
            branchCode = it.branchCode.copy(
              value,
              it.branchCodeValidator.validate(value)
            )
          )
        }
      }
      is AccountSelected -> {
        // The account id doubles as the provider key passed to findField below.
        val value = action.value
        updateViewState(ShowLengthError(value, 17))
        stateFlow.update { it.copy(accountId = value) }
        // A missing saved field becomes an empty string, which is still run through the validator.
        val fullName = findField(value, "fullNameInKatakana")?.value ?: ""
        viewStateFlow.update { current ->
          current.copy(
            fullName = current.fullName.copy(fullName, currentState().fullNameValidator.validate(fullName))
          )
        }
        stateFlow.update { current ->
          current.copy(
            fullName = current.fullName.copy(
              fullName,
              current.fullNameValidator.validate(fullName)
            )
          )
        }
        val jaBranchCode = findField(value, "branch_code")?.value ?: ""
        viewStateFlow.update { current ->
          current.copy(
            jaBranchCode = current.jaBranchCode.copy(
              jaBranchCode,
              currentState().branchCodeValidator.validate(jaBranchCode)
            )
          )
        }
        stateFlow.update { current ->
          current.copy(
            branchCode = current.branchCode.copy(
              jaBranchCode,
              current.branchCodeValidator.validate(jaBranchCode)
            )
          )
        }
        // Same as an elvis fallback to an empty string; an empty id makes selectItem find no
        // provider.
        val newBankId = findField(value, "bankCode")?.value.let { if (it == null) "" else it }
        selectItem(newBankId)
        val newBankName = findField(value, "bankName")?.value ?: ""
        updateViewState(BankSelectedReducer(newBankName, this, 17))
        updateState(ShowLengthError(newBankName, 16))

        // Read after selectItem and the bank-name reducers have run, so it sees the view state
        // those calls leave behind.
        val selectedBank = currentViewState().banks.find { it.isSelected }
        // With no selected bank, the account number keeps its previous value in both flows.
        selectedBank?.let { bank ->
          // The "add new account" entry carries no account number.
          val accNumber = if (bank.id == "addNewAccountId") "" else bank.label
          viewStateFlow.update {
            it.copy(
              accountNumber = it.accountNumber.copy(
                accNumber,
                currentState().accountNumberValidator.validate(accNumber)
              )
            )
          }
          stateFlow.update {
            it.copy(
              accountNumber = it.accountNumber.copy(
                accNumber,
                it.accountNumberValidator.validate(accNumber)
              )
            )
          }
        }
        // Sent last, once every field has been refilled for the chosen account.
        sendEvent(FieldsLoaded(value))
      }
      is BankNameSelected -> {
        // Applies the same reducer pair as the end of account selection, without reselecting a
        // provider.
        val value = action.value
        updateViewState(
          BankSelectedReducer(value, this, 17)
        )
        updateState(ShowLengthError(value, 16))
      }
    }
  }
}
