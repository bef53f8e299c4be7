/*
 * Turns identity-verification clicks into navigation and keeps no view state of its own. Close
 * asks the verifier to refresh with RefreshEvent2 and then leaves the flow, while home replaces
 * the whole back stack with MainActivity. The three document clicks each open the screen
 * ScreenFactory builds for their target, passing the arg read from the current state.
 */
package com.pelmemex.feature.document_upload.poi.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.BalanceSource
import unnamed.IdentityScreen
import unnamed.AppRouter
import app.viewmodel2.ViewModelScope
import unnamed.RefreshEvent2
import unnamed.ScreenFactory
import unnamed.MainActivityIntentCreator
import unnamed.MainActivityArgs
import unnamed.InitialStateProvider
import unnamed.FrontSideTarget
import unnamed.BackSideTarget
import unnamed.SelfieTarget
import unnamed.IdentityVerificationState
import unnamed.IdentityVerificationEvent
import unnamed.IdentityCloseClicked
import unnamed.IdentityHomeClicked
import unnamed.IdentityFrontSideClicked
import unnamed.IdentityBackSideClicked
import unnamed.IdentitySelfieClicked

/**
 * MVI State Machine for Identity Verification.
 */
internal class IdentityVerificationViewModel(
    val router: AppRouter,
    val verifier: BalanceSource,
    identityScreen: IdentityScreen,
    scope: ViewModelScope
) : FxViewModel<Unit, IdentityVerificationState, IdentityVerificationEvent>(
    scope,
    InitialStateProvider(identityScreen, 10)
) {

    override suspend fun handleEvent(event: IdentityVerificationEvent) {
        when (event) {
            IdentityCloseClicked -> {
                // The refresh is requested before exit(), which pops this screen off the Cicerone
                // back stack.
                verifier.refresh(RefreshEvent2)
                router.ciceroneRouter.exit()
            }

            IdentityHomeClicked -> {
                // newRootScreen clears the Cicerone back stack and starts MainActivity as its only
                // entry, so back no longer returns into this flow.
                router.ciceroneRouter.newRootScreen(
                    ActivityScreen(
                        key = "MainActivity",
                        intentCreator = MainActivityIntentCreator(MainActivityArgs(false), 1),
                    )
                )
            }

            IdentityFrontSideClicked -> {
                // The arg is read from stateFlow at click time, so all three document screens get
                // whatever value the state holds at that moment.
                router.openScreen(ScreenFactory.create(FrontSideTarget), stateFlow.value.arg)
            }

            IdentityBackSideClicked -> {
                router.openScreen(ScreenFactory.create(BackSideTarget), stateFlow.value.arg)
            }

            IdentitySelfieClicked -> {
                router.openScreen(ScreenFactory.create(SelfieTarget), stateFlow.value.arg)
            }
        }
    }

    /**
     * The view state type is Unit, so there is nothing to map and the body is empty.
     */
    override fun reduce(state: IdentityVerificationState) {}
}
