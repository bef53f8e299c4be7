/*
 * Drives the referral screen by keeping a domain ReferralState and a ReferralViewState through the
 * SingleComponent base and turning each action handled in reduce into router navigation,
 * effectSender events and state updates. Construction starts three collectors in viewModelScope,
 * one on userProvider.farm and two on the state flow, and also starts a config refresh. Fetching
 * referral data writes count and link into state before shareReferralLink reads them back through
 * currentState(), so that order must be kept.
 */
package com.pelmemex.feature.referral.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionButton
import unnamed.ActivateAccount
import unnamed.AnalyticsTracker4
import unnamed.Back
import unnamed.CheckStatus
import unnamed.CheckboxToggle
import unnamed.Completed
import unnamed.Continue
import unnamed.DismissDialog
import unnamed.DispatcherProvider
import websocket.ErrorEvent
import app.checkout.EventLogger
import unnamed.EventType
import unnamed.Failure
import unnamed.FeatureChecker
import unnamed.FormatterSet
import unnamed.FundWallet
import unnamed.Funded
import unnamed.Gateway
import unnamed.Idle
import unnamed.Injector
import unnamed.Invite
import unnamed.LoadEvent
import unnamed.LocaleProvider
import unnamed.NavigateTab
import unnamed.ReferralAction
import unnamed.ReferralState
import unnamed.ReferralViewState
import unnamed.Refresh
import unnamed.Registered
import unnamed.RetryFetch
import unnamed.RewardType
import unnamed.ShareLink
import unnamed.ShowProgress
import unnamed.ShowTermsError
import unnamed.StringResolver
import unnamed.SubmitVerification
import unnamed.Success
import unnamed.TabType
import unnamed.TrackEvent
import unnamed.Unregistered

