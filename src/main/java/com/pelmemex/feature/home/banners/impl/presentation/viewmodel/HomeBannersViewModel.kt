/*
 * Builds the home screen's banner list and handles what the user does with those banners.
 * Construction starts a banner-loading coroutine. It also subscribes three collectors to mapped
 * views of the balance source's banner update stream, and one collector to distinct projections of
 * the state. handleEvent sends each event to one of three kinds of work: router or MainActivity
 * navigation, a coroutine block launched in the view-model scope, or a retry loop that updates
 * stateFlow with compareAndSet. Non-forced banner updates are held in pendingBanners while the
 * screen is hidden, and ScreenShown releases them. reduce turns each domain banner into a UI model
 * and appends any loyalty-rebates banner at the end.
 */
package com.pelmemex.feature.home.banners.impl.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.ActivationContent
import unnamed.ActivationDepositStep
import unnamed.ActivationDocumentsStep
import unnamed.ActivationIntro
import unnamed.ActivationProfileStep
import unnamed.ActivityErrorHandler
import unnamed.ActivityIntentCreator
import unnamed.ActivityLaunchers
import unnamed.AnalyticsTracker4
import unnamed.BalanceSource
import unnamed.BannerActionClicked
import unnamed.BannerActionMappers
import unnamed.BannerAnalytics
import unnamed.BannerClickBlock
import unnamed.BannerDismissed
import unnamed.BannerLayout
import unnamed.BannerLayoutTypes
import unnamed.BannerMappers
import unnamed.BannerText
import unnamed.BannersCollectorBlock
import unnamed.BannersUpdate
import app.checkout.CombinedFlow
import unnamed.Config
import unnamed.ContinueVerification
import unnamed.CoroutineHelpers
import unnamed.CustomBanner
import unnamed.CustomBannerStyle
import unnamed.CustomBannerUi
import unnamed.DepositAction
import unnamed.DepositLessThanLimit
import unnamed.DepositLimitContent
import unnamed.DepositLimitReached
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository
import unnamed.DepositSource
import unnamed.DismissBannerReducer
import unnamed.DismissedBanners
import unnamed.DocumentsFailed
import unnamed.DocumentsRepository
import unnamed.EmptyAction
import unnamed.FlowLaunchers
import unnamed.FlowSubscriptions
import unnamed.FormatterSet
import unnamed.HideBannerClicked
import unnamed.HomeBannersEvent
import unnamed.HomeBannersRepository
import unnamed.HomeBannersState
import unnamed.HomeBannersUiState
import unnamed.HorizontalAlign
import unnamed.JobHandle
import unnamed.LaunchArgs
import unnamed.LimitedDocumentsPrompt
import unnamed.LimitsRepository
import unnamed.LoadBannersBlock
import unnamed.LoyaltyRebatesAccepted
import unnamed.LoyaltyRebatesAction
import unnamed.LoyaltyRebatesDeclined
import unnamed.MainScreenRequested
import app.checkout.MappedFlow
import unnamed.NavigationHolder
import unnamed.OpenLinkClicked
import unnamed.OpenProfileStatus
import unnamed.ProfileInteractor
import unnamed.ProfileScreenCreator
import unnamed.PromoBanner
import unnamed.PromoBannerClicked
import unnamed.PromoBannerClickedEvent
import unnamed.PromoBannerCloseBlock
import unnamed.PromoBannerClosed
import unnamed.PromoBannerShown
import unnamed.PromoBannerShownEvent
import unnamed.PromoBannerUi
import unnamed.RebatesDecisionBlock
import unnamed.RebatesInviteBannerUi
import unnamed.RebatesOptIn
import unnamed.RebatesOptOut
import unnamed.RebatesProgressBannerUi
import unnamed.ReferralAction
import unnamed.ReferralContent
import unnamed.ReferralInvite
import unnamed.ReferralNotFulfilled
import unnamed.ReferralPending
import unnamed.ReferralShareAction
import unnamed.ReferralStrings
import unnamed.ReferralTracker
import unnamed.ReferrerBonus
import unnamed.ReloadBanners
import unnamed.ReloadBlock
import unnamed.ResubmitDocuments
import unnamed.ScreenCreator
import unnamed.ScreenShown
import unnamed.SimpleLambda
import unnamed.StateProjection
import unnamed.StatusBanner
import unnamed.TaxIdAction
import unnamed.TaxInteractor
import unnamed.TextBanner
import unnamed.TextBannerUi
import unnamed.TinRequired
import unnamed.UiStateCollector
import unnamed.UploadDocuments
import unnamed.VerificationContent
import unnamed.VerificationPending
import unnamed.VerificationRepository
import unnamed.VerificationStrings
import unnamed.VerticalAlign
import unnamed.ViewModelBlock
import unnamed.ViewModelCallback
import app.viewmodel2.ViewModelScope
import unnamed.W8BenAction
import unnamed.W8BenInteractor
import unnamed.W8BenRequired
import unnamed.WalletBanner
import unnamed.WalletBannerIcons
import unnamed.WalletBannerUi
import unnamed.WalletDescriptions
import unnamed.WalletStrings
import unnamed.WidgetBanner
import unnamed.WidgetBannerUi

