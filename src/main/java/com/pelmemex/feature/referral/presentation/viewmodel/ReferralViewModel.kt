/*
 * Runs the referral screen: each Referral.Action goes through reduce, which calls use cases or the
 * router and then applies the package's reducer objects to the model with setModel and to the view
 * state with setView. On creation it requests the profile to set reward eligibility, queues
 * LoadBannerPermissions and logs a page-opened event. A successful permission load stores the
 * permission and fills the banner, and when a link already exists it also queues
 * LoadInvitedFriends. Sharing goes straight out only with HasALink. Otherwise the agreement sheet
 * opens, and accepting it generates a link, stores it and shares it.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import analytics.events.ReferralLinkClickedEvent
import analytics.events.ReferralLinkSharedEvent
import analytics.events.ReferralPageOpenedEvent
import analytics.events.ReferralTermsAcceptedEvent
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.profile.checks.GetProfile
import app.referral.usecase.GenerateReferralIdUseCase
import app.referral.usecase.GetInvitedFriendsUseCase
import app.referral.usecase.GetReferralPermissionUseCase
import app.referral.usecase.GetReferralStatusResIdUseCase
import app.referral.usecase.IsReferralCountryAllowedUseCase
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.referral.domain.model.ReferralPermission
import com.pelmemex.feature.referral.presentation.ReferralRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import deposit.web.WebViewAvailabilityChecker
import javax.inject.Inject
import kotlinx.coroutines.launch
import referral.ReferralModel

/**
 * The eligibility use case and resourceProvider are internal so that the SetEligibilityFromProfile
 * and ShowInvitedFriends reducers can reach them through this view model.
 */
