/*
 * Turns a token event into a login and then into navigation. Each event sets a loading state and
 * logs in with the event's token. On success it loads the profile, resolves the account status and
 * opens a matching screen; on a failed login it exits the pop-up instead. The screen-opened report
 * is sent once, from init, in its own coroutine. State holds only isLoading, which reduce copies
 * into the view state.
 */
package com.pelmemex.feature.popup.partnership.impl.presentation

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountState
import unnamed.AuthMainActivity
import unnamed.AuthMainArguments
import unnamed.PopUpPartnershipEvent
import unnamed.PopUpPartnershipState
import unnamed.PopUpPartnershipViewState
import unnamed.RegistrationFinished
import registration3.RegistrationFinishedFragment
import unnamed.VerificationFlowArgs
import unnamed.VerificationRequired
import app.viewmodel2.ViewModelScope
import unnamed.getOrNull
import unnamed.toVerificationArgs

class PopUpPartnershipViewModel(
    private val authRepository: unnamed.AnalyticsTracker3,
    private val profileRepository: unnamed.LimitsRepository,
    private val accountRepository: unnamed.AccountRepository,
    private val navigator: unnamed.DepositNavigator,
    private val tracker: unnamed.BalanceSource,
    viewModelScope: ViewModelScope,
) : FxViewModel<PopUpPartnershipViewState, PopUpPartnershipState, PopUpPartnershipEvent>(
    viewModelScope = viewModelScope,
    initialState = { PopUpPartnershipState(isLoading = false) }
) {

    init {
        // Runs once per instance, inside a coroutine so that init itself does not wait for the
        // tracking call.
        viewModelScope.launch {
            tracker.trackScreenOpened()
        }
    }

    override fun reduce(state: PopUpPartnershipState): PopUpPartnershipViewState {
        return PopUpPartnershipViewState(
            isLoading = state.isLoading
        )
    }

    override suspend fun handleEvent(
        event: PopUpPartnershipEvent
    ) {
        // A fresh state with isLoading = true replaces the current one before login starts, so the
        // view shows loading through the whole login and routing.
        mutableState.update {
            PopUpPartnershipState(isLoading = true)
        }
        login(event.token)
    }

    // Success and failure are checked by two separate ifs. On success, routeByStatus runs to
    // completion, navigation included, before the failure check is reached.
    suspend fun login(token: String) {
        val loginResult = authRepository.login(token)

        // on success → load profile and route by status
        if (loginResult.isSuccess) {
            routeByStatus()
        }

        // on failure → leave the pop-up
        if (loginResult.exceptionOrNull() != null) {
            // Leaves the pop-up through the router without loading any profile.
            navigator.router.exit()
        }
    }

    suspend fun routeByStatus() {
        // If getOrNull yields null, or the AccountState has null docs, the code takes the
        // auth-screen branch below.
        val meResult = profileRepository.load(false)

        // AccountState wraps the profile docs — peel off the wrapper
        val docs = (meResult.getOrNull() as AccountState?)?.docs

        // no profile docs → auth screen
        if (docs == null) {
            val authMainArguments = AuthMainArguments(switchToAuthorization = false)
            navigator.router.navigateTo(
                ActivityScreen("AuthMain") { context ->
                    AuthMainActivity.createIntent(context, authMainArguments)
                }
            )
            // Returning here means resolve is never called with null docs.
            return
        }

        // ask backend what status this account is in
        val status = accountRepository.resolve(docs)

        // route to the screen that matches the status
        when (status) {
            is RegistrationFinished -> {
                navigator.router.navigateTo(
                    FragmentScreen("RegistrationFinished") {
                        // status is smart-cast to RegistrationFinished here, so its docs go
                        // straight into the fragment.
                        RegistrationFinishedFragment.newInstance(status.docs)
                    }
                )
            }

            is VerificationRequired -> {
                // The verification screen gets args built from the status docs, plus false and
                // null as the remaining VerificationFlowArgs values.
                val verificationArgs = toVerificationArgs(status.docs)
                navigator.router.navigateTo(
                    FragmentScreen(
                        "VerificationFlow",
                        fragmentCreator = VerificationFlowArgs(verificationArgs, false, null),
                    )
                )
            }

            else -> {
                // anything else → auth screen, same as "no docs" case
                val authMainArguments = AuthMainArguments(switchToAuthorization = false)
                // Any status other than the two above sends the user to the same AuthMain screen
                // as the missing-docs case, with switchToAuthorization false.
                navigator.router.navigateTo(
                    ActivityScreen("AuthMain") { context ->
                        AuthMainActivity.createIntent(context, authMainArguments)
                    }
                )
            }
        }
    }
}
