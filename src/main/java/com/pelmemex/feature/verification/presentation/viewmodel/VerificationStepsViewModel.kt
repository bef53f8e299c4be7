/*
 * Drives a verification steps screen. Its model is built from saved-state arguments. It then
 * either fills a stepper list or, when the steps screen is skipped, emits a RunVerificationSteps
 * event carrying the legal checks and the loaded profile. User actions are reduced into events or
 * router calls. Completing a step starts document submission on the app-wide scope and then routes
 * to the next step or to the completion screen.
 */
package com.pelmemex.feature.verification.presentation.viewmodel

import stepper.StepperMapper
import androidx.lifecycle.SavedStateHandle
import app.profile.checks.GetProfile
import app.verification.IxsafenDocumentsUseCase
import app.verification.SumsubDocumentsUseCase
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.presentation.router.VerificationFlowRouter
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen.Action
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen.Event
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen.ModelState
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
internal class VerificationStepsViewModel @Inject constructor(
    state: SavedStateHandle,
    private val getProfileUseCase: GetProfile,
    private val verificationFlowRouter: VerificationFlowRouter,
    private val stepperMapper: StepperMapper,
    @App private val appCoroutineScope: CoroutineScope,
    private val submitIxsafenDocumentsUseCase: IxsafenDocumentsUseCase,
    private val submitSumsubDocumentsUseCase: SumsubDocumentsUseCase
) : SingleComponent<
        VerificationStepsScreen.ModelState,
        VerificationStepsScreen.ViewState,
        VerificationStepsScreen.Action>(
    savedStateHandle = state,
    initialModel = { initialState -> initialState.buildModelFromState() },
    initialView = { ViewState() }
) {

    init {
        if (currentModel.skipStepsScreen) {
            // isInitialStateHandled is false only on the first build from this handle, so a
            // recreated view model does not start the verification flow a second time.
            if (!currentModel.isInitialStateHandled) {
                suspendedEvent {
                    val checks = currentModel.legalChecks
                    // A profile result that is not Outcome.Success becomes null, so the event
                    // still fires, with null profile data instead of an error.
                    val complete = getProfileUseCase() as? Outcome.Success
                    Event.RunVerificationSteps(
                        checks,
                        complete?.data
                    )
                }
            }
        } else {
            // The stepper items are only computed when the screen is actually shown.
            setView(applyStepsToView(currentView))
        }
    }

    override suspend fun reduce(action: Action, model: ModelState, view: ViewState) {
        when (action) {
            is Action.OnCloseClick -> event(Event.Exit)

            is Action.OnContinueClick -> {
                val checks = model.legalChecks
                val complete = getProfileUseCase() as? Outcome.Success
                event(Event.RunVerificationSteps(checks, complete?.data))
            }

            is Action.OnUserInterruptedFlowStep -> {
                // When the steps screen is visible, an interrupted step emits no event and leaves
                // the user on this screen; with the screen skipped there is nothing to fall back
                // to, so the flow exits.
                if (model.skipStepsScreen) {
                    event(Event.Exit)
                }
            }

            is Action.OnUserCompletedCurrentStep -> {
                val currentLegalChecks = model.legalChecks
                // Submission runs on the app scope, so it can outlive this view model and is not
                // awaited; navigation to the next step happens immediately after launching it.
                launchDocumentSubmission(currentLegalChecks, action)
                showNextStep(currentLegalChecks.nextStep())
            }
        }
    }

    // Incomplete checks reopen the flow steps screen for the remaining step, and Complete opens
    // the completion screen.
    private fun showNextStep(nextLegalChecks: LegalChecks) {
        when (nextLegalChecks) {
            is LegalChecks.Incomplete -> verificationFlowRouter.showFlowStepsScreen(nextLegalChecks)
            LegalChecks.Complete -> verificationFlowRouter.showCompleteScreen()
        }
    }

    private fun launchDocumentSubmission(
        currentLegalChecks: LegalChecks.Incomplete,
        action: Action.OnUserCompletedCurrentStep
    ) {
        // The use-case flag is the negation of isSingleStep, so a single-step check passes false
        // and a multi-step one passes true. Manual POI and POR checks submit nothing here.
        when (currentLegalChecks) {
            is LegalChecks.IxsafenLegalChecks -> {
                appCoroutineScope.launch {
                    submitIxsafenDocumentsUseCase(
                        IxsafenDocumentsUseCase.Params(
                            action.documentType,
                            !currentLegalChecks.isSingleStep
                        )
                    )
                }
            }

            is LegalChecks.SumsubLegalChecks -> {
                appCoroutineScope.launch {
                    submitSumsubDocumentsUseCase(
                        SumsubDocumentsUseCase.Params(
                            action.documentType,
                            !currentLegalChecks.isSingleStep
                        )
                    )
                }
            }

            is LegalChecks.ManualPoiLegalChecks -> { /* ignore */
            }

            LegalChecks.ManualPorLegalChecks -> { /* ignore */
            }
        }
    }

    private fun applyStepsToView(viewState: ViewState): ViewState {
        // Items are rebuilt entirely from the model's legal checks, replacing whatever list the
        // given view held.
        return viewState.copy(items = stepperMapper(currentModel.legalChecks).toImmutableList())
    }

    companion object {
        private fun SavedStateHandle.buildModelFromState(): ModelState {
            // A missing key reads as false, which marks the first build.
            val isInitialStateHandled =
                get<Boolean>("ARGUMENT_IS_RESTORED_STATE") ?: false
            // Any later recreation from this handle counts as a restored state
            set("ARGUMENT_IS_RESTORED_STATE", true)

            val arguments = ModelState(
                isInitialStateHandled = isInitialStateHandled,
                skipStepsScreen = get<Boolean>("ARGUMENT_SKIP_STEPS") ?: false,
                legalChecks = if (contains("ARGUMENT_LEGAL_CHECKS")) {
                    (get<Any>("ARGUMENT_LEGAL_CHECKS") ?: throw ClassCastException())
                        as VerificationStepsScreen.Arguments.LegalChecksArg
                } else {
                    throw NullPointerException()
                }.let(VerificationStepsScreen::toDomain)
            )
            return arguments
        }
    }
}
