/*
 * Holds the state of a withdrawal form with phone, account and IFSC fields, and checks each typed
 * value against a pattern. A SetFields action stores the three patterns in the model, and the
 * field states and country code in the view. Later per-field actions rebuild only that field in
 * the view, reading its pattern from the current model. Typed values never reach the model: the
 * model keeps patterns, the view keeps values and validity flags.
 */
package com.pelmemex.feature.wallet.withdrawal.paycord.presentation.component

import paycordstate.PaycordWithdrawalModel
import paycordstate.PaycordWithdrawalView
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.wallet.withdrawal.paycord.presentation.component.state.PaycordWithdrawalComponentData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ext.trimInBetween

@HiltViewModel
internal class PaycordWithdrawalViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : SingleComponent<PaycordWithdrawalModel, PaycordWithdrawalView, PaycordWithdrawalComponentData.Action>(
    savedStateHandle,
    { createInitialModel(it) },
    { createInitialView(it) }
) {

    // Each Action subtype maps to one handler, and only SetFields changes the model.
    override suspend fun reduce(action: PaycordWithdrawalComponentData.Action, currentModel: PaycordWithdrawalModel, currentView: PaycordWithdrawalView) {
        when (action) {
            is PaycordWithdrawalComponentData.Action.SetFields -> handleSetFields(action)
            is PaycordWithdrawalComponentData.Action.SetPhoneNumber -> updatePhoneNumber(action.phoneNumber)
            is PaycordWithdrawalComponentData.Action.SetAccountNumber -> updateAccountNumber(action.accountNumber)
            is PaycordWithdrawalComponentData.Action.SetIfscCode -> updateIfscCode(action.ifscCode)
        }
    }

    private companion object {

        /**
         * Both start default-constructed, and the patterns and field states arrive later through
         * SetFields.
         */
        private fun createInitialModel(savedStateHandle: SavedStateHandle): PaycordWithdrawalModel {
            return PaycordWithdrawalModel()
        }

        private fun createInitialView(savedStateHandle: SavedStateHandle): PaycordWithdrawalView {
            return PaycordWithdrawalView()
        }

        private fun applyFieldsToModel(
            action: PaycordWithdrawalComponentData.Action.SetFields,
            model: PaycordWithdrawalModel
        ): PaycordWithdrawalModel {
            // Only the patterns go into the model; the field states of the same action go to the
            // view in applyFieldsToView.
            return model.copy(
                phoneNumberPattern = action.phoneNumberRegex,
                accountNumberPattern = action.accountNumberRegex,
                ifscCodePattern = action.ifscCodeRegex
            )
        }

        private fun applyFieldsToView(
            action: PaycordWithdrawalComponentData.Action.SetFields,
            view: PaycordWithdrawalView
        ): PaycordWithdrawalView {
            // Field states are taken as given, so any value and isValid they carry are not
            // rechecked against the new patterns.
            return view.copy(
                countryCodeState = action.countryCode,
                phoneNumberState = action.phoneNumberState,
                accountNumberState = action.accountNumber,
                ifscCodeState = action.ifscCodeState
            )
        }

        private fun applyPhoneNumberToView(
            phoneNumber: String,
            model: PaycordWithdrawalModel,
            view: PaycordWithdrawalView
        ): PaycordWithdrawalView {
            val trimmedInput = phoneNumber.trimInBetween()
            // Input is rejected by returning the view unchanged when its trimInBetween length
            // exceeds the placeholder's; e.g. with a trimmed placeholder of length 10, an
            // 11-character input keeps the previous value. The length test uses the trimmed text,
            // but the stored value and the pattern check use the raw input.
            if (trimmedInput.length > view.phoneNumberState.placeHolder.trimInBetween().length) return view
            return view.copy(
                phoneNumberState = view.phoneNumberState.copy(
                    value = phoneNumber,
                    isValid = (!view.phoneNumberState.isRequired && phoneNumber.isBlank())
                        || model.phoneNumberPattern.matches(phoneNumber)
                )
            )
        }

        private fun applyAccountNumberToView(
            accountNumber: String,
            model: PaycordWithdrawalModel,
            view: PaycordWithdrawalView
        ): PaycordWithdrawalView {
            // Unlike the phone field there is no length limit, so every input is stored and its
            // validity recomputed.
            return view.copy(
                accountNumberState = view.accountNumberState.copy(
                    value = accountNumber,
                    isValid = (!view.accountNumberState.isRequired && accountNumber.isBlank())
                        || model.accountNumberPattern.matches(accountNumber)
                )
            )
        }

        private fun applyIfscCodeToView(
            ifscCode: String,
            model: PaycordWithdrawalModel,
            view: PaycordWithdrawalView
        ): PaycordWithdrawalView {
            return view.copy(
                ifscCodeState = view.ifscCodeState.copy(
                    value = ifscCode,
                    isValid = (!view.ifscCodeState.isRequired && ifscCode.isBlank())
                        || model.ifscCodePattern.matches(ifscCode)
                )
            )
        }
    }

    // The setView lambda gets the current view as receiver, and currentModel supplies the patterns
    // stored by the last SetFields.
    private fun updatePhoneNumber(phoneNumber: String) {
        setView { applyPhoneNumberToView(phoneNumber, currentModel, this) }
    }

    private fun updateAccountNumber(accountNumber: String) {
        setView { applyAccountNumberToView(accountNumber, currentModel, this) }
    }

    private fun updateIfscCode(ifscCode: String) {
        setView { applyIfscCodeToView(ifscCode, currentModel, this) }
    }

    private fun handleSetFields(action: PaycordWithdrawalComponentData.Action.SetFields) {
        // The model is set first, so the patterns are in place before the view update and any
        // later field action reads them.
        setModel { applyFieldsToModel(action, this) }
        setView { applyFieldsToView(action, this) }
    }
}
