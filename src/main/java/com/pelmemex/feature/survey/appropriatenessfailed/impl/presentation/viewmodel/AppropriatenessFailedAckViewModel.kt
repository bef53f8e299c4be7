/*
 * Backs the acknowledgement dialog shown when the appropriateness check fails. The view state is
 * two fixed string resources, and a tap on the button is tracked and then routed. The constructor
 * seeds the internal state with the verification flag, docs and page flow. handleEvent reads these
 * back from stateFlow to choose between the interactor's verification path and opening the account
 * screen. The init block starts collecting the docs data source as soon as the view model is
 * built.
 */
package com.pelmemex.feature.survey.appropriatenessfailed.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AckEvent
import unnamed.AckInternalState
import unnamed.AckTappedEvent
import unnamed.AckViewState
import unnamed.AppropriatenessDataSource
import unnamed.AppropriatenessFailedAckEventSink
import unnamed.AppropriatenessInteractor
import unnamed.AppropriatenessPage
import unnamed.FeatureFlags
import com.pelmemex.feature.profile.domain.models.Authority
import app.resources2.StringResources
import unnamed.VerificationFlowArgs
import app.viewmodel2.ViewModelScope

internal class AppropriatenessFailedAckViewModel(
    private val eventSink: AppropriatenessFailedAckEventSink,
    private val dataSource: AppropriatenessDataSource,
    private val interactor: AppropriatenessInteractor,
    private val flags: FeatureFlags,
    isVerificationRequired: Boolean,
    docs: Authority,
    flow: List<AppropriatenessPage>,
    viewModelScope: ViewModelScope,
) : FxViewModel<AckViewState, AckInternalState, AckEvent>(
    viewModelScope = viewModelScope,
    initialState = {
        AckInternalState(
            verificationRequired = isVerificationRequired,
            docs = docs,
            flow = flow,
        )
    },
) {

    init {
        // The flow is collected with no per-item action, so only its side effects matter. The job
        // runs in viewModelScope and ends when that scope is cancelled.
        viewModelScope.launch {
            dataSource.forDocs(docs).collect()
        }
    }

    // The internal state is ignored, so the dialog text never changes while the view model lives.
    override fun reduce(state: AckInternalState): AckViewState {
        return AckViewState(
            titleText = StringResources.appropriateness_failed_dialog_title,
            ackButtonText = StringResources.appropriateness_failed_dialog_button,
        )
    }

    // The event itself is never inspected, so every AckEvent is tracked as a tap and routed the
    // same way.
    override suspend fun handleEvent(event: AckEvent) {
        eventSink.track(AckTappedEvent)
        val state = stateFlow.value
        // When verification is required, the interactor handles the docs and flow and the method
        // returns. Otherwise it opens the FabricateAccount activity screen with
        // VerificationFlowArgs(false, null, null).
        if (state.verificationRequired) {
            interactor.verify(state.docs, state.flow)
            return
        }
        interactor.router.navigateTo(
            screen = ActivityScreen(
                key = "FabricateAccount",
                intentCreator = VerificationFlowArgs(false, null, null),
            ),
        )
    }
}
