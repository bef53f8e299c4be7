/*
 * Builds the home-screen banner list and handles taps on those banners. Creation dispatches Init,
 * and the reducer answers it with loadBanners. That load fetches the profile, funding state,
 * verification parameters and stored notifications in parallel, then streams banners from
 * GetProfileBannersUseCase into the view state. Permissions arrive separately through
 * SetPermissions and sit on the model, so they only shape loads started after they are set. Taps
 * either emit one-shot UI events or call the router directly, and several paths call loadBanners
 * again, which cancels the previous load through the shared loadJob.
 */
package com.pelmemex.feature.banners.presentation

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appropriateness.GetAppropriatenessRetestingPermissionUseCase
import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import events.ReferralInviteEvent
import events.ReferralLearnMoreEvent
import com.pelmemex.core.domain.arch.dataOrNull
import extensions.orFalse
import homebanners.BannersModel
import homebanners.BannersView
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notifications.MarkStoredNotificationAsReadUseCase
import profile.GetProfileUseCase
import profile.IsFundedUseCase
import profilebanners.GetProfileBannersUseCase
import profilebanners.ProfileBannersParams
import app.promo.SetPromotionToSecondaryUseCase
import user.UserProfile
import javax.inject.Inject

@HiltViewModel
internal class HomeBannersViewModel @Inject constructor(
    private val isFundedUseCase: IsFundedUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val legalChecksRepository: LegalChecksRepository,
    private val storedNotificationRepository: StoredNotificationsRepository,
    private val getProfileBannersUseCase: GetProfileBannersUseCase,
    private val markStoredNotificationAsReadUseCase: MarkStoredNotificationAsReadUseCase,
    private val setPromotionToSecondaryUseCase: SetPromotionToSecondaryUseCase,
    private val homeBannersRouter: HomeBannersRouter,
    private val getAppropriatenessRetestingPermissionUseCase: GetAppropriatenessRetestingPermissionUseCase,
    savedStateHandle: SavedStateHandle
) : SingleComponent<BannersModel, BannersView, HomeBannersComponent.Action>(
    savedStateHandle,
    ::initialModel,
    ::initialView
) {

    init {
        // Because Init fires at construction, the first load reads null permissions from
        // initialModel: referral rewards count as not allowed and periodicUpdate is null until a
        // later reload.
        action(HomeBannersComponent.Action.Init)
    }

    // Cancels any running load and starts a fresh one
    private fun loadBanners() {
        // Cancelling also stops the previous collectLatest, so an older banner flow cannot
        // overwrite the list from a newer load.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each source degrades on failure, to null, false or an empty list, so one failing
            // request does not block the others.
            val profile = async { getProfileUseCase().dataOrNull() }
            val isFunded = async { isFundedUseCase().dataOrNull().orFalse() }
            val verification = async { legalChecksRepository.getVerificationParameters().getOrNull() }
            val storedNotifications = async {
                storedNotificationRepository.getStoredNotifications().getOrNull() ?: emptyList()
            }

            val userProfile = profile.await()
            val funded = isFunded.await()
            val verificationParameters = verification.await()
            val notifications = storedNotifications.await()

            // Permissions are read once here, so a SetPermissions that arrives during this load is
            // ignored until the next loadBanners.
            val permissions = currentModel.permissions

            // Without a profile or an authority the load ends silently: the current banners stay
            // and BannersFinishedRefreshing is not sent.
            val authority = userProfile?.authority ?: return@launch

            // A missing status is passed as Pending, and referral rewards count as not allowed
            // whenever permissions are still null.
            getProfileBannersUseCase(
                ProfileBannersParams(
                    authority,
                    userProfile.status ?: UserProfile.Status.Pending,
                    funded,
                    verificationParameters?.requirements,
                    notifications,
                    permissions?.referralRewards?.isAllowed.orFalse(),
                    permissions?.periodicUpdate
                )
            ).collectLatest { banners ->
                setView {
                    // Each emission replaces the whole banner list rather than merging with the
                    // previous one.
                    it.copy(banners.toImmutableList())
                }
                // Sent after every emission of the flow, not only the first, so observers may see
                // it several times per load.
                event(HomeBannersComponent.Event.BannersFinishedRefreshing)
            }
        }
    }

    private fun closePromotion() {
        // Runs before the reload is started, so the new load is launched only after this call
        // returns.
        setPromotionToSecondaryUseCase()
        loadBanners()
    }

    override suspend fun reduce(
        action: HomeBannersComponent.Action,
        model: BannersModel,
        view: BannersView
    ) {
        when (action) {
            HomeBannersComponent.Action.Init -> loadBanners()

            HomeBannersComponent.Action.TrainOnDemoClick -> viewModelScope.launch {
                event(HomeBannersComponent.Event.NavigateToTrade)
            }

            is HomeBannersComponent.Action.OnOpenBannerUrl -> event(HomeBannersComponent.Event.OpenBannerUrl(action.url))

            is HomeBannersComponent.Action.SetPermissions -> setModel {
                it.copy(permissions = action.permissions)
            }

            is HomeBannersComponent.Action.OnPromotionCloseClick -> closePromotion()

            is HomeBannersComponent.Action.OnCommonBannerClicked -> handleBannerClick(
                action.banner, action.bannerAction
            )

            // Navigation happens only when the permission call returns data with isAllowed true; a
            // failure or a denial does nothing visible.
            HomeBannersComponent.Action.RepeatTestClick -> viewModelScope.launch {
                val permissions = getAppropriatenessRetestingPermissionUseCase().dataOrNull()
                if (permissions?.isAllowed.orFalse()) {
                    homeBannersRouter.navigateMiviFen()
                }
            }
        }
    }

    private var loadJob: Job? = null

    private fun handleBannerClick(
        banner: WalletBanner.CommonBanner,
        bannerAction: WalletBanner.CommonBanner.BannerButton.Action,
    ) {
        // Disabled buttons are ignored entirely: nothing is marked as read and no navigation
        // occurs.
        if (bannerAction is WalletBanner.CommonBanner.BannerButton.Action.Disabled) return

        // Banners whose id is "no_id" are never marked as read. Otherwise marking runs in its own
        // coroutine, and the navigation below does not wait for it.
        if (banner.id != "no_id") {
            viewModelScope.launch {
                markStoredNotificationAsReadUseCase(banner.id).onSuccess {
                    // Reload and referral analytics happen only after marking succeeds, so
                    // referral banners with "no_id" never send analytics.
                    loadBanners()
                    if (banner is WalletBanner.CommonBanner.Referral) {
                        handleBannerAction(bannerAction)
                    }
                }
            }
        }

        // Navigation runs whatever the outcome of marking as read.
        when (bannerAction) {
            is WalletBanner.CommonBanner.BannerButton.Action.Fund -> viewModelScope.launch {
                event(HomeBannersComponent.Event.NavigateToFund)
            }

            is WalletBanner.CommonBanner.BannerButton.Action.UploadDocuments,
            is WalletBanner.CommonBanner.BannerButton.Action.DocumentStatus -> {
                homeBannersRouter.navigateToSettingsProfileStatus()
            }

            is WalletBanner.CommonBanner.BannerButton.Action.PeriodicUpdate -> {
                homeBannersRouter.navigateToUpdatePersonalInfo(bannerAction.periodicUpdateData)
            }

            is WalletBanner.CommonBanner.BannerButton.Action.Tin -> {
                // The callback reloads the banners after the tax id flow, as the W8Ben branch does
                // below.
                homeBannersRouter.navigateToTaxId { loadBanners() }
            }

            is WalletBanner.CommonBanner.BannerButton.Action.W8Ben -> {
                homeBannersRouter.navigateToW8Ben { loadBanners() }
            }

            is WalletBanner.CommonBanner.BannerButton.Action.ReferralInviteFiend,
            is WalletBanner.CommonBanner.BannerButton.Action.ReferralLearnMore -> {
                homeBannersRouter.navigateToReferralScreen()
            }

            else -> {
                // Every action not matched above falls back to the main screen.
                homeBannersRouter.navigateToMain()
            }
        }
    }

    private fun handleBannerAction(
        bannerAction: WalletBanner.CommonBanner.BannerButton.Action,
    ) {
        when (bannerAction) {
            is WalletBanner.CommonBanner.BannerButton.Action.ReferralInviteFiend -> Analytics.sendEvent(
                ReferralInviteEvent()
            )

            is WalletBanner.CommonBanner.BannerButton.Action.ReferralLearnMore -> {
                // Learn More is tracked only for this notification type; other types send nothing.
                if (bannerAction.type == StoredNotification.Type.RefereeDidNotFulfillTheConditions) {
                    Analytics.sendEvent(ReferralLearnMoreEvent())
                }
            }

            else -> {}
        }
    }
}

/**
 * The saved state is not read here: every instance starts with null permissions and, below, an
 * empty banner list.
 */
private fun initialModel(savedStateHandle: SavedStateHandle): BannersModel =
    BannersModel(permissions = null)

private fun initialView(savedStateHandle: SavedStateHandle): BannersView =
    BannersView(persistentListOf())
