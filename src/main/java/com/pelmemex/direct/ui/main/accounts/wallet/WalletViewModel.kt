/*
 * Drives the wallet screen: it exposes the current wallet, the wallet data and the banner list,
 * and turns banner taps and screen actions into navigation or one-off events. Banner state is
 * built by updateWalletBanners, which runs the five loader classes in parallel against this
 * model's internal use cases and repositories. It combines their results into banner parameters
 * and feeds the resulting flow to PromotionRefreshCollector, which writes _bannerList. Each
 * refresh cancels the previous one, so only the latest writes banners. Fund and trade navigation
 * go out through an unlimited channel read as a flow, while withdraw permission results go out as
 * LiveData.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.wallet.banner.ProfileBannerParams
import app.wallet.banner.WalletBannerLoader
import app.profile.checks.CurrentWalletUseCase
import app.profile.checks.GetPermissions
import app.profile.checks.GetProfile
import app.profile.checks.HasLastFundedDate
import app.profile.checks.TransactionHistoryFilteredUseCase
import app.client.GetWalletDataFlow as GetWalletDataFlowUseCase
import app.client.ProfileErrorMapper
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.WithdrawalNotAllowedReason
import com.pelmemex.feature.survey.mivifen.domain.model.AppropriatenessRetestingPermission
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository
import event.Event2
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.events.ReferralFriendRegistrationEvent
import analytics.events.ReferralRewardFailedEvent
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.di2.AppScreens
import storednotifications.MarkStoredNotificationAsReadUseCase
import app.promo.SetPromotionToSecondaryUseCase
import app.survey.retesting.GetRetestingPermission
import app.screen.ScreenKeyResolver
import withdraw.GetPermissionMakeWithdrawalUseCase

@HiltViewModel
class WalletViewModel @Inject constructor(
    internal val isFundedUseCase: HasLastFundedDate,
    internal val getProfileUseCase: GetProfile,
    private val setPromotionToSecondaryUseCase: SetPromotionToSecondaryUseCase,
    internal val legalChecksRepository: LegalChecksRepository,
    private val getPermissionMakeWithdrawalUseCase: GetPermissionMakeWithdrawalUseCase,
    private val markStoredNotificationAsReadUseCase: MarkStoredNotificationAsReadUseCase,
    private val getWalletBannersUseCase: WalletBannerLoader,
    private val getTransactionHistoryUseCase: TransactionHistoryFilteredUseCase,
    internal val storedNotificationRepository: StoredNotificationsRepository,
    internal val getPermissionsUseCase: GetPermissions,
    private val getAppropriatenessRetestingPermissionUseCase: GetRetestingPermission,
    private val walletRouter: WalletRouter,
    getCurrentWalletFlowUseCase: CurrentWalletUseCase,
    getWalletDataFlowUseCase: GetWalletDataFlowUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router,
) {

    val wallet = getCurrentWalletFlowUseCase().asLiveData()

    // Profile and transaction history are refreshed before the wallet data is collected
    val walletData = getWalletDataFlowUseCase()
        .onStart {
            // With SharingStarted.Lazily, the upstream and this refresh start on the first
            // subscriber and then keep running in viewModelScope; walletData stays null until the
            // first value arrives, and the two calls' return values are discarded.
            getProfileUseCase(true)
            getTransactionHistoryUseCase(true)
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Holds the latest withdraw permission result, written only by withdrawClick.
     */
    private val _withdrawPermission = MutableLiveData<Event2<Result<WithdrawalNotAllowedReason?>>>()
    val withdrawPermission: LiveData<Event2<Result<WithdrawalNotAllowedReason?>>> = _withdrawPermission

    /**
     * Internal so PromotionRefreshCollector can write it; it starts empty, so no banners show
     * until the first refresh emits.
     */
    internal val _bannerList = MutableStateFlow<ImmutableList<WalletBanner>>(persistentListOf())
    val walletBannerList: StateFlow<ImmutableList<WalletBanner>> = _bannerList

    /**
     * Tracks the running banner refresh, including its collectLatest on the banner flow, so
     * updateWalletBanners can cancel it before starting another.
     */
    private var bannerJob: Job? = null

    /**
     * UNLIMITED capacity means send never suspends; receiveAsFlow hands each event to one
     * collector, and events sent while nobody collects wait in the buffer.
     */
    private val channelEvents = Channel<Wallet.Event>(Channel.UNLIMITED)
    val events = channelEvents.receiveAsFlow()

    /**
     * Sends analytics for referral actions only: an invite tap always logs a registration event,
     * and a learn-more tap logs a reward failure only when its type is
     * RefereeDidNotFulfillTheConditions; every other action is ignored.
     */
    private fun handleBannerAction(bannerAction: WalletBanner.CommonBanner.BannerButton.Action) {
        when (bannerAction) {
            is WalletBanner.CommonBanner.BannerButton.Action.ReferralInviteFiend -> {
                AnalyticsTracker.sendEvent(ReferralFriendRegistrationEvent())
            }
            is WalletBanner.CommonBanner.BannerButton.Action.ReferralLearnMore -> {
                when (bannerAction.type) {
                    StoredNotification.Type.RefereeDidNotFulfillTheConditions -> {
                        AnalyticsTracker.sendEvent(ReferralRewardFailedEvent())
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    fun navigateFromCommonBanner(
        wallet: WalletBanner.CommonBanner,
        bannerAction: WalletBanner.CommonBanner.BannerButton.Action
    ) {
        // Disabled actions neither mark the notification read nor navigate.
        if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.Disabled) {
            return
        }

        // Banners with the "no_id" placeholder have no stored notification to mark as read
        if (wallet.id != "no_id") {
            // Marking as read runs asynchronously while the navigation below happens at once; only
            // on success are banners refreshed and, for Referral banners, analytics sent, so a
            // failed mark sends no analytics.
            viewModelScope.launch {
                val outcome = markStoredNotificationAsReadUseCase(wallet.id)
                if (outcome is Outcome.Success) {
                    updateWalletBanners()
                    if (wallet is WalletBanner.CommonBanner.Referral) {
                        handleBannerAction(bannerAction)
                    }
                }
            }
        }

        // Fund goes through the event channel for the screen to handle, while the other actions
        // navigate directly via the router; UploadDocuments and DocumentStatus open the same
        // screen, and any unmatched action opens the main tab destination.
        if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.Fund) {
            viewModelScope.launch {
                channelEvents.send(Wallet.Event.NavigateToFundEvent)
            }
        } else if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.UploadDocuments) {
            router.navigateTo(AppScreens.SettingsProfileStatus())
        } else if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.DocumentStatus) {
            router.navigateTo(AppScreens.SettingsProfileStatus())
        } else if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.PeriodicUpdate) {
            router.navigateTo(AppScreens.UpdatePersonalInfo(bannerAction.periodicUpdateData))
        } else if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.Tin) {
            router.navigateTo(AppScreens.TaxId())
        } else if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.W8Ben) {
            router.navigateTo(AppScreens.W8Ben())
        } else if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.ReferralInviteFiend ||
            bannerAction is WalletBanner.CommonBanner.BannerButton.Action.ReferralLearnMore
        ) {
            router.navigateTo(AppScreens.ReferralScreen())
        } else {
            router.navigateTo(AppScreens.Main(MainDestinations.MainTabDestination(true)))
        }
    }

    fun reduce(action: Wallet.Action) {
        when (action) {
            Wallet.Action.RepeatTestClickAction -> {
                viewModelScope.launch {
                    // A failed outcome, null data or isAllowed false all leave the user where they
                    // are, with no feedback.
                    val outcome = getAppropriatenessRetestingPermissionUseCase()
                    val permission: AppropriatenessRetestingPermission? =
                        if (outcome is Outcome.Success) outcome.data else null
                    if (permission?.isAllowed ?: false) {
                        walletRouter.openMiviFen()
                    }
                }
            }

            Wallet.Action.TrainOnDemoClickAction -> {
                // Trade navigation is left to whoever collects events, not to the router.
                viewModelScope.launch {
                    channelEvents.send(Wallet.Event.NavigateToTradeEvent)
                }
            }
        }
    }

    /**
     * Banners refresh only after the use case returns, so the new list reflects the change; the
     * use case's result is not checked.
     */
    fun setPromotionToSecondary() {
        viewModelScope.launch {
            setPromotionToSecondaryUseCase()
            updateWalletBanners()
        }
    }

    fun updateWalletBanners() {
        // Cancelling first means overlapping calls, for example a banner tap and a promotion
        // change, leave only the latest refresh writing _bannerList.
        bannerJob?.cancel()
        bannerJob = viewModelScope.launch {
            // All five loads start concurrently as children of this job; each loader maps a failed
            // outcome to null, false or an empty list instead of throwing.
            val profileDeferred = async { ProfileLoader(this@WalletViewModel).invoke() }
            val fundedDeferred = async { FundedLoader(this@WalletViewModel).invoke() }
            val verificationParametersDeferred =
                async { VerificationParametersLoader(this@WalletViewModel).invoke() }
            val storedNotificationsDeferred =
                async { StoredNotificationsLoader(this@WalletViewModel).invoke() }
            val permissionsDeferred =
                async { PermissionsLoader(this@WalletViewModel).invoke() }

            // Awaiting one after another still takes about as long as the slowest load, since all
            // are already running.
            val profile = profileDeferred.await()
            val funded = fundedDeferred.await()
            val verificationParameters = verificationParametersDeferred.await()
            val storedNotifications = storedNotificationsDeferred.await()
            val permissions = permissionsDeferred.await()

            // Without a profile or its authority no banners are built and _bannerList keeps its
            // previous value. Example: a profile with status null is treated as Pending, and null
            // permissions give referral rewards false and periodic update null.
            if (profile?.authority != null) {
                val params = ProfileBannerParams(
                    profile.authority!!,
                    profile.status ?: Profile.Status.Pending,
                    funded,
                    verificationParameters?.requirements,
                    storedNotifications,
                    permissions?.referralRewards?.isAllowed
                        ?: false,
                    permissions?.periodicUpdate
                )

                // collectLatest keeps this job alive while the banner flow emits; each emission
                // replaces the list through the collector until the next updateWalletBanners call
                // cancels the collection.
                getWalletBannersUseCase.invoke(params)
                    .collectLatest(PromotionRefreshCollector(this@WalletViewModel)::invoke)
            }
        }
    }

    /**
     * Setting value directly works because viewModelScope runs on the main dispatcher; each tap
     * posts a new Event2 even when the result repeats.
     */
    fun withdrawClick() {
        viewModelScope.launch {
            _withdrawPermission.value = Event2(getPermissionMakeWithdrawalUseCase())
        }
    }
}
