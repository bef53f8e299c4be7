/*
 * Runs the tutorial screen: on creation it starts loading tutorial content, logs a screen view and
 * copies each regulation hint the profile repository emits into state. reduce turns that state
 * into the UI model and drops the hint when its text or kind cannot be mapped. A Start event waits
 * for the initial load, asks the session API which sign-in path applies and opens that screen,
 * while Register opens registration straight away. The isLoading flag in state drives the spinner
 * and also stops a second Start from running while one is in progress.
 */
package com.pelmemex.feature.auth.tutorial.impl.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountFound
import unnamed.AnalyticsTracker4
import unnamed.BaseRegistrationFragment
import unnamed.FlowRouter
import unnamed.HintKind
import com.pelmemex.direct.ui.auth.login.LoginFragment
import unnamed.PasswordlessAccount
import com.pelmemex.direct.ui.auth.passwordless.email.PasswordlessEmailFragment
import unnamed.ProfileRepository
import unnamed.SessionApi
import unnamed.SplashAnalyticsEvent
import unnamed.TutorialEvent
import unnamed.TutorialHint
import unnamed.TutorialInitialState
import unnamed.TutorialLoader
import unnamed.TutorialPreferences
import unnamed.TutorialState
import unnamed.TutorialUiState

internal class TutorialViewModel(
    private val events: AnalyticsTracker4,
    private val router: FlowRouter,
    private val authMethodResolver: SessionApi,
    private val profileRepository: ProfileRepository,
    private val tutorialPreferences: TutorialPreferences,
    tutorialLoader: TutorialLoader,
    scope: CoroutineScope,
) : FxViewModel<TutorialUiState, TutorialState, TutorialEvent>(scope, TutorialInitialState()) {
    /**
     * Launched once at construction; Start joins this job, so navigation waits until loading has
     * finished.
     */
    private val loadJob = scope.launch { tutorialLoader.load() }

    init {
        events.track(SplashAnalyticsEvent.ScreenView())
        scope.launch {
            profileRepository.regulationHint().collect { hint ->
                stateFlow.update { it.copy(hint = hint) }
            }
        }
    }

    /**
     * A hint with null text becomes null through return@let, while a kind past the third position
     * returns early from reduce with the hint cleared: ordinal 3 yields TutorialUiState(isLoading,
     * null).
     */
    override fun reduce(state: TutorialState): TutorialUiState {
        return TutorialUiState(
            isLoading = state.isLoading,
            hint = state.hint?.let { hint ->
                TutorialHint(
                    text = hint.text ?: return@let null,
                    // The hint kind is mapped by its position in the source enum.
                    kind = when (hint.kind.ordinal) {
                        0 -> HintKind.Gm
                        1 -> HintKind.Fca
                        2 -> HintKind.Cysec
                        else -> return TutorialUiState(state.isLoading, null)
                    },
                )
            },
        )
    }

    override suspend fun handleEvent(event: TutorialEvent) {
        when (event) {
            TutorialEvent.Start -> awaitAuthAndNavigate()
            TutorialEvent.Register -> {
                router.router.navigateTo(FragmentScreen("BaseRegistration") { BaseRegistrationFragment() })
                events.track(SplashAnalyticsEvent.OpenRegistration())
            }
        }
    }

    private suspend fun awaitAuthAndNavigate() {
        // A tap that arrives while an earlier Start is still running is ignored.
        if (stateFlow.value.isLoading) return
        stateFlow.update { it.copy(isLoading = true) }
        loadJob.join()

        // A result that is neither type opens no screen, but loading is still cleared and the
        // sign-in event is still tracked.
        when (authMethodResolver.resolve()) {
            is AccountFound -> router.router.navigateTo(FragmentScreen("login") { LoginFragment() })
            is PasswordlessAccount -> router.router.navigateTo(FragmentScreen("passwordlessEmail") { PasswordlessEmailFragment() })
        }
        stateFlow.update { it.copy(isLoading = false) }
        events.track(SplashAnalyticsEvent.OpenSignIn())
    }
}
