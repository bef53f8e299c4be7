/*
 * Maps address-verification clicks to navigation and holds no state, since both its view state and
 * state types are Unit. Close requests a refresh with RefreshEvent2 before exiting. The three
 * document clicks each navigate to the screen ScreenFactory builds for their target, and no state
 * argument goes with them.
 */
package com.pelmemex.feature.document_upload.por.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import unnamed.AppRouter
import unnamed.BalanceSource
import app.viewmodel2.ViewModelScope
import unnamed.RefreshEvent2
import unnamed.ScreenFactory
import unnamed.EmptyStateProvider
import unnamed.AddressUploadTarget
import unnamed.AddressDocumentTarget
import unnamed.ProofOfAddressTarget
import unnamed.AddressVerificationEvent
import unnamed.AddressCloseClicked
import unnamed.AddressUploadClicked
import unnamed.AddressDocumentClicked
import unnamed.ProofOfAddressClicked

internal class AddressVerificationViewModel(
    val router: AppRouter,
    val verifier: BalanceSource,
    scope: ViewModelScope
) : FxViewModel<Unit, Unit, AddressVerificationEvent>(
    scope,
    EmptyStateProvider(17)
) {

    override suspend fun handleEvent(event: AddressVerificationEvent) {
        when (event) {
            // The refresh is asked for first and exit() then pops this screen, the same order the
            // identity flow uses.
            AddressCloseClicked ->{
                verifier.refresh(RefreshEvent2)
                router.ciceroneRouter.exit()
            }
            AddressUploadClicked -> {
                // router.navigate gets only the built screen, unlike openScreen in the identity
                // flow, which also passes a state arg.
                router.navigate(ScreenFactory.create(AddressUploadTarget))
            }

            AddressDocumentClicked -> {
                router.navigate(ScreenFactory.create(AddressDocumentTarget))
            }

            ProofOfAddressClicked -> {
                router.navigate(ScreenFactory.create(ProofOfAddressTarget))
            }
        }
    }

    /**
     * The state is Unit, so there is nothing to reduce.
     */
    override fun reduce(state: Unit) {}
}
