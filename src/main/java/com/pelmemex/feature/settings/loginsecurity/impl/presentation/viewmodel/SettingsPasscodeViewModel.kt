/*
 * Backs the passcode settings screen, with switches for passcode and biometric unlock and a way to
 * change the passcode. Refresh loads the flags from the store and the biometric helper into
 * stateFlow, and reduce maps them to the view. Switch events write to the store first and then
 * copy the new value into stateFlow. Turning the passcode on, or changing it, opens the edit
 * screen and writes nothing here.
 */
package com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.BiometricHelper
import unnamed.LoginSecurityNavigator
import unnamed.PasscodeEditMode
import unnamed.PasscodeEvent
import unnamed.PasscodeState
import unnamed.PasscodeStore
import unnamed.PasscodeViewState
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.SettingsPasscodeEditFragment
import unnamed.SettingsPasscodeSetup
import app.viewmodel2.ViewModelScope

internal class SettingsPasscodeViewModel(
    private val passcodeStore: PasscodeStore,
    private val biometricHelper: BiometricHelper,
    private val navigator: LoginSecurityNavigator,
    viewModelScope: ViewModelScope,
) : FxViewModel<PasscodeViewState, PasscodeState, PasscodeEvent>(
    viewModelScope = viewModelScope,
    setup = SettingsPasscodeSetup(passcodeStore, biometricHelper),
) {

    override fun reduce(state: PasscodeState): PasscodeViewState {
        // Stays false until loadState sets loaded, so the biometric option is not offered before
        // the first Refresh.
        return PasscodeViewState(
            passcodeEnabled = state.passcodeEnabled,
            biometricAvailable = state.biometricAvailable && state.loaded,
            biometricEnabled = state.biometricEnabled,
        )
    }

    override suspend fun handleEvent(event: PasscodeEvent) = when (event) {
        PasscodeEvent.Back -> navigator.router.exit()

        is PasscodeEvent.PasscodeSwitch -> handlePasscodeSwitch(event.enabled)

        is PasscodeEvent.BiometricSwitch -> updateBiometric(event.enabled)

        PasscodeEvent.ChangePasscode -> navigator.router.navigateTo(
            FragmentScreen("SettingsPasscodeEdit") {
                SettingsPasscodeEditFragment.newInstance(PasscodeEditMode.Change)
            }
        )

        PasscodeEvent.Refresh -> loadState()
    }

    private suspend fun updateBiometric(enabled: Boolean) {
        if (enabled) {
            // Enabling needs a successful authentication run on the helper's dispatcher, and a
            // false result leaves store and state unchanged; disabling asks for nothing.
            val authorized = withContext(biometricHelper.dispatcher) {
                biometricHelper.authenticate()
            }
            if (!authorized) return
        }
        passcodeStore.setBiometricEnabled(enabled)
        stateFlow.update { it.copy(biometricEnabled = enabled) }
    }

    private suspend fun handlePasscodeSwitch(enabled: Boolean) {
        if (enabled) {
            // Enabling writes nothing here, and passcodeEnabled becomes true only through
            // loadState.
            navigator.router.navigateTo(
                FragmentScreen("SettingsPasscodeEdit") {
                    SettingsPasscodeEditFragment.newInstance(PasscodeEditMode.SetupFromCreateAccount)
                }
            )
        } else {
            // Turning the passcode off also turns biometric off, in line with loadState treating
            // biometric as enabled only while a passcode is set.
            passcodeStore.setPasscode(null)
            passcodeStore.setBiometricEnabled(false)
            stateFlow.update { it.copy(passcodeEnabled = false, biometricEnabled = false) }
        }
    }

    private suspend fun loadState() {
        val enabled = passcodeStore.isPasscodeEnabled()
        // For example, a biometric flag left set in the store while no passcode exists reads as
        // false.
        val biometric = enabled && passcodeStore.isBiometricEnabled()
        val isAvailable = biometricHelper.isAvailable()
        stateFlow.update {
            // Replaces the whole state instead of copying it, so every field, including loaded =
            // true, comes from this load.
            PasscodeState(
                passcodeEnabled = enabled,
                biometricAvailable = isAvailable,
                biometricEnabled = biometric,
                loaded = true
            )
        }
    }
}
