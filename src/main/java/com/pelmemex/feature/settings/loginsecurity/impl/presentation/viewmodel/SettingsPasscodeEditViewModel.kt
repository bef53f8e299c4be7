/*
 * Runs a four-digit passcode entry flow as a stack of steps, and the top step decides what a
 * completed entry does. onInput sends a full entry in one of three ways: after an Action step it
 * stores the entry as the pending passcode and pushes Enter, under Enter it goes to
 * verifyPasscode, and under Confirm it goes to confirmPasscode. Back pops one step and resets
 * input, attempts and the pending passcode, or leaves the screen when only one step is left.
 */
package com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import unnamed.CommonStrings
import unnamed.EffectChannel
import unnamed.LoginSecurityNavigator
import unnamed.PasscodeAction
import unnamed.PasscodeEditEffect
import unnamed.PasscodeEditEvent
import unnamed.PasscodeEditMode
import unnamed.PasscodeEditState
import unnamed.PasscodeEditStep
import unnamed.PasscodeEditViewState
import unnamed.PasscodeStore
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.SettingsPasscodeFragment
import unnamed.StringResolver
import app.viewmodel2.ViewModelScope
import unnamed.ViewModelSetup
import unnamed.stringPreference

internal class SettingsPasscodeEditViewModel(
    private val passcodeStore: PasscodeStore,
    private val stringProvider: StringResolver,
    private val navigator: LoginSecurityNavigator,
    viewModelScope: ViewModelScope,
    private val mode: PasscodeEditMode,
) : FxViewModel<PasscodeEditViewState, PasscodeEditState, PasscodeEditEvent>(
    viewModelScope = viewModelScope,
    setup = ViewModelSetup(mode),
) {

    /**
     * Carries one-shot messages apart from the view state; in this class only showError sends one,
     * the wrong-passcode text.
     */
    val effects = EffectChannel<PasscodeEditEffect>(viewModelScope)

    /**
     * steps.last() needs a non-empty stack, and Back never pops the last remaining step because it
     * exits instead.
     */
    override fun reduce(state: PasscodeEditState): PasscodeEditViewState {
        return PasscodeEditViewState(
            step = state.steps.last(),
            input = state.input,
        )
    }

    override suspend fun handleEvent(event: PasscodeEditEvent) = when (event) {
        is PasscodeEditEvent.Input -> onInput(event.value)

        PasscodeEditEvent.Back -> {
            if (stateFlow.value.steps.size == 1) {
                navigator.router.exit()
            } else {
                stateFlow.update { it.copy(steps = it.steps.dropLast(1), input = "", attempts = 1, passcode = "") }
            }
        }
    }

    private suspend fun onInput(value: String) {
        // Rejects entries longer than four characters or containing any non-digit; an empty string
        // passes and clears the input.
        if (value.length > 4 || !value.all { it.isDigit() }) return

        stateFlow.update {
            it.copy(input = value)
        }
        // Only a full four-digit entry moves the flow on; for example "123" is just echoed, while
        // "1234" under an Action step becomes the pending passcode and pushes Enter.
        if (value.length == 4) when (stateFlow.value.steps.last()) {
            is PasscodeEditStep.Action -> stateFlow.update {
                it.copy(
                    steps = it.steps + PasscodeEditStep.Enter,
                    input = "",
                    passcode = value,
                )
            }
            PasscodeEditStep.Enter -> verifyPasscode(value)

            PasscodeEditStep.Confirm -> confirmPasscode(value)
        }
    }

    private suspend fun verifyPasscode(input: String) {
        val state = stateFlow.value
        if (input != state.passcode) {
            // With attempts starting at 1, as Back sets it, the first two mismatches raise it to 3
            // and the third mismatch leaves the screen.
            if (state.attempts >= 3) {
                navigator.router.exit()
            } else {
                stateFlow.update { it.copy(attempts = it.attempts + 1) }
                showError()
            }
            return
        }
        // The store is written only after the repeated entry matches the pending passcode from the
        // Action step.
        passcodeStore.setPasscode(input)
        when (mode) {
            PasscodeEditMode.SetupFromCreateAccount -> {
                navigator.router.exit()
            }

            PasscodeEditMode.SetupFromPasscodeSettings -> {
                // After setting passcode from passcode settings screen, go to passcode settings screen again
                navigator.router.replaceScreen(FragmentScreen("SettingsPasscode") { SettingsPasscodeFragment() })
            }

            PasscodeEditMode.Change -> navigator.router.exit()
        }
    }

    private fun showError() {
        stateFlow.update { it.copy(input = "") }
        effects.send(PasscodeEditEffect.ShowMessage(stringProvider.resolve(CommonStrings.wrongPasscode)))
    }

    private suspend fun confirmPasscode(input: String) {
        // Compares against the value saved in the store's preferences, not the in-memory pending
        // passcode; a match pushes Action(Update) so the next full entry becomes the new pending
        // passcode.
        val passcode = stringPreference(passcodeStore.settings.value.preferences, "passcode").get()
        if (input == passcode) {
            stateFlow.update { it.copy(steps = it.steps + PasscodeEditStep.Action(PasscodeAction.Update), input = "") }
        } else {
            showError()
        }

    }
}
