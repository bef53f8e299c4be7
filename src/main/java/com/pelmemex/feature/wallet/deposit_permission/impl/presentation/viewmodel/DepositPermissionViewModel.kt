/*
 * Checks whether the user may deposit and turns the denial reason into what a single button does.
 * Building the component dispatches Init, which asks the repository for the deposit permission and
 * dispatches PermissionChecked with the returned reason. That reason is stored as the view state's
 * message. ButtonClicked later reads the stored message to choose where to go, so the button
 * navigates only once the check has stored a reason.
 */
package com.pelmemex.feature.wallet.deposit_permission.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsManager
import unnamed.BankProNavigation
import unnamed.ButtonClicked
import unnamed.DepositNavigationEvent
import unnamed.DepositPermissionAction
import unnamed.DepositPermissionState
import unnamed.DepositPermissionViewState
import unnamed.Init
import unnamed.NavigationSource
import unnamed.PermissionChecked
import unnamed.PermissionStatus
import unnamed.SettingsProfileStatusFragment
import unnamed.VerificationRepository
import unnamed.byKey
import unnamed.suspendCallBackError

class DepositPermissionViewModel(
    private val permissionRepository: VerificationRepository,
    private val router: BankProNavigation,
    private val analytics: AnalyticsManager,
) : SingleComponent<DepositPermissionState, DepositPermissionViewState, DepositPermissionAction>(
    { DepositPermissionState() },
    { DepositPermissionViewState(message = null) },
) {

    // Dispatching here starts the permission check as soon as the component is built.
    init {
        dispatch(Init)
    }

    // Clicks are routed by vs rather than state, because the reason is kept only in the view
    // state's message.
    override suspend fun reduce(action: DepositPermissionAction?, state: DepositPermissionState, vs: DepositPermissionViewState) {
        when (action) {
            Init -> checkDepositPermission()
            is PermissionChecked -> viewStateFlow.update { it.copy(message = action.reason) }
            ButtonClicked -> {
                // For example, WalletInactive logs its own navigation source and then opens
                // Support, while FundingBlocked and FundingRestricted share one source and the
                // same Support screen.
                when (vs.message) {
                    PermissionStatus.ProfileStatus -> router.router.navigateTo(
                        FragmentScreen("SettingsProfileStatus") { SettingsProfileStatusFragment.newInstance(false) }
                    )

                    PermissionStatus.FundingBlocked,
                    PermissionStatus.FundingRestricted -> {
                        analytics.track(DepositNavigationEvent(NavigationSource.DepositPermissionFundingRestricted))
                        router.router.navigateTo(ActivityScreen.byKey("Support"))
                    }

                    PermissionStatus.WalletInactive -> {
                        analytics.track(DepositNavigationEvent(NavigationSource.DepositPermissionWalletInactive))
                        router.router.navigateTo(ActivityScreen.byKey("Support"))
                    }

                    // With no reason stored yet, or a pro mode block, a click does nothing.
                    null,
                    PermissionStatus.ProModeBlockReason -> Unit
                }
            }

            // A null action matches no case, so it fails with an exception instead of being
            // ignored.
            null -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun checkDepositPermission() {
        // A null result or a missing detail gives a null reason, which leaves the button doing
        // nothing.
        val info = permissionRepository.checkPermission(isDeposit = true).suspendCallBackError()
        val statusReason = info?.detail?.reason
        dispatch(PermissionChecked(statusReason))
    }
}