class ReferralViewModel(
    private val locale: LocaleProvider,
    private val userProvider: Injector,
    private val analyticsTracker: Gateway,
    private val configRepository: Gateway,
    private val dispatcher: FormatterSet,
    private val referralRepository: Gateway,
    private val router: FeatureChecker,
    private val resourceProvider: StringResolver,
    private val errorHandler: DispatcherProvider,
    private val effectSender: AnalyticsTracker4,
    private val eventLogger: EventLogger,
) : SingleComponent<ReferralState, ReferralViewState, ReferralAction>(
    { ReferralState() },
    { ReferralViewState() },
) {

    init {
        viewModelScope.launch {
            // Because of distinctUntilChanged, ShowProgress fires only when status changes into
            // Funded or Completed, not on every later emission that keeps the same status.
            stateHolder.stateFlow
                .map { it.status }
                .distinctUntilChanged()
                .collectLatest { status ->
                    if (status == Funded || status == Completed) {
                        effectSender.track(ShowProgress)
                    }
                }
        }

        refresh()

        viewModelScope.launch {
            // The first emission always passes distinctUntilChanged, so a snapshot that starts
            // without a referralUuid opens the invite screen at once; afterwards it reopens only
            // when the value goes from present to absent.
            userProvider.farm
                .map { snapshot -> snapshot.info.entities.referralUuid != null }
                .distinctUntilChanged()
                .collectLatest { hasUuid ->
                    if (!hasUuid) {
                        router.openInvite()
                    }
                }
        }

        viewModelScope.launch {
            // This collector has no distinctUntilChanged, so each new state emitted while status
            // is Idle tracks ShowProgress again, including updates that only change count or link.
            stateHolder.stateFlow.collectLatest { state ->
                if (state.status == Idle) {
                    effectSender.track(ShowProgress)
                }
            }
        }

        effectSender.track(LoadEvent)
    }

    // Some branches read the viewState snapshot passed in, while others read currentState() or
    // stateHolder at call time.
    override suspend fun reduce(action: ReferralAction, state: ReferralState, viewState: ReferralViewState) {
        when (action) {
            SubmitVerification -> submitVerification()
            Refresh -> {
                refresh()
            }
            CheckboxToggle -> {
                if (!viewState.termsAccepted) {
                    effectSender.track(ShowTermsError)
                }
                // The new value is the negation of the passed-in snapshot, not of the value inside
                // the update lambda.
                mutableViewState.update { it.copy(termsAccepted = !viewState.termsAccepted) }
            }
            ShareLink -> router.openLink(stateHolder.stateFlow.value.shareUrl)
            DismissDialog -> mutableViewState.update { it.copy(successDialog = false) }
            Continue -> {
                // Only an Idle status leads to sharing the link; any other status shows the
                // success dialog.
                if (currentState().status == Idle) {
                    effectSender.track(ShowProgress)
                    shareReferralLink()
                } else {
                    mutableViewState.update { it.copy(successDialog = true) }
                }
            }
            RetryFetch -> {
                effectSender.track(ShowProgress)
                // fetchReferralData clears retrying on both Success and Failure.
                mutableViewState.update { it.copy(successDialog = false, retrying = true) }
                fetchReferralData()
            }
            FundWallet -> {
                effectSender.track(TrackEvent(EventType.FundYourWallet))
                effectSender.track(NavigateTab(TabType.Banner, null))
                router.openWallet()
            }
            Invite -> router.openInvite()
            ActivateAccount -> {
                sendActivateAccount()
                router.openVerification()
            }
            CheckStatus -> {
                effectSender.track(TrackEvent(EventType.CheckVerificationStatus))
                router.openVerification()
            }
            ActionButton -> {
                // For example, Registered with allowProof true and type Upload goes to
                // verification, while Registered with any other reward goes to the wallet;
                // statuses not listed here do nothing.
                when (currentState().status) {
                    Unregistered -> {
                        sendActivateAccount()
                        router.openWallet()
                    }
                    Registered -> {
                        sendActivateAccount()
                        val reward = currentState().reward
                        if (reward.allowProof && reward.type == RewardType.Upload) {
                            router.openVerification()
                        } else {
                            router.openWallet()
                        }
                    }
                    // Unlike the other statuses, Funded does not track ActivateYourAccount.
                    Funded -> router.openInvite()
                    Completed -> {
                        sendActivateAccount()
                        router.openVerification()
                    }
                    else -> {}
                }
            }
            Back -> router.openSupport()
        }
    }

    // A result that is neither Success nor Failure matches neither branch and leaves retrying set
    // to true.
    private suspend fun fetchReferralData() {
        val result = referralRepository.fetchReferral()

        if (result is Success) {
            val payload = result.value

            mutableViewState.update { it.copy(retrying = false) }

            mutableState.update {
                it.copy(
                    status = Idle,
                    count = payload.count.toString(),
                    link = payload.link,
                )
            }

            // This runs after the state update so that shareReferralLink reads the new count and
            // link.
            this.shareReferralLink()
        }

        if (result is Failure) {
            sendEffect(ErrorEvent)
            // The dismiss goes back through reduce, which sets successDialog to false.
            dispatch(DismissDialog)

            mutableViewState.update { it.copy(retrying = false) }
        }
    }

    // The loading flag and the cleared error are set synchronously. isLoading returns to false
    // only after the config flow's first value arrives, and nothing on this path sets hasError.
    private fun refresh() {
        mutableViewState.update {
            it.copy(banner = it.banner.copy(isLoading = true, hasError = false))
        }
        viewModelScope.launch {
            val snapshot = configRepository.getConfigReferral().first()
            mutableState.update { it.copy(config = snapshot) }
            mutableViewState.update { it.copy(banner = it.banner.copy(isLoading = false)) }
        }
    }

    // This only prepares the view state and launches verifyOnBoard. It never resets verifying or
    // the banner loading flag itself.
    private fun submitVerification() {
        mutableViewState.update {
            it.copy(
                verifying = true,
                verificationFailed = false,
                banner = it.banner.copy(isLoading = true, hasError = false),
            )
        }
        viewModelScope.launch {
            verifyOnBoard(userProvider, analyticsTracker, router)
        }
    }

    private fun sendActivateAccount() {
        effectSender.track(TrackEvent(EventType.ActivateYourAccount))
    }

    private suspend fun shareReferralLink() {
        // A null count is passed as an empty string, and the built link goes straight to
        // router.shareLink.
        router.shareLink(referralRepository.buildShareLink(currentState().count ?: "", currentState().link))
    }
}