@HiltViewModel
internal class ReferralViewModel @Inject constructor(
    internal val isCountryEligibleToGreaterRewardUseCase: IsReferralCountryAllowedUseCase,
    private val getReferralTermsAndConditionLinkUseCase: GetReferralStatusResIdUseCase,
    private val getProfileUseCase: GetProfile,
    private val getInvitedFriendsUseCase: GetInvitedFriendsUseCase,
    private val getReferralPermissionsUseCase: GetReferralPermissionUseCase,
    private val generateReferralIdUseCase: GenerateReferralIdUseCase,
    private val referralRouter: ReferralRouter,
    internal val resourceProvider: ResourceProvider,
    private val isWebViewDepositUseCase: WebViewAvailabilityChecker,
    savedState: SavedStateHandle,
) : SingleComponent<ReferralModel, ReferralViewState, Referral.Action>(
    savedState,
    { createInitialModel(it) },
    { createInitialViewState(it) },
) {

    init {
        // The profile request runs in its own coroutine, so the permission action below does not
        // wait for it; until it succeeds, terms links and reward amounts use the eligibility
        // already in the model.
        viewModelScope.launch {
            when (val outcome = getProfileUseCase()) {
                is Outcome.Success -> setModel(SetEligibilityFromProfile(this@ReferralViewModel, outcome.data))
                else -> Unit
            }
        }
        action(Referral.Action.LoadBannerPermissions)
        sendEvent(ReferralPageOpenedEvent())
    }

    override suspend fun reduce(
        action: Referral.Action,
        model: ReferralModel,
        view: ReferralViewState,
    ) {
        when (action) {

            Referral.Action.LoadBannerPermissions -> fetchPermissions()
            Referral.Action.AgreementChecked -> {
                // Logs acceptance only when the box goes from unchecked to checked, judged by the
                // view this action was reduced against.
                if (!view.isUserAgreementChecked) sendEvent(ReferralTermsAcceptedEvent())
                setView { toggleUserAgreement(view.isUserAgreementChecked) }
            }

            Referral.Action.OpenTermsAndConditions -> {
                // Eligibility is read from the live model state rather than the model argument;
                // the use case maps it to a string resource, which is resolved and opened as the
                // terms link.
                val resId = getReferralTermsAndConditionLinkUseCase(modelState.value.isCountryEligibleToGreaterReward)
                referralRouter.openTermsAndConditions(resourceProvider.getString(resId))
            }

            Referral.Action.AgreementDismissed -> {
                // fetchReferralLink also dispatches this action on failure, so a failed generation
                // closes the sheet the same way as a user dismissal.
                event(Referral.Event.HideBottomAgreement)
                setView { clearLoadingFlags() }
            }

            Referral.Action.ShareReferralClicked -> onInviteRequested()
            Referral.Action.AgreementShareReferralClicked -> refreshReferral()
            Referral.Action.FundWalletClicked -> referralRouter.navigateToPaymentMethods(isWebViewDepositUseCase().value)
            Referral.Action.StartTradingClicked -> referralRouter.navigateToGarsaRen()
            Referral.Action.UploadDocumentsClicked -> referralRouter.navigateToProfileStatus()
            Referral.Action.ActivateClicked -> navigateByPermission()
            Referral.Action.LoadInvitedFriends -> fetchInvitedFriends()
        }
    }

    // With a link it shares at once; otherwise it opens the agreement sheet, and the share waits
    // for AgreementShareReferralClicked.
    private fun onInviteRequested() {
        if (currentModel.permission == ReferralPermission.HasALink) {
            sendEvent(ReferralLinkClickedEvent())
            shareReferralLink()
        } else {
            event(Referral.Event.ShowBottomAgreement)
            setView { showPermissionLoading() }
        }
    }

    private fun shareReferralLink() {
        // Builds the link from the stored domain (null becomes an empty string) and referrer
        // identifier, so SetInvitedFriends or SetReferralLink must have filled them first.
        val referralLink = generateReferralIdUseCase(
            domain = currentModel.domain.orEmpty(),
            referralId = currentModel.referrerIdentifier
        )
        referralRouter.share(referralLink)
        sendEvent(ReferralLinkSharedEvent())
    }

    private suspend fun fetchReferralLink() {
        // This overload takes no arguments and returns an Outcome, unlike the link-building call
        // in shareReferralLink.
        when (val outcome = generateReferralIdUseCase()) {
            is Outcome.Error -> {
                event(Referral.Event.Error)
                action(Referral.Action.AgreementDismissed)
                // Clears isRefreshing, which refreshReferral left on.
                setView { hideErrorState() }
            }

            is Outcome.Success -> {
                setView(HideLoadingState)
                // Marks the permission HasALink, so later ShareReferralClicked actions share
                // directly without the sheet.
                setModel(SetReferralLink(outcome.data))
                shareReferralLink()
            }
        }
    }

    private suspend fun fetchInvitedFriends() {
        setView { showRewardAmount(modelState.value.isCountryEligibleToGreaterReward) }
        // Success fills the list, Error sets the error flag, and null leaves shouldShowFriends and
        // isFriendsLoading true from the step above.
        when (val outcome = getInvitedFriendsUseCase()) {
            is Outcome.Success -> {
                // Stores the identifier and domain that shareReferralLink reads.
                setModel(SetInvitedFriends(outcome.data))
                setView(ShowInvitedFriends(outcome.data, this))
            }

            is Outcome.Error -> setView(ShowFriendsError)
            null -> Unit
        }
    }

    private suspend fun fetchPermissions() {
        when (val outcome = getReferralPermissionsUseCase()) {
            is Outcome.Success -> {
                setModel(SetPermission(outcome.data))
                setView(ShowPermissionBanner(outcome.data))
                // Friends are loaded only when a link already exists.
                if (outcome.data == ReferralPermission.HasALink) {
                    action(Referral.Action.LoadInvitedFriends)
                }
            }

            is Outcome.Error -> {
                // Setting isHandled makes a given error cause hide the banner only once.
                if (!outcome.cause.isHandled) {
                    outcome.cause.isHandled = true
                    setView(HideBanner)
                }
            }

            null -> Unit
        }
    }

    private suspend fun navigateByPermission() {
        // HasALink and any other permission not listed fall through to no navigation.
        when (currentModel.permission) {
            ReferralPermission.HasNoDeposit,
            ReferralPermission.NotVerifiedAndFunded -> referralRouter.navigateToPaymentMethods(isWebViewDepositUseCase().value)

            ReferralPermission.HasNoEnoughTradingPositions -> referralRouter.navigateToGarsaRen()

            ReferralPermission.NotVerified -> referralRouter.navigateToProfileStatus()

            else -> Unit
        }
    }

    private suspend fun refreshReferral() {
        // hideRefreshing clears only permissionsLoading and isAgreementShown, so isRefreshing stays true until
        // fetchReferralLink's result resets it.
        sendEvent(ReferralLinkClickedEvent())
        // Sets isRefreshing before the sheet closes, so the loader stays visible while the link is
        // generated.
        setView { showRefreshing() }
        event(Referral.Event.HideBottomAgreement)
        setView { hideRefreshing() }
        fetchReferralLink()
    }

    companion object {
        /**
         * Both factories ignore savedState and start from default instances.
         */
        private fun createInitialModel(savedState: SavedStateHandle) = ReferralModel()
        private fun createInitialViewState(savedState: SavedStateHandle) = ReferralViewState()

        /**
         * Has the same effect as HideLoadingState.
         */
        private fun ReferralViewState.hideErrorState() = copy(isRefreshing = false)
        /**
         * Marks permissions as loading while the agreement sheet is open.
         */
        private fun ReferralViewState.showPermissionLoading() =
            copy(permissionsLoading = true, isAgreementShown = true)

        // Toggles relative to the state the action was reduced against
        private fun ReferralViewState.toggleUserAgreement(wasChecked: Boolean) = copy(
            isUserAgreementChecked = !wasChecked
        )

        /**
         * Clears the same two fields as hideRefreshing.
         */
        private fun ReferralViewState.clearLoadingFlags() =
            copy(permissionsLoading = false, isAgreementShown = false)

        /**
         * Shows the reward before the request, so the amount is visible while friends are still
         * loading; the friends section shows from here on (its loader, then the list or the error).
         */
        private fun ReferralViewState.showRewardAmount(isCountryEligibleToGreaterReward: Boolean): ReferralViewState = copy(
            shouldShowFriends = true,
            isFriendsLoading = true,
            isFriendsLoadingError = false,
            reward = if (isCountryEligibleToGreaterReward) "100" else "50"
        )

        private fun ReferralViewState.showRefreshing() = copy(isRefreshing = true)
        private fun ReferralViewState.hideRefreshing() = copy(permissionsLoading = false, isAgreementShown = false)
    }
}
