/*
 * A view model for a profile-details screen that turns each action into a navigator call, a dialog
 * change in the UI state, or a load. At construction it starts two coroutines in viewModelScope:
 * one runs a block on each value of the transformed session flow, and the other runs a launch
 * block. The dialog field of the UI state is the main thing the actions change. Loading sets a
 * loading dialog first, then replaces it with items, an error, or no dialog plus navigation.
 */
package com.pelmemex.feature.settings.profiledetails.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthChecker
import unnamed.ComponentContext
import unnamed.DataFailure
import unnamed.DataSuccess
import unnamed.DepositNavigator
import unnamed.ErrorDialog
import unnamed.ExchangeComponent
import unnamed.FlowOnEach
import unnamed.FlowTransform
import unnamed.InfoDialog
import unnamed.InitialStateFactory
import unnamed.LoadingDialog
import unnamed.NoDialog
import unnamed.ProfileDetailsAction
import unnamed.ProfileDetailsState
import unnamed.ProfileDetailsUiState
import unnamed.ProfileGateway
import unnamed.SectionItemsDialog
import unnamed.StateTransform
import unnamed.StatusMapper
import unnamed.UserSessionProvider
import unnamed.ViewModelLaunchBlock
import unnamed.ViewModelSuspendBlock

class SettingsProfileDetailsViewModel(
    userSessionProvider: UserSessionProvider,
    val profileGateway: ProfileGateway,
    val exchangeComponent: ExchangeComponent,
    val depositNavigator: DepositNavigator,
    val componentContext: ComponentContext,
    val statusMapper: StatusMapper,
    val authChecker: AuthChecker,
) : SingleComponent<ProfileDetailsState, ProfileDetailsUiState, ProfileDetailsAction>(
    InitialStateFactory(2),
    StateTransform(15),
) {

    /**
     * Both coroutines run in viewModelScope, so they are cancelled when the view model is cleared.
     */
    init {
        FlowOnEach(
            FlowTransform(userSessionProvider.session(), 3),
            ViewModelSuspendBlock(this, null, 19),
            3,
        ).launchIn(viewModelScope)

        viewModelScope.launch(block = ViewModelLaunchBlock(this, null, 27))
    }

    override suspend fun handle(
        action: ProfileDetailsAction,
        state: ProfileDetailsState,
        viewState: ProfileDetailsUiState,
    ) {
        // The Save action goes to fetchProfile, which only navigates and does not write anything.
        when (action) {
            ProfileDetailsAction.Close -> {
                depositNavigator.close()
            }

            ProfileDetailsAction.Retry -> {
                depositNavigator.retry()
            }

            ProfileDetailsAction.Save -> {
                fetchProfile()
            }

            ProfileDetailsAction.Edit -> {
                depositNavigator.edit()
            }

            ProfileDetailsAction.ShowInfo -> {
                uiState.update { it.copy(dialog = InfoDialog) }
            }

            ProfileDetailsAction.Dismiss -> {
                uiState.update { it.copy(dialog = NoDialog) }
            }

            ProfileDetailsAction.OpenAddress -> {
                // The dialog is cleared before the navigator call, so no dialog is left in the UI
                // state behind the address screen.
                uiState.update { it.copy(dialog = NoDialog) }
                depositNavigator.openAddress()
            }

            ProfileDetailsAction.Load -> {
                loadDetails()
            }

            // Refresh does the same as Dismiss: it only clears the dialog and reloads nothing.
            ProfileDetailsAction.Refresh -> {
                uiState.update { it.copy(dialog = NoDialog) }
            }
        }
    }

    /**
     * The loading dialog is always replaced. An empty item list clears it and opens the sections,
     * a non-empty list shows the items in a dialog, and a failure shows the error dialog.
     */
    suspend fun loadDetails() {
        uiState.update { it.copy(dialog = LoadingDialog) }
        when (val result = exchangeComponent.load()) {
            is DataSuccess -> {
                val section = result.value
                if (section.items.isEmpty()) {
                    uiState.update { it.copy(dialog = NoDialog) }
                    depositNavigator.openSections(section.sections, section.editable)
                } else {
                    uiState.update { it.copy(dialog = SectionItemsDialog(section.items)) }
                }
            }

            is DataFailure -> {
                uiState.update { it.copy(dialog = ErrorDialog) }
            }
        }
    }

    /**
     * The verification screen opens only when identity or address verification is required. If
     * neither is required, or the fetch fails, the profile screen opens instead.
     */
    suspend fun fetchProfile() {
        profileGateway.fetch()
            .onSuccess { profile ->
                if (!profile.verification.identity.isRequired && !profile.verification.address.isRequired) {
                    depositNavigator.openProfile()
                } else {
                    depositNavigator.openVerification()
                }
            }
            .onFailure {
                depositNavigator.openProfile()
            }
    }

    suspend fun refreshAccess() {
        val allowed = authChecker.check()
        // The restriction flag is the inverse of the auth check, so a false check marks the screen
        // restricted.
        uiState.update { it.copy(isRestricted = !allowed) }
    }
}
