/*
 * Drives a pending-profile screen. Creating the view model dispatches Start, which waits one
 * second and then hides the content. A Verify event sets loading, force-loads account limits and
 * routes on the registration status: it resumes registration, replaces the root with Home or
 * ClosedAccount, or sends a ShowError through effectChannel. Loading is cleared once a branch
 * finishes, and reduce exposes only showContent and loading to the UI.
 */
package com.pelmemex.feature.profile.complete.impl.presentation.pending

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import unnamed.AccountState
import unnamed.ApiError
import unnamed.AnalyticsTracker4
import unnamed.EffectChannel
import unnamed.ErrorStrings
import unnamed.Failure
import unnamed.FlowRouter
import unnamed.LimitsRepository
import unnamed.RegistrationProgress
import unnamed.RegistrationProgressError
import unnamed.RegistrationStatus
import unnamed.Result2
import unnamed.ShowError
import unnamed.Shown
import unnamed.Started
import unnamed.StatusSource
import unnamed.StringResolver
import unnamed.Start
import unnamed.Success
import unnamed.Verify
import app.viewmodel2.ViewModelScope
import unnamed.PendingEvent
import unnamed.PendingUiState
import unnamed.PendingViewState
import unnamed.closedAccountFragment
import unnamed.homeFragment
import unnamed.resumeRegistrationIntent

internal class PendingProfileViewModel(
    hq: ViewModelScope,
    private val flowRouter: FlowRouter,
    private val limitsRepository: LimitsRepository,
    private val statusSource: StatusSource,
    private val analyticsTracker: AnalyticsTracker4,
    private val stringResolver: StringResolver,
) : FxViewModel<PendingUiState, PendingViewState, PendingEvent>(
    viewModelScope = hq,
    initialState = { PendingViewState() },
) {
    // One-shot error messages go through this channel rather than into view state, so a shown
    // error does not linger in state.
    val effectChannel: EffectChannel<ShowError> = EffectChannel(
        viewModelScope = hq,
    )

    init {
        // Dispatching Start from init starts the hide timer as soon as the view model exists, with
        // no call from the view.
        dispatch(
            event = Start,
        )
    }

    override fun reduce(vs: PendingViewState): PendingUiState {
        // Only showContent and loading reach the UI state; other view-state fields are not
        // exposed.
        return PendingUiState(vs.showContent, vs.loading)
    }

    override suspend fun handleEvent(event: PendingEvent) {
        when (event) {
            is Start -> {
                hideAfterDelay()
            }

            is Verify -> {
                verifyStatus()
            }
        }
    }

    private suspend fun hideAfterDelay() {
        // Content stays visible for START_DELAY (1000 ms) before showContent is set to false.
        delay(START_DELAY)
        stateFlow.update { state ->
            state.copy(
                showContent = false,
            )
        }
    }

    private suspend fun handleRegistration() {
        // A Success value is cast to RegistrationProgress, so a different payload type throws
        // ClassCastException.
        val statuses: Result2 = statusSource.fetch()
        if (statuses is Success) {
            val pages = statuses.value as RegistrationProgress
            with(flowRouter.router) {
                // The activity is built lazily: the lambda gets a context at navigation time and
                // builds the resume intent carrying the fetched pages.
                navigateTo(
                    screen = ActivityScreen(key = "ResumeRegistrationActivity") { context ->
                        resumeRegistrationIntent(context, pages)
                    },
                )
            }
        }
        // Any failure shows the generic unknownError text, whatever the error value holds.
        if (statuses is Failure) {
            val error = statuses.error as RegistrationProgressError
            effectChannel.send(
                event = ShowError(
                    message = stringResolver.resolve(
                        stringResource = ErrorStrings.unknownError,
                    ),
                ),
            )
        }
    }

    // Loading is set before the network call and cleared at the end, so it covers the INCOMPLETE
    // path's progress fetch and navigation too.
    private suspend fun verifyStatus() {
        analyticsTracker.track(
            event = Started,
        )
        stateFlow.update { current ->
            current.copy(
                loading = true,
            )
        }
        val limits: Result2 = limitsRepository.load(
            forced = true,
        )
        if (limits is Success) {
            // A Success value must be an AccountState, or the cast throws.
            val status = (limits.value as AccountState).registrationStatus
            when (status) {
                RegistrationStatus.INCOMPLETE -> {
                    // Shown is tracked before the progress fetch, so it is recorded even when that
                    // fetch fails.
                    analyticsTracker.track(
                        event = Shown,
                    )
                    handleRegistration()
                }

                RegistrationStatus.ACTIVE, RegistrationStatus.APPROVED, RegistrationStatus.RESTRICTED -> {
                    // newRootScreen replaces the whole navigation chain, so back does not return
                    // to this pending screen.
                    flowRouter.router.newRootScreen(
                        screen = FragmentScreen(key = "Home") {
                            homeFragment(mainStart = false)
                        },
                    )
                }

                RegistrationStatus.CLOSED -> {
                    // Closed accounts also get a new root; mustBeKillApp = false is passed to the
                    // fragment factory.
                    flowRouter.router.newRootScreen(
                        screen = FragmentScreen(key = "ClosedAccount") {
                            closedAccountFragment(mustBeKillApp = false)
                        },
                    )
                }

                else -> {
                    // Any status not matched above shows the generic unknownError message and
                    // leaves the user on this screen.
                    effectChannel.send(
                        event = ShowError(
                            message = stringResolver.resolve(
                                stringResource = ErrorStrings.unknownError,
                            ),
                        ),
                    )
                }
            }
        }
        if (limits is Failure) {
            // The failure text is the ApiError's toString, shown to the user unchanged.
            val error = (limits.error as ApiError).toString()
            effectChannel.send(
                event = ShowError(
                    message = error,
                ),
            )
        }
        stateFlow.update { current ->
            current.copy(
                loading = false,
            )
        }
    }

    companion object {
        /**
         * One second, used only by hideAfterDelay.
         */
        val START_DELAY: Duration = 1000.milliseconds
    }
}
