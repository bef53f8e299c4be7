/*
 * Drives the screen shown after a successful referral. It loads legal checks as soon as it is
 * created, then routes the user when NavigateToMain arrives. Actions go through the
 * SingleComponent base, which calls reduce with the current model and view. The loaded checks are
 * kept in the model and read later to choose a route, so that route depends on whether the load
 * has finished.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.referral

import analytics.events.ReferralInvitationStartedEvent
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import app.verification.LegalChecksFlowUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.verification.domain.model.LegalChecks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import successreferred.LegalChecksModel
import successreferred.LoadingViewState

@HiltViewModel
class SuccessReferredViewModel @Inject constructor(
    private val router: SuccessReferredRouter,
    private val getLegalChecksUseCase: LegalChecksFlowUseCase,
    savedState: SavedStateHandle
) : SingleComponent<LegalChecksModel, LoadingViewState, SuccessReferred.Action>(
    savedState, { initialModel() }, { initialView() }
) {

    // Dispatching here starts the load on creation, so the UI does not need to request it.
    init {
        action(SuccessReferred.Action.LoadVerificationChecks)
    }

    override suspend fun reduce(
        action: SuccessReferred.Action, model: LegalChecksModel, view: LoadingViewState
    ) {
        when (action) {
            is SuccessReferred.Action.LoadVerificationChecks -> {
                loadLegalChecks()
            }

            is SuccessReferred.Action.NavigateToMain -> {
                // The event is sent before either branch, so it fires even when no navigation
                // follows.
                sendEvent(ReferralInvitationStartedEvent())
                if (action.isGmOrKnn) {
                    router.navigateToAccount()
                } else {
                    // If the model's checks are not Incomplete, which may be the case while they
                    // still hold the initial default, no navigation happens.
                    if (model.legalChecks is LegalChecks.Incomplete) {
                        router.navigateToVerify(model.legalChecks)
                    }
                }
            }
        }
    }

    private suspend fun loadLegalChecks() {
        val outcome = getLegalChecksUseCase()
        // An error only updates the view, and the model keeps its initial checks. Outcomes that
        // are neither Error nor Success change nothing.
        if (outcome is Outcome.Error) {
            setView { copy(false) }
        }
        if (outcome is Outcome.Success) {
            setView { copy(false) }
            setModel { copy(outcome.data) }
        }
    }

    companion object {
        private fun initialModel() = LegalChecksModel()

        private fun initialView() = LoadingViewState()
    }
}
