/*
 * A view model for a profile-status screen that routes actions to a limits check, starting
 * verification, exit, showing messages, or resuming. The limits check maps the registration status
 * to a new root screen or the resume-registration flow. A failure at any step falls back to
 * navigateFromStatus, which shows an error message. State changes go through showDetails, which
 * rebuilds uiState from the current state after each update so the two stay in step. Verification
 * uses loadingStep in the state as a guard around its load.
 */
package com.pelmemex.feature.settings.profilestatus.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AddressRepository
import unnamed.AnalyticsTracker
import unnamed.AwaitableTask
import unnamed.CapturingStateTransform
import unnamed.ClosedAccountScreenCreator
import unnamed.DataFailure
import unnamed.DataSuccess
import unnamed.HomeScreenCreator
import unnamed.InitialStateFactory
import unnamed.LimitsRepository
import unnamed.NavigationHolder
import unnamed.ProfileGateway
import unnamed.ProfileStatusAction
import unnamed.ProfileStatusCollector
import unnamed.ProfileStatusState
import unnamed.ProfileStatusUiState
import unnamed.RegistrationStatus
import unnamed.ResumeRegistrationIntentCreator
import unnamed.StateTransform
import unnamed.StatusLoadState
import unnamed.StatusSource
import unnamed.StringResolver
import unnamed.StringResource
import unnamed.TranslatableKey
import unnamed.VerificationRepository
import unnamed.VerificationState
import unnamed.VerificationStatus
import unnamed.VerificationStatusHolder
import unnamed.VerificationStatusUseCase
import unnamed.formatReference
import unnamed.toUiState

class SettingsProfileStatusViewModel(
    val limitsRepository: LimitsRepository,
    val statusSource: StatusSource,
    val profileGateway: ProfileGateway,
    val awaitableTask: AwaitableTask,
    val verificationRepository: VerificationRepository,
    val verificationStatus: VerificationStatusUseCase,
    val addressRepository: AddressRepository,
    val navigationHolder: NavigationHolder,
    val stringResolver: StringResolver,
    val analyticsTracker: AnalyticsTracker
) : SingleComponent<ProfileStatusState, ProfileStatusUiState, ProfileStatusAction>(
    InitialStateFactory(3),
    CapturingStateTransform(stringResolver, 26)
) {

    /**
     * The limits are fetched with true. A null status or a failed fetch shows the error message.
     * Pending is tracked and then opens the email screen. Verified, Approved and Active replace
     * the stack with Home, while Rejected and Closed replace it with ClosedAccount.
     */
    suspend fun processLimits() {
        when (val result = limitsRepository.fetch(true)) {
            is DataSuccess -> {
                val value = result.value.status
                val router = navigationHolder.router
                when (value) {
                    null -> {
                        navigateFromStatus()
                    }

                    RegistrationStatus.Pending -> {
                        analyticsTracker.track(VerificationState.Pending)
                        openEmailScreen()
                    }

                    RegistrationStatus.Verified,
                    RegistrationStatus.Approved,
                    RegistrationStatus.Active -> {
                        router.newRootScreen(
                            FragmentScreen("Home", fragmentCreator = HomeScreenCreator(13, false))
                        )
                    }

                    RegistrationStatus.Rejected,
                    RegistrationStatus.Closed -> {
                        router.newRootScreen(
                            FragmentScreen("ClosedAccount", fragmentCreator = ClosedAccountScreenCreator(12, false))
                        )
                    }
                }
            }

            is DataFailure -> {
                navigateFromStatus()
            }
        }
    }

    // Ignored while a verification step is already being loaded.
    suspend fun startVerification(step: VerificationStatus) {
        if (currentState().loadingStep != null) {
            return
        }
        // The transform built from the step is applied before the load and StateTransform(16)
        // after it. The second one runs after both success and failure. A successful result that
        // is not a VerificationStatusHolder leads to no navigation.
        showDetails(CapturingStateTransform(step, 25))
        verificationStatus.load()
            .onFailure {
                navigateFromStatus()
            }
            .onSuccess { status ->
                if (status is VerificationStatusHolder) {
                    handleStatus(status)
                }
            }
        showDetails(StateTransform(16))
    }

    suspend fun openEmailScreen() {
        // On success, the loaded registration is handed to the intent creator for
        // ResumeRegistrationActivity, which is pushed on top of the current screen.
        when (val result = statusSource.load()) {
            is DataSuccess -> {
                val registration = result.value
                navigationHolder.router.navigateTo(
                    ActivityScreen(
                        "ResumeRegistrationActivity",
                        intentCreator = ResumeRegistrationIntentCreator(registration, 12)
                    )
                )
            }

            is DataFailure -> {
                navigateFromStatus()
            }
        }
    }

    suspend fun handleStatus(status: VerificationStatusHolder) {
        // Only Pending needs an extra load: its reference is formatted and used to load an
        // address, which is passed to openStatus. Identity and Address open the status with null.
        when (status) {
            is VerificationStatusHolder.Pending -> {
                val reference = formatReference(status.reference)
                addressRepository.load(reference)
                    .onFailure {
                        navigateFromStatus()
                    }
                    .onSuccess {
                        navigationHolder.openStatus(status, it)
                    }
            }

            is VerificationStatusHolder.Identity,
            is VerificationStatusHolder.Address -> {
                navigationHolder.openStatus(status, null)
            }
        }
    }

    /**
     * Despite its name, this makes no navigation call. It only shows a translatable message built
     * from the errorText resource.
     */
    fun navigateFromStatus() {
        showMessage(
            TranslatableKey(
                StringResolver.from(StringResource.errorText.value)
            )
        )
    }

    fun showDetails(update: (ProfileStatusState) -> ProfileStatusState) {
        // The state is updated first, so toUiState reads the new state rather than the old one.
        updateState(update)
        uiState.update { currentState().toUiState(stringResolver) }
    }

    override suspend fun handle(
        action: ProfileStatusAction,
        state: ProfileStatusState,
        effect: ProfileStatusUiState,
    ) {
        when (action) {
            ProfileStatusAction.Exit -> {
                navigationHolder.router.exit()
            }
            ProfileStatusAction.Check -> {
                processLimits()
            }
            ProfileStatusAction.Identity -> {
                startVerification(VerificationStatus.Identity)
            }
            ProfileStatusAction.Address -> {
                startVerification(VerificationStatus.Address)
            }
            ProfileStatusAction.Activity -> {
                // Nothing happens unless the state asks for messages and the current activity is a
                // MainActivity.
                if (currentState().shouldShowMessages) {
                    (navigationHolder.activityProvider.activity as? MainActivity)?.showMessages()
                }
            }
            ProfileStatusAction.Resume -> {
                // The transform runs only while loading has not finished. The collector launches
                // on every Resume, so each resume starts another coroutine in viewModelScope.
                if (currentState().loadState != StatusLoadState.Loaded) {
                    showDetails(StateTransform(17))
                }
                viewModelScope.launch(block = ProfileStatusCollector(this, null))
            }
        }
    }
}