/**
 * Takes repositories, interactors, trackers, navigation and a banner source as constructor fields.
 * The parent FxViewModel is given the scope and a SimpleLambda argument, and it supplies
 * stateFlow, setState and the reduce/handleEvent contract that this class fills in.
 */
public class HomeBannersViewModel(
    val bannersRepository: HomeBannersRepository,
    val walletRepository: LimitsRepository,
    val referralRepository: VerificationRepository,
    val depositRepository: DepositRepository,
    val documentsRepository: DocumentsRepository,
    val analyticsTracker: BannerAnalytics,
    val accountInteractor: FormatterSet,
    val profileInteractor: ProfileInteractor,
    val taxInteractor: TaxInteractor,
    val w8benInteractor: W8BenInteractor,
    val dismissedBanners: DismissedBanners,
    val referralTracker: ReferralTracker,
    val resourceProvider: Config,
    val navigationHolder: NavigationHolder,
    val eventLogger: AnalyticsTracker4,
    val bannerUseCase: BalanceSource,
    viewModelScope: ViewModelScope
) : FxViewModel<HomeBannersUiState, HomeBannersState, HomeBannersEvent>(viewModelScope, SimpleLambda(13)) {

    /**
     * Holds the coroutine started by restartJob, so the next restart can cancel it first. It is
     * null only until the first launch in init.
     */
    public var loadJob: JobHandle? = null

    init {
        // Loading starts before any subscription is made, so the first load does not wait for the
        // update streams.
        this.restartJob()

        // The three subscriptions below read the same bannerUpdates stream, each through a
        // MappedFlow with a different selector and its own collector block.
        val updates = bannerUseCase.bannerUpdates
        FlowSubscriptions.subscribe(MappedFlow(updates, 8), viewModelScope, ViewModelBlock(this, null, 27))
        FlowSubscriptions.subscribe(MappedFlow(updates, 9), viewModelScope, BannersCollectorBlock(this, null, 0))
        FlowSubscriptions.subscribe(MappedFlow(updates, 10), viewModelScope, BannersCollectorBlock(this, null, 1))

        // The UI-state collector is fed a projection of stateFlow that has been wrapped by
        // CoroutineHelpers.distinctChanges, combined through CombinedFlow and collected in the
        // view-model scope.
        val stateChanges = CoroutineHelpers.distinctChanges(StateProjection(stateFlow, this, 17))
        val collector = UiStateCollector(this, null)
        FlowLaunchers.collectIn(CombinedFlow(stateChanges, collector, 3), viewModelScope)
    }

    /**
     * Any event type not matched below ends in NoWhenBranchMatchedException rather than being
     * silently ignored.
     */
    override suspend fun handleEvent(event: HomeBannersEvent) {
        // The scope is read once into a local and reused by every launch in this dispatch.
        val viewModelScope = viewModelScope

        when (event) {
            // Runs ReloadBlock as a separate coroutine. It does not go through restartJob, so
            // loadJob is neither cancelled nor replaced.
            ReloadBanners -> CoroutineHelpers.launch(viewModelScope, null, null, ReloadBlock(this, null, 0), 3)
            MainScreenRequested -> {
                // The safe cast means nothing happens when there is no current activity or when it
                // is not a MainActivity.
                val activity = navigationHolder.activityHolder.activity as? MainActivity

                if (activity != null) {
                    activity.openMainScreen()
                }
            }
            ScreenShown -> {
                // Marks the screen as visible, then submits the banners that arrived while it was hidden.
                do {
                    // Retry loop: it reads the current state and tries to swap in a copy with the
                    // flag set. If another writer changed the state in between, compareAndSet
                    // fails and the copy is rebuilt from the new value, so that writer's update is
                    // not lost.
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(isScreenVisible = true)))
                // Read only after visibility is set, so a non-forced updateBanners arriving from
                // now on submits directly instead of adding to pendingBanners.
                val pendingBanners = stateFlow.value.pendingBanners
                if (pendingBanners != null) {
                    // The pending list is cleared before it is submitted, and it is submitted with
                    // force set to false, matching how it was held back.
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.compareAndSet(current, current.copy(pendingBanners = null)))
                    bannerUseCase.submit(BannersUpdate(pendingBanners, false))
                }
            }
            is BannerActionClicked -> {
                // A click can both start a tracking or processing coroutine and trigger
                // navigation; these two steps are independent of each other.
                val bannerId = event.bannerId
                val action = event.action
                // EmptyAction stops everything in this branch: no coroutine is launched and no
                // navigation happens.
                if (action !is EmptyAction) {
                    // Clicks whose id is "no_id" skip the click block but still reach the
                    // navigation below.
                    if (bannerId != "no_id") {
                        // The lookup only matches WalletBanner items with this id. If none is
                        // found, banner is null and isStatusBanner comes out false.
                        val banner = stateFlow.value.banners.firstOrNull { it is WalletBanner && it.id == bannerId }
                        val isStatusBanner = banner is StatusBanner
                        // Passes the id, the status flag and the action to BannerClickBlock, which
                        // runs in its own coroutine alongside the navigation.
                        CoroutineHelpers.launch(viewModelScope, null, null, BannerClickBlock(this, bannerId, isStatusBanner, action, null, 4), 3)
                    }
                    // Deposit goes through MainActivity with DepositSource.Banner rather than
                    // through the router. Like the main-screen case, it does nothing when the
                    // activity is not a MainActivity.
                    if (action == DepositAction) {
                        val activity = navigationHolder.activityHolder.activity as? MainActivity
                        if (activity != null) {
                            activity.openDeposit(DepositSource.Banner)
                        }
                    } else if (action == OpenProfileStatus || action == ContinueVerification
                        || action == UploadDocuments || action == ResubmitDocuments
                    ) {
                        // These four verification-related actions all lead to the same profile
                        // status fragment. For example, UploadDocuments and ResubmitDocuments open
                        // the same screen.
                        navigationHolder.router.navigateTo(
                            FragmentScreen("SettingsProfileStatus", fragmentCreator = ProfileScreenCreator(26, false))
                        )
                    } else if (action == TaxIdAction) {
                        navigationHolder.router.navigateTo(FragmentScreen("TaxId", fragmentCreator = ScreenCreator(24)))
                    } else if (action == W8BenAction) {
                        navigationHolder.router.navigateTo(FragmentScreen("W8Ben", fragmentCreator = ScreenCreator(17)))
                    } else if (action == ReferralAction || action is ReferralShareAction) {
                        navigationHolder.router.navigateTo(FragmentScreen("ReferralScreen", fragmentCreator = ScreenCreator(23)))
                    } else {
                        // Any other action opens the main activity screen.
                        navigationHolder.router.navigateTo(ActivityScreen("MainActivity", intentCreator = ActivityIntentCreator(LaunchArgs(true), 1)))
                    }
                }
            }
            // Accepting sends RebatesOptIn with a ViewModelCallback bound to this view model.
            // Declining, below, sends RebatesOptOut with a SimpleLambda callback.
            LoyaltyRebatesAccepted -> {
                val option = RebatesOptIn
                val callback = ViewModelCallback(this, 7)
                // With no loyaltyRebates in state there is nothing to decide on, so the event is
                // dropped.
                val rebates = stateFlow.value.loyaltyRebates
                if (rebates != null) {
                    CoroutineHelpers.launch(viewModelScope, null, null, RebatesDecisionBlock(this, option, rebates, callback, null, 6), 3)
                }
            }
            LoyaltyRebatesDeclined -> {
                val option = RebatesOptOut
                val callback = SimpleLambda(12)
                val rebates = stateFlow.value.loyaltyRebates
                if (rebates != null) {
                    CoroutineHelpers.launch(viewModelScope, null, null, RebatesDecisionBlock(this, option, rebates, callback, null, 6), 3)
                }
            }
            is HideBannerClicked -> CoroutineHelpers.launch(viewModelScope, null, null, ViewModelBlock(this, event.bannerId, null, 28), 3)
            is OpenLinkClicked -> openUrl(event.url)
            is BannerDismissed -> {
                // The id is added to the dismissedBanners cache before the state reducer removes
                // or marks the banner, so the cache already holds it when the new state is
                // emitted.
                val bannerId = event.bannerId
                dismissedBanners.store.cache.ids.add(bannerId)
                setState(DismissBannerReducer(bannerId, 1))
            }
            is PromoBannerClicked -> {
                // The click is logged with the banner's trackingId whether or not it has a link. A
                // null link only logs, and an empty link is ignored by openUrl.
                val banner = event.banner
                eventLogger.log(PromoBannerClickedEvent(banner.trackingId))
                val link = banner.link
                if (link != null) {
                    openUrl(link)
                }
            }
            is PromoBannerClosed -> CoroutineHelpers.launch(viewModelScope, null, null, PromoBannerCloseBlock(this, event.banner, null, 22), 3)
            is PromoBannerShown -> {
                // The impression is logged only once.
                if (!stateFlow.value.isPromoShownTracked) {
                    // The flag is set before the impression is logged, so later PromoBannerShown
                    // events find isPromoShownTracked true and skip logging.
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.compareAndSet(current, current.copy(isPromoShownTracked = true)))
                    eventLogger.log(PromoBannerShownEvent(event.banner.trackingId))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Does nothing for a null or empty url or when no activity is held. Otherwise it starts an
     * ACTION_VIEW intent for the parsed Uri through ActivityLaunchers.startSafely with an
     * ActivityErrorHandler.
     */
    fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            val activity = navigationHolder.activityHolder.activity
            if (activity != null) {
                ActivityLaunchers.startSafely(activity, Intent("android.intent.action.VIEW", Uri.parse(url)), ActivityErrorHandler(6))
            }
        }
    }

    /**
     * With force false and the screen hidden, data is stored in pendingBanners and not submitted.
     * With force true, or with the screen visible, it is submitted at once as BannersUpdate(data,
     * force).
     */
    suspend fun updateBanners(data: List<Any?>, force: Boolean) {
        if (!force && !stateFlow.value.isScreenVisible) {
            // Keeps the banners until the screen becomes visible.
            while (true) {
                val current = stateFlow.value
                // The new list replaces any earlier pending list, so only the latest set is kept.
                // For example, after updates A and then B while hidden, ScreenShown submits B
                // alone.
                if (stateFlow.compareAndSet(current, current.copy(pendingBanners = data))) {
                    return
                }
            }
        }
        val update = BannersUpdate(data, force)
        bannerUseCase.submit(update)
    }

    /**
     * Cancelling first keeps at most one load coroutine tracked in loadJob. On the first call
     * loadJob is null and the cancel is skipped.
     */
    fun restartJob() {
        loadJob?.cancel(null)
        loadJob = CoroutineHelpers.launch(viewModelScope, null, null, LoadBannersBlock(this, null), 3)
    }

    /**
     * Derives the UI state from the state alone. Output order is the state's banners in their
     * original order, followed by zero or one loyalty-rebates banner.
     */
    override fun reduce(state: HomeBannersState): HomeBannersUiState {
        val bannerItems = state.banners.map { bannerItem ->
            when (bannerItem) {
                is WalletBanner -> {
                    val id = bannerItem.id
                    // Activation steps show a shared completed title when isCompleted is true.
                    // Otherwise each step shows its own title, and every other content kind maps
                    // to one fixed title string.
                    val title = BannerText(
                        when (val content = bannerItem.content) {
                            ActivationIntro -> WalletStrings.activationTitle.value
                            is ActivationProfileStep -> if (content.isCompleted) ReferralStrings.activationCompletedTitle.value else VerificationStrings.activationProfileTitle.value
                            is ActivationDocumentsStep -> if (content.isCompleted) ReferralStrings.activationCompletedTitle.value else WalletStrings.activationDocumentsTitle.value
                            is ActivationDepositStep -> if (content.isCompleted) ReferralStrings.activationCompletedTitle.value else WalletStrings.activationDepositTitle.value
                            VerificationPending -> VerificationStrings.pendingTitle.value
                            DocumentsFailed -> VerificationStrings.failedDocumentsTitle.value
                            LimitedDocumentsPrompt -> VerificationStrings.limitedDocumentsTitle.value
                            DepositLessThanLimit -> WalletStrings.depositLessLimitTitle.value
                            DepositLimitReached -> WalletStrings.depositLimitTitle.value
                            TinRequired -> WalletStrings.tinTitle.value
                            W8BenRequired -> WalletStrings.w8benTitle.value
                            is ReferralInvite -> ReferralStrings.referralInviteTitle.value
                            ReferralPending -> ReferralStrings.referralPendingTitle.value
                            ReferralNotFulfilled -> ReferralStrings.referralNotFulfilledTitle.value
                            ReferrerBonus -> ReferralStrings.referrerBonusTitle.value
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                    // The descriptions do not follow the same rule as the titles. The documents
                    // step switches on isInReview, and a completed deposit step shows the
                    // next-step description. ReferralInvite passes content.reward as a text
                    // argument, and ReferrerBonus passes a single empty string argument.
                    val description = when (val content = bannerItem.content) {
                        ActivationIntro -> BannerText(WalletStrings.activationDescription.value)
                        is ActivationProfileStep -> BannerText(if (content.isCompleted) ReferralStrings.activationCompletedDescription.value else VerificationStrings.activationProfileDescription.value)
                        is ActivationDocumentsStep -> BannerText(if (content.isInReview) WalletDescriptions.documentsInReviewDescription.value else WalletDescriptions.activationNextStepDescription.value)
                        is ActivationDepositStep -> BannerText(if (content.isCompleted) WalletDescriptions.activationNextStepDescription.value else WalletDescriptions.activationDepositDescription.value)
                        VerificationPending -> BannerText(VerificationStrings.pendingDescription.value)
                        DocumentsFailed -> BannerText(VerificationStrings.failedDocumentsDescription.value)
                        LimitedDocumentsPrompt -> BannerText(VerificationStrings.limitedDocumentsDescription.value)
                        DepositLessThanLimit -> BannerText(WalletDescriptions.depositLessLimitDescription.value)
                        DepositLimitReached -> BannerText(WalletDescriptions.depositLimitDescription.value)
                        TinRequired -> BannerText(WalletStrings.tinDescription.value)
                        W8BenRequired -> BannerText(WalletStrings.w8benDescription.value)
                        is ReferralInvite -> BannerText(ReferralStrings.referralInviteDescription.value, listOf(content.reward))
                        ReferralPending -> BannerText(ReferralStrings.referralPendingDescription.value)
                        ReferralNotFulfilled -> BannerText(ReferralStrings.referralNotFulfilledDescription.value)
                        ReferrerBonus -> BannerText(ReferralStrings.referrerBonusDescription.value, listOf(""))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Icons are chosen by content family: every ActivationContent,
                    // VerificationContent, DepositLimitContent and ReferralContent shares its
                    // family's icon. TIN and W-8BEN each have their own icon.
                    val icon = when (bannerItem.content) {
                        is ActivationContent -> WalletBannerIcons.activationIcon.value
                        is VerificationContent -> WalletBannerIcons.verificationIcon.value
                        is DepositLimitContent -> WalletBannerIcons.depositLimitIcon.value
                        TinRequired -> WalletBannerIcons.tinIcon.value
                        W8BenRequired -> WalletBannerIcons.w8benIcon.value
                        is ReferralContent -> WalletBannerIcons.referralIcon.value
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Every activation step shares one title key, regardless of which step it is
                    // or whether it is completed. The same holds for the description key below.
                    val titleKey = when (bannerItem.content) {
                        is ActivationContent -> "wallet_banner_activation_title"
                        VerificationPending -> "wallet_banner_pending_title"
                        DocumentsFailed -> "wallet_banner_failed_documents_title"
                        LimitedDocumentsPrompt -> "wallet_banner_limited_documents_prompt_title"
                        DepositLessThanLimit -> "wallet_banner_deposit_less_limit_title"
                        DepositLimitReached -> "wallet_banner_deposit_limit_title"
                        TinRequired -> "wallet_banner_tin_title"
                        W8BenRequired -> "wallet_banner_w8ben_title"
                        is ReferralInvite -> "wallet_banner_referral_invite_title"
                        ReferralPending -> "wallet_banner_referral_pending_title"
                        ReferralNotFulfilled -> "wallet_banner_referral_not_fulfill_title"
                        ReferrerBonus -> "wallet_banner_referral_referrer_bonus_title"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val descriptionKey = when (bannerItem.content) {
                        is ActivationContent -> "wallet_banner_activation_description"
                        VerificationPending -> "wallet_banner_pending_description"
                        DocumentsFailed -> "wallet_banner_failed_documents_description"
                        LimitedDocumentsPrompt -> "wallet_banner_limited_documents_prompt_description"
                        DepositLessThanLimit -> "wallet_banner_deposit_less_limit_description"
                        DepositLimitReached -> "wallet_banner_deposit_limit_description"
                        TinRequired -> "wallet_banner_tin_description"
                        W8BenRequired -> "wallet_banner_w8ben_description"
                        is ReferralInvite -> "wallet_banner_referral_invite_description"
                        ReferralPending -> "wallet_banner_referral_pending_description"
                        ReferralNotFulfilled -> "wallet_banner_referral_not_fulfill_description"
                        ReferrerBonus -> "wallet_banner_referral_referrer_bonus_description"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Each domain action is converted with BannerActionMappers.toUiAction, keeping
                    // its order.
                    val actions = bannerItem.actions.map { BannerActionMappers.toUiAction(it) }
                    WalletBannerUi(id, title, description, icon, titleKey, descriptionKey, actions)
                }

                is CustomBanner -> {
                    val data = bannerItem.data
                    // Only COMPACT and EXPANDED layout types are accepted. Any other value throws
                    // NoWhenBranchMatchedException and aborts the whole reduce.
                    val layout = when (data.layoutType) {
                        BannerLayoutTypes.COMPACT -> BannerLayout.Compact
                        BannerLayoutTypes.EXPANDED -> BannerLayout.Expanded
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Alignment is chosen by enum ordinal: 0 is Left, 1 is Center and 2 is Right,
                    // and any other ordinal throws. The alignment enum's constant order therefore
                    // has to stay in step with this mapping.
                    val titleAlignment = when (data.titleAlignment.ordinal) {
                        0 -> HorizontalAlign.Left
                        1 -> HorizontalAlign.Center
                        2 -> HorizontalAlign.Right
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val descriptionAlignment = when (data.descriptionAlignment.ordinal) {
                        0 -> HorizontalAlign.Left
                        1 -> HorizontalAlign.Center
                        2 -> HorizontalAlign.Right
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Same ordinal scheme for the image, mapped to vertical positions: 0 is Top, 1
                    // is Center and 2 is Bottom.
                    val imageAlignment = when (data.imageAlignment.ordinal) {
                        0 -> VerticalAlign.Top
                        1 -> VerticalAlign.Center
                        2 -> VerticalAlign.Bottom
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Arguments are passed by position, so their order must match
                    // CustomBannerStyle's parameters. Width and height are the only fields
                    // converted, through BannerMappers.toDimension; the rest are copied as they
                    // are.
                    val style = CustomBannerStyle(
                        data.id, layout, data.isClosable, data.backgroundColor, data.backgroundImageUrl,
                        data.imageUrl, data.titleColor, data.title, data.subtitle, data.description,
                        data.buttonText, data.buttonUrl, data.secondaryButtonText, data.secondaryButtonUrl,
                        data.deepLink, data.isButtonVisible, data.isSecondaryButtonVisible, data.badgeText,
                        data.isBadgeVisible, data.badgeColor, data.iconUrl, data.animationUrl,
                        titleAlignment, descriptionAlignment, imageAlignment,
                        BannerMappers.toDimension(data.width), BannerMappers.toDimension(data.height),
                        data.titleFont, data.descriptionFont, data.buttonFont, data.buttonColor,
                        data.buttonTextColor, data.borderColor, data.isFullWidth, data.campaignId,
                        data.campaignName, data.isTracked, data.startDate, data.endDate, data.platform,
                        data.locale, data.priority, data.segment, data.version, data.category
                    )
                    // The second argument is the string form of the whole data object.
                    CustomBannerUi(style, data.toString())
                }

                is WidgetBanner -> WidgetBannerUi(bannerItem.data)

                is TextBanner -> TextBannerUi(bannerItem.text)

                is PromoBanner -> PromoBannerUi(bannerItem)

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Rebates banners are built outside the main list and only from state.loyaltyRebates.
        val rebates = state.loyaltyRebates
        val rebatesBanners = if (rebates != null) {
            val id = rebates.id
            val type = rebates.type
            val description = rebates.description
            val title = rebates.title
            // Ordinal 1 gives an invite banner and ordinal 2 a progress banner, each with one
            // LoyaltyRebatesAction for the same id. Any other ordinal, including 0, gives an empty
            // list.
            when (type.ordinal) {
                1 -> listOf(RebatesInviteBannerUi(id, title, description, listOf(BannerActionMappers.toUiAction(LoyaltyRebatesAction(id)))))
                2 -> listOf(RebatesProgressBannerUi(id, title, description, listOf(BannerActionMappers.toUiAction(LoyaltyRebatesAction(id)))))
                else -> emptyList()
            }
        } else {
            // The missing-rebates case yields null, which the return below turns into an empty
            // list.
            null
        }

        // Rebates banners are appended after all other banners. For example, three banners plus a
        // type-2 rebates entry give four UI items, with the progress banner last.
        return HomeBannersUiState(bannerItems + (rebatesBanners ?: emptyList()))
    }
}
