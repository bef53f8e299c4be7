/*
 * Drives a multi-step verification flow. It turns view events and effects into state updates,
 * Cicerone navigation and calls to the submit and wait use cases. Events arrive through onAction
 * or are re-dispatched from onEffect, and handleEvent routes them. ExitFlowEvent and RetryEvent go
 * through guardedNavigate, which resolves the current PendingStep into a navigation target or a
 * result. Submit-step events send data and then replace the screen with the next status. The
 * isSubmitting flag, set through setLoading, keeps a second guardedNavigate from running while one
 * is already in progress.
 */
package com.pelmemex.feature.verification.impl.presentation.steps.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountState
import unnamed.ActionEvent
import unnamed.AddressRepository
import unnamed.AddressScreen
import unnamed.AddressStep
import unnamed.AddressVerificationFragment
import unnamed.AuthStep
import unnamed.BalanceSource
import unnamed.CloseEvent
import unnamed.CompletedStep
import unnamed.DismissEvent
import com.pelmemex.feature.verification.domain.model.DocumentType
import unnamed.Effect
import unnamed.EventKind
import unnamed.ExitFlowEvent
import unnamed.FlowDelegate
import unnamed.IdentityScreen
import unnamed.IdentityStep
import com.pelmemex.direct.temp_feature.verification.IdentityVerificationFragment
import unnamed.InitEvent
import unnamed.InitialState
import unnamed.InitialStateFactory
import unnamed.KycUseCase
import unnamed.LimitsRepository
import unnamed.LoadingEvent
import unnamed.NavigateResult
import unnamed.NavigationHandler
import unnamed.NoScreen
import unnamed.PendingStep
import unnamed.RefreshEvent
import unnamed.ReloadEvent
import unnamed.RequestWrapper
import unnamed.RetryEvent
import unnamed.ScreenState
import unnamed.ShowResultEvent
import unnamed.SubmitEvent
import unnamed.SubmitRequest
import unnamed.SubmitStepEvent
import unnamed.SubmitUseCase
import unnamed.SuccessResult
import unnamed.ValidateEvent
import unnamed.VerificationArgs
import unnamed.VerificationCompleteFragment
import unnamed.VerificationFlowFragment
import unnamed.VerificationFlowStatus
import unnamed.VerificationMapper
import unnamed.VerificationRepo
import unnamed.VerificationRequest
import unnamed.VerificationResult
import unnamed.VerificationState
import unnamed.ViewEvent
import unnamed.toLoginString
import unnamed.valueOrNull

