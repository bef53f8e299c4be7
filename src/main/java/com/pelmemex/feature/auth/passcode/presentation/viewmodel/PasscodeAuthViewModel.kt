/*
 * Drives a four-digit passcode unlock screen: events change an internal state held in stateFlow,
 * and reduce turns that state into the state the screen shows. On creation, and again on Forgot,
 * login reads a stored "login" message and whether biometrics are enabled, and when they are it
 * runs checkLockout. checkLockout calls dispatcherProvider.authenticate on its dispatcher and, on
 * success, waits 500 ms, clears authRepository.isLocked and exits the router. Entered digits are
 * checked against the stored "passcode" setting once four are present: a match unlocks and exits
 * the same way, while a mismatch clears the input and posts a message through messenger.
 */
package com.pelmemex.feature.auth.passcode.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.AuthRepository
import unnamed.CommonImages
import unnamed.CommonStrings
import unnamed.DepositNavigator
import unnamed.DispatcherProvider
import unnamed.EffectChannel
import unnamed.PasscodeAuthState
import unnamed.PasscodeEvent
import unnamed.PasscodeInternalState
import unnamed.PasscodeSettings
import unnamed.ShowMessageEffect
import unnamed.StringResolver
import app.viewmodel2.ViewModelScope
import unnamed.stringSetting

class PasscodeAuthViewModel(
    val authRepository: AuthRepository,
    val dispatcherProvider: DispatcherProvider,
    val passcodeSettings: PasscodeSettings,
    val appConfig: AppConfig,
    val stringFormatter: StringResolver,
    val coordinator: DepositNavigator,
    val coroutineScope: ViewModelScope,
    initialScope: ViewModelScope,
    val shouldGoBack: Boolean,
) : FxViewModel<PasscodeAuthState, PasscodeInternalState, PasscodeEvent>(
    initialScope = initialScope,
    initialState = { PasscodeInternalState(locked = dispatcherProvider.isAvailable()) }
) {

    // One-off messages go through this channel rather than through state; verifyPasscode posts the
    // mismatch text here.
    val messenger = EffectChannel<ShowMessageEffect>(initialScope)

    init {
        initialScope.launch {
            login()
        }
    }

    // canRetry is true only when the screen is locked, login allowed a retry and no digits are
    // typed; for example, typing one digit hides it until that digit is deleted.
    override fun reduce(state: PasscodeInternalState) = PasscodeAuthState(
        inputCount = state.input.length,
        error = state.error,
        canRetry = state.locked && state.canRetry && state.input.isEmpty(),
        countdown = CommonImages.logo,
        hasInput = state.input.isNotEmpty()
    )

    override suspend fun handleEvent(event: PasscodeEvent) {
        when (event) {
            is PasscodeEvent.Digit -> {
                // The passcode has four digits; it is checked once the last one is entered
                if (stateFlow.value.input.length < 4) {
                    // The length guard above drops a fifth press, so input never grows past four
                    // characters.
                    val newInput = stateFlow.value.input + event.value
                    stateFlow.update {
                        it.copy(
                            input = newInput
                        )
                    }

                    if (newInput.length == 4) {
                        verifyPasscode(newInput)
                    }
                }
            }

            // When shouldGoBack is false, Back is ignored.
            PasscodeEvent.Back -> {
                if (shouldGoBack) {
                    coordinator.router.backTo(null)
                }
            }

            // Deleting with empty input leaves "", since dropLast(1) of an empty string is empty.
            PasscodeEvent.Delete -> stateFlow.update {
                it.copy(
                    input = it.input.dropLast(1)
                )
            }

            PasscodeEvent.Forgot -> {
                // Login is launched on coroutineScope rather than awaited, so handleEvent returns
                // before the login flow finishes.
                coroutineScope.launch {
                    login()
                }
            }

            PasscodeEvent.Login -> {
                checkLockout()
            }
        }
    }

    suspend fun checkLockout() {
        // authenticate runs on the provider's dispatcher; a false result returns with the state
        // unchanged and the screen still locked.
        val authenticated = withContext(dispatcherProvider.dispatcher) {
            dispatcherProvider.authenticate()
        }
        if (!authenticated) {
            return
        }
        delay(500)
        authRepository.isLocked.value = false
        coordinator.router.exit()
    }

    suspend fun login() {
        val isSuccess = authRepository.isBiometricEnabled()
        // A missing "login" value becomes an empty string and is stored as error, while canRetry
        // follows whether biometrics are enabled.
        val message = authRepository.settings.store.stringSetting("login").get().orEmpty()
        stateFlow.update {
            it.copy(error = message, canRetry = isSuccess)
        }
        if (isSuccess) {
            checkLockout()
        }
    }

    suspend fun verifyPasscode(code: String) {
        // With no stored passcode this returns early and the four digits stay in input, so further
        // Digit events are ignored until Delete is pressed.
        val original = authRepository.settings.store.stringSetting("passcode").get() ?: return
        if (original == code) {
            authRepository.isLocked.value = false
            coordinator.router.exit()
        } else {
            // Clearing the input on mismatch lets the next four digits start a fresh attempt.
            stateFlow.update {
                it.copy(input = "")
            }
            val message = stringFormatter.format(CommonStrings.passcodeMismatch)
            messenger.send(ShowMessageEffect(message))
        }
    }
}
