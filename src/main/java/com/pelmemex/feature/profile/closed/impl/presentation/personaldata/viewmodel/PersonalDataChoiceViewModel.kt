/*
 * Drives the screen that confirms how an account is closed: each action records the chosen close
 * mode, submits the closing request, leaves the screen or opens the main activity. The reason
 * selection and the editability flag come in through the constructor and seed the initial state
 * and view state. Continuing needs a close mode stored beforehand by a SetReason action. The
 * request result then either moves the user to the pending-termination screen or keeps them here
 * with loading cleared.
 */
package com.pelmemex.feature.profile.closed.impl.presentation.personaldata.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsTracker
import unnamed.BankProNavigation
import unnamed.CloseAccountRequest
import unnamed.CloseMode
import unnamed.ContinueAction
import unnamed.ExitAction
import unnamed.Failure
import unnamed.LaunchFlags
import unnamed.OpenMainAction
import unnamed.PendingTerminationFragment
import unnamed.PersonalDataAction
import unnamed.PersonalDataAnalyticsEvent
import unnamed.PersonalDataInteractor
import unnamed.PersonalDataSelection
import unnamed.PersonalDataState
import unnamed.PersonalDataViewState
import unnamed.SetReason
import unnamed.Success

internal class PersonalDataChoiceViewModel(
    private val interactor: PersonalDataInteractor,
    private val router: BankProNavigation,
    private val analytics: AnalyticsTracker,
    selection: PersonalDataSelection,
    isEditable: Boolean,
) : SingleComponent<PersonalDataState, PersonalDataViewState, PersonalDataAction>(
    initialState = { PersonalDataState(selection = selection) },
    initialViewState = { PersonalDataViewState(isEditingEnabled = isEditable) },
) {
    override suspend fun handleAction(
        action: PersonalDataAction,
        state: PersonalDataState,
        viewState: PersonalDataViewState,
    ) {
        val navigator = router.navigator
        when (action) {
            is SetReason -> viewStateFlow.update { it.copy(closeMode = action.mode) }
            
            ContinueAction -> processCloseResult(viewState, state)
            
            ExitAction -> navigator.exit()
            
            OpenMainAction -> navigator.navigateTo(ActivityScreen("MainActivity") { LaunchFlags.createIntent(it) })
        }
    }
    
    private suspend fun processCloseResult(viewState: PersonalDataViewState, state: PersonalDataState) {
        // If no close mode has been chosen, continuing is ignored: no loading is shown and no
        // request is sent.
        val mode = viewState.closeMode ?: return
        val reason = state.selection
        
        // Loading is switched on before the suspending call, and both result branches switch it
        // off again, so a response of either kind ends the spinner.
        viewStateFlow.update { it.copy(isLoading = true) }
        
        // isDelete is true only for CloseAndDelete; any other mode closes without deleting, and
        // the single selection is sent as a one-element list.
        val result = interactor.closeAccount(
            request = CloseAccountRequest(
                selections = listOf(reason),
                isDelete = (mode == CloseMode.CloseAndDelete),
            )
        )
        
        when (result) {
            is Success -> {
                viewStateFlow.update { it.copy(isLoading = false) }
                
                analytics.track(event = PersonalDataAnalyticsEvent(reason = reason.key))
                
                // newRootScreen replaces the whole back stack, so after a successful close the
                // user cannot navigate back to this screen.
                router.navigator.newRootScreen(
                    screen = FragmentScreen("PendingTermination") { PendingTerminationFragment.newInstance(false) }
                )
            }
            
            is Failure -> viewStateFlow.update { it.copy(isLoading = false) }
        }
    }
}
