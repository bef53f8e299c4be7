/*
 * Drives the screen shown when registration finishes: it starts from the initial step with no
 * account type, loads the account type in the background, turns the state into header, footer and
 * account-type texts, and opens the AuthMain activity on Confirm or Dismiss. The init block is the
 * only code here that writes the account type, and it copies the value into the state. reduce
 * reads only the state passed to it, while handleEvent reads the current state to pick the
 * analytics payload and the navigation flag. Until the load finishes, the account-type text is
 * null and Confirm does nothing.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.launch
import unnamed.AccountType
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker4
import unnamed.AppRouter
import unnamed.AuthMainFlagOff
import unnamed.AuthMainFlagOn
import unnamed.Colors
import unnamed.Confirm
import unnamed.Dismiss
import unnamed.Event
import unnamed.ExtraDependency
import unnamed.InitialScreenState
import unnamed.MethodStrings
import unnamed.ScreenState
import unnamed.Subtitles
import unnamed.Titles
import app.viewmodel2.ViewModelScope
import unnamed.ViewState

class RegistrationFinishedViewModel(
    private val initialState: InitialScreenState,
    private val appRouter: AppRouter,
    private val extraDependency: ExtraDependency,
    private val analyticsTracker: AnalyticsTracker4,
    viewModelScope: ViewModelScope
) : FxViewModel<ViewState, ScreenState, Event>(
    viewModelScope,
    { ScreenState(step = initialState.step, accountType = null) }
) {
    init {
        // The account type is loaded once for each view model; copy keeps the current step and
        // replaces only accountType.
        viewModelScope.launch {
            val accountType = extraDependency.getAccountType()
            state.value = state.value.copy(accountType = accountType)
        }
    }

    override fun reduce(state: ScreenState): ViewState {
        // Stays null until the init coroutine has stored an account type, so the view shows no
        // account-type text before then.
        val accountTypeText = state.accountType?.let { type ->
            when (type) {
                AccountType.CommonAccount -> MethodStrings.accountTypeOneText.value
                AccountType.IBAccount -> Colors.accountTypeTwoText.value
            }
        }

        // Steps are grouped by their position in the step enum
        return when (state.step.ordinal) {
            // The header and footer pair depends only on the step's ordinal. For example, ordinal
            // 7 lands here and takes the Titles header with the Colors footer.
            0, 6, 7, 8, 11 -> ViewState(
                headerText = Titles.headerText.value,
                footerText = Colors.footerText.value,
                accountTypeText = accountTypeText
            )

            // For example, ordinal 3 lands here and takes both texts from Subtitles. Any ordinal
            // not listed in either branch reaches else and throws.
            1, 2, 3, 4, 5, 9, 10 -> ViewState(
                headerText = Subtitles.primaryText.value,
                footerText = Subtitles.secondaryText.value,
                accountTypeText = accountTypeText,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun handleEvent(event: Event) {
        when (event) {
            // Confirm is ignored entirely, with no tracking and no navigation, while accountType
            // is still null.
            Confirm -> {
                state.value.accountType?.let { accountType ->
                    state.value.accountType?.let { trackedType ->
                        analyticsTracker.track(AnalyticsEvent(Confirm, trackedType))
                    }

                    // Both branches open the same "AuthMain" screen key and differ only in the
                    // flag object that builds the intent: CommonAccount uses
                    // AuthMainFlagOff(false) and IBAccount uses AuthMainFlagOn(true).
                    when (accountType) {
                        AccountType.CommonAccount -> {
                            val authMain = AuthMainFlagOff(false)
                            appRouter.router.navigateTo(
                                ActivityScreen("AuthMain") { context -> authMain.createIntent(context) }
                            )
                        }

                        AccountType.IBAccount -> {
                            val authMain = AuthMainFlagOn(true)
                            appRouter.router.navigateTo(
                                ActivityScreen("AuthMain") { context -> authMain.createIntent(context) }
                            )
                        }
                    }
                }
            }

            // Dismiss navigates whether or not the account type has loaded; only the analytics
            // event depends on it.
            Dismiss -> {
                state.value.accountType?.let { accountType ->
                    analyticsTracker.track(AnalyticsEvent(Dismiss, accountType))
                }

                // Dismiss always uses the flag-off variant, the same one a confirmed CommonAccount
                // gets.
                val authMain = AuthMainFlagOff(false)
                appRouter.router.navigateTo(
                    ActivityScreen("AuthMain") { context -> authMain.createIntent(context) }
                )
            }
        }
    }
}