class VerificationStepsViewModel(
    args: VerificationArgs,
    isRestored: Boolean,
    verificationRepo: VerificationRepo,
    private val verificationRepository: LimitsRepository,
    private val navigationHandler: NavigationHandler,
    private val flowDelegate: FlowDelegate,
    private val viewModelScope: CoroutineScope,
    private val submitUseCase: SubmitUseCase,
    private val waitUseCase: KycUseCase,
    private val addressRepository: AddressRepository,
    balanceSource: BalanceSource,
) : SingleComponent<VerificationState, ScreenState, ViewEvent>(
    InitialState(isRestored, args, verificationRepo),
    InitialStateFactory(),
) {

    /**
     * Attaches the balance source before anything else. The init event is only dispatched when the
     * initial state is not ready yet, so a state that is already ready skips initialisation.
     */
    init {
        attach(balanceSource)
        if (!currentState().isReady) {
            execute(InitEvent(this))
        }
    }

    /**
     * Ignores the view state and passes the event and domain state to handleEvent.
     */
    override suspend fun onAction(
        action: ViewEvent,
        state: VerificationState,
        viewState: ScreenState
    ) {
        handleEvent(action, state)
    }

    override suspend fun onEffect(
        effect: Effect,
    ) {
        when (effect) {
            is ActionEvent -> {
                // Turns the effect's kind into a document type. AUTH and IDENTITY both map to
                // DocumentType.Id, so both of them submit as an identity document.
                val docType = when (effect.kind) {
                    EventKind.AUTH,
                    EventKind.IDENTITY -> DocumentType.Id

                    EventKind.ADDRESS -> DocumentType.Address
                    EventKind.CARD_COPIES -> DocumentType.CardCopies
                    EventKind.BANK_STATEMENT -> DocumentType.BankStatement
                    EventKind.PELMEMEX_INTERNAL_FORMS -> DocumentType.PelmemexInternalForms
                    EventKind.KYC -> DocumentType.KycRequest
                    EventKind.ACCOUNTING -> DocumentType.AccountingRequest
                    EventKind.OTHERS -> DocumentType.Other
                }
                val event = SubmitStepEvent(docType)
                // Re-enters the normal event path with fresh state snapshots, so the effect is
                // handled exactly like a user-issued SubmitStepEvent.
                onAction(event, currentState(), currentViewState())
            }

            RefreshEvent -> {
                // A refresh effect is handled as a reload, which closes the screen only if the
                // state is ready.
                onAction(ReloadEvent, currentState(), currentViewState())
            }

            else -> Unit
        }
    }

    private suspend fun handleEvent(
        event: ViewEvent,
        mvi: VerificationState,
    ) {
        // Every branch except the two guarded navigations clears the loading flag first, so any
        // spinner left by an earlier guardedNavigate is removed. RetryEvent passes a no-op error
        // handler, so a failed retry just stays on the screen. ExitFlowEvent closes the flow on
        // failure.
        when (event) {
            is ExitFlowEvent -> guardedNavigate(mvi.status, ::exitFlow)
            is RetryEvent -> guardedNavigate(mvi.status) {}
            is DismissEvent -> navigationHandler.close(false)

            is ReloadEvent -> {
                setLoading(false)
                if (mvi.isReady) {
                    navigationHandler.close(false)
                }
            }

            is SubmitEvent -> {
                setLoading(false)
                publish(CloseEvent)
                navigationHandler.close(false)
            }

            is SubmitStepEvent -> {
                setLoading(false)
                submitStep(mvi, event)
            }

            is ValidateEvent -> {
                setLoading(false)
                validate(mvi)
            }
        }
    }

    private fun exitFlow() {
        navigationHandler.close(false)
    }

    private suspend fun submitStep(
        mvi: VerificationState,
        event: SubmitStepEvent,
    ) {
        // For email contacts, the submit and the wait use case both finish before navigation
        // happens. Otherwise the submit runs in viewModelScope and navigation happens at once,
        // without waiting for it.
        val currentStep = mvi.status
        if (mvi.isEmail) {
            submitToRepository(currentStep, event)
            waitUseCase.await()
        } else {
            viewModelScope.launch {
                submitToRepository(currentStep, event)
            }
        }
        // The next status comes from the step captured before submitting, so changes to state made
        // during the submit do not affect which screen comes next.
        val nextStatus = currentStep.nextStatus()
        handleFlowStatus(nextStatus)
    }

    private suspend fun submitToRepository(
        currentStep: PendingStep,
        event: SubmitStepEvent,
    ) {
        // Only AuthStep sends anything. Its isEmail flag is the inverse of isPhone. Identity and
        // address steps submit nothing here.
        when (currentStep) {
            is AuthStep -> submitUseCase.submit(
                SubmitRequest(
                    documentType = event.documentType,
                    isEmail = currentStep.isPhone.not(),
                )
            )

            is IdentityStep,
            AddressStep,
                -> Unit
        }
    }

    private suspend fun validate(mvi: VerificationState) {
        // Suspends until the wait use case completes, then checks readiness on the state snapshot
        // received with the event.
        waitUseCase.await()
        if (mvi.isReady) {
            navigationHandler.close(false)
        }
    }

    private suspend fun guardedNavigate(
        step: PendingStep,
        onError: () -> Unit,
    ) {
        // Re-entry guard: while a resolution is running, isSubmitting stays true and further exit
        // or retry events are dropped.
        if (currentState().isSubmitting) return
        setLoading(true)
        val result = resolveStatus(step)
        // Loading stays on only for SuccessResult, while the result event is shown. A handler that
        // clears it later, such as ReloadEvent, is needed to turn it off.
        if (result !is SuccessResult) {
            setLoading(false)
        }
        when (result) {
            // A null result means the address lookup failed or an AuthStep had no request. The
            // loading event is published and the caller's error handler runs.
            null -> {
                publish(LoadingEvent)
                onError()
            }

            is NavigateResult -> {
                val dest = result.target
                val router = navigationHandler.router
                when (dest) {
                    is IdentityScreen -> router.navigateTo(
                        FragmentScreen(EmailFragmentName) { IdentityVerificationFragment(dest) }
                    )

                    AddressScreen -> router.navigateTo(
                        FragmentScreen(AddressFragmentName) { AddressVerificationFragment() }
                    )

                    NoScreen -> Unit
                }
            }

            is SuccessResult -> {
                publish(ShowResultEvent(result.request))
            }
        }
    }

    /**
     * Tries the cached image token first. If there is none, non-auth steps resolve without any
     * request. An AuthStep without a token looks up the login, using the stored login before
     * falling back to the contact string.
     */
    private suspend fun resolveStatus(
        step: PendingStep,
    ): VerificationResult? {
        // A failed account load gives a null account, which later becomes an empty name rather
        // than stopping resolution.
        val account = verificationRepository.load(false).valueOrNull()
        val state = currentState()
        val imageToken = state.token
        if (imageToken != null) {
            return resultFor(
                status = step,
                account = account,
                isEmail = state.isEmail,
                request = RequestWrapper(imageToken),
            )
        }
        if (step !is AuthStep) {
            return resultFor(step, account, false, null)
        }
        val login = state.login
        val email = login ?: step.contact.toLoginString()
        // A failed fetch ends resolution with null. State is left unchanged in that case.
        val data = addressRepository.fetch(email).getOrNull() ?: return null
        val isEmail = data.isEmail
        // Stores the fetched login and email flag, so later resolutions reuse this login instead
        // of building one from the contact again.
        stateFlow.update {
            it.copy(
                login = data.login,
                isEmail = isEmail,
            )
        }
        return resultFor(step, account, isEmail, data.request)
    }

    private fun resultFor(
        status: PendingStep,
        account: AccountState?,
        isEmail: Boolean,
        request: RequestWrapper?,
    ): VerificationResult? =
        when (status) {
            is AuthStep ->
                if (request != null) {
                    // For example, with account name null and request R, this gives
                    // VerificationRequest(R, "", isEmail).
                    SuccessResult(
                        VerificationRequest(request, account?.name.orEmpty(), isEmail)
                    )
                } else {
                    null
                }

            is IdentityStep -> NavigateResult(IdentityScreen(status.data))
            is AddressStep -> NavigateResult(AddressScreen)
        }

    /**
     * Keeps the domain guard flag and the screen's loading indicator in sync. guardedNavigate
     * reads isSubmitting as its guard.
     */
    fun setLoading(isLoading: Boolean) {
        stateFlow.update { it.copy(isSubmitting = isLoading) }
        screenStateFlow.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Uses replaceScreen, so the finished step's screen is swapped out rather than stacked. A
     * pending status opens the flow fragment with mapped args, and completion opens the final
     * screen.
     */
    fun handleFlowStatus(status: VerificationFlowStatus) {
        when (status) {
            is PendingStep -> {
                val router = navigationHandler.router
                val args = VerificationMapper.toArgs(status)
                router.replaceScreen(
                    FragmentScreen(AuthFragmentName) { VerificationFlowFragment(args) }
                )
            }

            CompletedStep -> {
                navigationHandler.router.replaceScreen(
                    FragmentScreen(CompleteFragmentName) { VerificationCompleteFragment() }
                )
            }
        }
    }

    /**
     * Screen keys for the FragmentScreen entries. EmailFragmentName is the key for the identity
     * fragment, and AuthFragmentName is the key for the flow fragment.
     */
    companion object {
        const val AuthFragmentName = "AuthVerificationFlow"
        const val EmailFragmentName = "IdentityVerification"
        const val AddressFragmentName = "AddressVerification"
        const val CompleteFragmentName = "AuthVerificationComplete"
    }
}
