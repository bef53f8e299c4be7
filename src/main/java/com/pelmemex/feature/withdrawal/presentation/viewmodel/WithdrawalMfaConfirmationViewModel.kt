/*
 * Runs a withdrawal MFA confirmation page. At creation it starts the tracker and loads the page.
 * Screen actions arrive through reduce, which passes them to handleAction; that method reloads the
 * page, navigates, or sends an entered code to the confirmation API. A confirmed code is sent as
 * an MfaEffect, which viewEffects turns into the screen's Success effect, while a failed one sets
 * the view status to Error. The confirmationId comes from the params when the initial state is
 * built, and the view state starts as Loading.
 */
package com.pelmemex.feature.withdrawal.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.di2.AppScreens
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deeplink.data.MainDestinations.HomeDestination
import com.pelmemex.shared.apptheme.apptheme.AppTheme.ConcreteAppTheme.Dark as DarkTheme
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.AppRouter
import unnamed.DepositNavigationEvent
import unnamed.Failure
import unnamed.MfaAction
import unnamed.MfaCodeRequest
import unnamed.MfaConfirmationParams
import unnamed.MfaConfirmationState
import unnamed.MfaDisposable
import unnamed.MfaDisposableImpl
import unnamed.MfaEffect
import unnamed.MfaSettings
import unnamed.MfaState
import unnamed.MfaThemeProvider
import unnamed.MfaThemeProviderImpl
import unnamed.MfaTracker
import unnamed.MfaUseCase
import unnamed.MfaUseCaseImpl
import unnamed.MfaViewState
import unnamed.Success
import unnamed.WithdrawalMfaConfirmationViewEffect

class WithdrawalMfaConfirmationViewModel(
    params: MfaConfirmationParams,
    private val navigator: AppRouter,
    private val disposable: MfaDisposable,
    private val settings: MfaSettings,
    private val useCase: MfaUseCase,
    private val tracker: MfaTracker,
    private val themeProvider: MfaThemeProvider,
    private val analytics: AnalyticsTracker,
) : SingleComponent<MfaConfirmationState, MfaViewState, MfaAction>(
    params,
    { MfaConfirmationState(page = null, confirmationId = it["confirmationId"]) },
    { MfaViewState(MfaState.Loading) },
) {
    /** The page's view state, as the screen reads it. */
    val viewStates get() = viewState

    /** The accepted code (the only event sent here) reaches the screen as its Success effect. */
    val viewEffects = events.filterIsInstance<MfaEffect>().map { WithdrawalMfaConfirmationViewEffect.Success }

    // The page load and the tracker start run in separate coroutines on viewModelScope, so neither
    // waits for the other.
    init {
        checkTheme()
        viewModelScope.launch { tracker.start() }
    }

    /** Reloads the confirmation page. */
    fun checkTheme() {
        // The load is launched rather than awaited, so every caller in handleAction returns before
        // the page has loaded.
        viewModelScope.launch { settings.loadPage() }
    }

    suspend fun handleAction(
        action: MfaAction,
        state: MfaConfirmationState,
    ) {
        when (action) {
            MfaAction.ThemeChanged -> {
                // A page that has not loaded yet causes no reload. Any theme other than Dark
                // counts as "light": a page requested with theme "light" while Dark is current
                // gives "dark" != "light" and reloads.
                val page = state.page
                // Reload when the loaded page was rendered for the other theme
                if (page != null && page.request.params["theme"] !=
                    if ((themeProvider as MfaThemeProviderImpl).currentTheme() == DarkTheme) "dark" else "light"
                ) {
                    checkTheme()
                }
            }
            // Init and Retry reload the page the same way a theme mismatch does.
            MfaAction.Init -> checkTheme()
            MfaAction.Close -> navigator.router.exit()
            MfaAction.Retry -> checkTheme()
            MfaAction.Support -> {
                // The event is tagged with this screen and tracked before the support screen
                // opens.
                val event = DepositNavigationEvent(AnalyticsScreen.WithdrawalMfaConfirmation)
                analytics.track(event)

                navigator.router.navigateTo(AppScreens.Support())
            }
            MfaAction.Home -> navigator.router.navigateTo(AppScreens.Main(HomeDestination))
            is MfaAction.Confirm -> {
                val code = action.code
                // The cast requires useCase to be an MfaUseCaseImpl, and any other implementation
                // throws ClassCastException here.
                val result = (useCase as MfaUseCaseImpl).repository.api.confirm(MfaCodeRequest(code))
                if (result is Success) {
                    // The effect carries the code and confirmationId, but viewEffects maps every
                    // such effect to the same Success value.
                    event(MfaEffect(action.code, state.confirmationId))
                }
                if (result is Failure) {
                    // Only the status changes here. A result that is neither Success nor Failure
                    // leaves both state and view untouched.
                    setView { copy(status = MfaState.Error) }
                }
            }
        }
    }

    // The disposable, which must be an MfaDisposableImpl for the cast to succeed, is disposed
    // before the base class clears.
    override fun onCleared() {
        (disposable as MfaDisposableImpl).dispose()
        super.onCleared()
    }

    // Every action goes to handleAction with the current state. The current view state plays no
    // part.
    override suspend fun reduce(
        action: MfaAction,
        state: MfaConfirmationState,
        viewState: MfaViewState,
    ) = handleAction(action, state)
}
