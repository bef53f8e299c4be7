/*
 * Reduces disclaimer screen actions into view-state updates. Typing compares the text with the
 * resolved confirmation phrase. Autofill inserts that phrase and marks it valid. Confirming sets
 * loading and launches SubmitSpanishDisclaimer in viewModelScope with this view model. The two
 * lambdas given to SingleComponent supply the initial state and view state.
 */
package com.pelmemex.feature.survey.spanishdisclaimer.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.DisclaimerAutofillClicked
import unnamed.DisclaimerConfirmClicked
import unnamed.DisclaimerTextChanged
import unnamed.ErrorStrings
import unnamed.ExchangeComponent
import unnamed.FlowRouter
import unnamed.KycUseCase
import unnamed.LimitsRepository
import unnamed.SettingsStore
import unnamed.SpanishDisclaimerAction
import unnamed.SpanishDisclaimerState
import unnamed.SpanishDisclaimerViewState
import unnamed.StringResolver
import unnamed.SubmitSpanishDisclaimer

class SpanishDisclaimerViewModel(
    val settings: SettingsStore,
    val limitsRepository: LimitsRepository,
    val exchangeComponent: ExchangeComponent,
    val kycUseCase: KycUseCase,
    stringResolver: StringResolver,
    val flowRouter: FlowRouter,
) : SingleComponent<SpanishDisclaimerState, SpanishDisclaimerViewState, SpanishDisclaimerAction>(
    { SpanishDisclaimerState() },
    { SpanishDisclaimerViewState() }
) {
    override suspend fun reduce(
        action: SpanishDisclaimerAction,
        state: SpanishDisclaimerState,
        viewState: SpanishDisclaimerViewState
    ) {
        when (action) {
            is DisclaimerTextChanged -> {
                val text = action.text
                // The entered text is valid only when it matches the required phrase exactly
                val isValid: Boolean = text == StringResolver.resolve(ErrorStrings.confirmationText.value)
                // copy is called positionally, so text and isValid fill the view state's first two
                // constructor parameters; reordering those parameters would silently change what
                // is stored.
                viewStateFlow.update { it.copy(text, isValid) }
            }
            is DisclaimerAutofillClicked -> {
                val text = StringResolver.resolve(ErrorStrings.confirmationText.value)
                // The inserted text is the phrase itself, so validity is set to true without
                // comparing.
                viewStateFlow.update { it.copy(text, true) }
            }
            is DisclaimerConfirmClicked -> {
                // Loading is set before the launch so the view shows progress while the submission
                // runs.
                viewStateFlow.update { it.copy(isLoading = true) }
                viewModelScope.launch(block = SubmitSpanishDisclaimer(this))
            }
        }
    }

}
