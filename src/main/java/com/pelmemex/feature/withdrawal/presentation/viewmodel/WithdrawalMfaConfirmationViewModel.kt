package com.pelmemex.feature.withdrawal.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.DarkTheme
import unnamed.DepositNavigationEvent
import unnamed.DispatcherProvider
import unnamed.Failure
import unnamed.HomeDestination
import unnamed.MainActivityIntentCreator
import unnamed.MfaAction
import unnamed.MfaCodeRequest
import unnamed.MfaConfirmationParams
import unnamed.MfaConfirmationState
import unnamed.MfaDisposable
import unnamed.MfaDisposableImpl
import unnamed.MfaEffect
import unnamed.MfaNavigator
import unnamed.MfaNavigatorImpl
import unnamed.MfaSettings
import unnamed.MfaState
import unnamed.MfaStateFactory
import unnamed.MfaThemeProvider
import unnamed.MfaThemeProviderImpl
import unnamed.MfaTracker
import unnamed.MfaUseCase
import unnamed.MfaUseCaseImpl
import unnamed.MfaViewState
import unnamed.MfaViewStateFactory
import unnamed.Success
import unnamed.appScreen

/**
 * Confirms a withdrawal with an MFA code and handles the page's theme reloads, retry, support,
 * home and close actions.
 */
class WithdrawalMfaConfirmationViewModel(
    params: MfaConfirmationParams,
    private val navigator: MfaNavigator,
    private val disposable: MfaDisposable,
    private val settings: MfaSettings,
    private val useCase: MfaUseCase,
    private val tracker: MfaTracker,
    private val themeProvider: MfaThemeProvider,
    private val analytics: AnalyticsTracker,
    dispatchers: DispatcherProvider,
) : SingleComponent<MfaConfirmationState, MfaViewState, MfaAction>(
    params,
    MfaStateFactory(params, 11),
    MfaViewStateFactory(params, dispatchers, 1),
) {
    init {
        checkTheme()
        // Runs in viewModelScope, so tracking is cancelled when the view model is cleared.
        viewModelScope.launch { tracker.start() }
    }

    /** Reloads the confirmation page. */
    fun checkTheme() {
        viewModelScope.launch { settings.loadPage() }
    }

    suspend fun handleAction(
        action: MfaAction,
        state: MfaConfirmationState,
    ) {
        when (action) {
            MfaAction.ThemeChanged -> {
                // A page that has not loaded yet (null) is never reloaded here. A missing "theme"
                // parameter never equals "dark" or "light", so it always triggers a reload.
                val page = state.page
                // Reload when the loaded page was rendered for the other theme
                if (page != null && page.request.params["theme"] !=
                    if ((themeProvider as MfaThemeProviderImpl).currentTheme() == DarkTheme) "dark" else "light"
                ) {
                    checkTheme()
                }
            }
            MfaAction.Close -> (navigator as MfaNavigatorImpl).router.exit()
            // Retry reloads the page the same way as a theme change.
            MfaAction.Retry -> checkTheme()
            MfaAction.Support -> {
                val event = DepositNavigationEvent(AnalyticsScreen.WithdrawalMfaConfirmation)
                analytics.trackEvent(event)

                (navigator as MfaNavigatorImpl).router.navigateTo(ActivityScreen.appScreen("Support"))
            }
            MfaAction.Home -> (navigator as MfaNavigatorImpl).router.navigateTo(
                ActivityScreen(
                    "MainActivity",
                    intentCreator = MainActivityIntentCreator(HomeDestination, 1),
                ),
            )
            is MfaAction.Confirm -> {
                val code = action.code
                // Only Success and Failure are handled. Any other result leaves the state and view
                // state unchanged.
                val result = (useCase as MfaUseCaseImpl).repository.api.confirm(MfaCodeRequest(code))
                if (result is Success) {
                    // The effect carries the code entered by the user and the confirmation id from
                    // the current state.
                    sendEffect(MfaEffect(action.code, state.confirmationId))
                }
                if (result is Failure) {
                    // On failure only the status changes to Error. The page and the state stay as
                    // they were.
                    viewStateFlow.update { it.copy(status = MfaState.Error) }
                }
            }
        }
    }

    /**
     * Disposes before the base class cleanup runs.
     */
    override fun onCleared() {
        (disposable as MfaDisposableImpl).dispose()
        super.onCleared()
    }

    /**
     * The view state is not used. Handling depends only on the action and the state.
     */
    override suspend fun onAction(
        action: MfaAction,
        state: MfaConfirmationState,
        viewState: MfaViewState,
    ) = handleAction(action, state)
}
