/*
 * Turns stored notifications into referral banners. Each unread notification of five referral
 * types becomes one banner with a fixed priority, title, description, test ids and buttons; read
 * notifications and all other types produce nothing. Invite banners also fetch the profile and use
 * the country check to pick the argument for their description. Banners are appended in input
 * order, so the output keeps the order of the notifications.
 */
package app.wallet.banner

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import app.profile.checks.GetProfile
import app.referral.usecase.IsReferralCountryAllowedUseCase
import app.resources2.ResourceIds
import javax.inject.Inject

class ReferralBannerProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val referralStatusUseCase: GetProfile,
    private val countryChecker: IsReferralCountryAllowedUseCase,
) {
    /**
     * Builds the single secondary "learn more" button. Its action carries the notification type,
     * so one helper serves both the pending and the not-fulfilled banners.
     */
    private fun createLearnMoreButtons(type: StoredNotification.Type): List<WalletBanner.CommonBanner.BannerButton> {
        return listOf(
            WalletBanner.CommonBanner.BannerButton(
                titleRes = ResourceIds.referralLearnMoreButton,
                style = WalletBanner.CommonBanner.BannerButton.Style.Secondary,
                action = WalletBanner.CommonBanner.BannerButton.Action.ReferralLearnMore(type = type),
            )
        )
    }

    /**
     * Appends to the caller's list instead of returning a banner, which keeps the output in
     * notification order. The profile is fetched again for every invite notification.
     */
    private suspend fun addInviteReferral(
        result: MutableList<WalletBanner.CommonBanner.Referral>,
        notification: StoredNotification
    ) {
        // The checker gets null when the profile outcome is not Success or has no country; what
        // null yields is up to the checker.
        val isCountryAllowed =
            countryChecker((referralStatusUseCase() as? Outcome.Success)?.data?.country)
        result.add(
            WalletBanner.CommonBanner.Referral(
                id = notification.id,
                priority = 3,
                titleRes = ResourceIds.referralInviteLabel,
                description = resourceProvider.getString(
                    ResourceIds.referralInviteBadge,
                    if (isCountryAllowed) "100" else "50",
                ),
                titleTestId = "wallet_banner_referral_invite_title",
                descriptionTestId = "wallet_banner_referral_invite_description",
                buttons = listOf(
                    WalletBanner.CommonBanner.BannerButton(
                        titleRes = ResourceIds.referralInviteButton,
                        style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
                        action = WalletBanner.CommonBanner.BannerButton.Action.ReferralInviteFiend(),
                    )
                ),
            )
        )
    }

    suspend operator fun invoke(storedNotifications: List<StoredNotification>): List<WalletBanner.CommonBanner.Referral> {
        // A new list is built on every call, and the input list is only read.
        val result: MutableList<WalletBanner.CommonBanner.Referral> = mutableListOf()
        storedNotifications.forEach { notification ->
            if (notification.isRead) return@forEach
            when (notification.type) {
                // Both eligibility types map to the same invite banner. Two unread notifications
                // of these types give two invite banners, each with its own notification id.
                StoredNotification.Type.EligibleToParticipateInReferralProgram,
                StoredNotification.Type.NewEligibleReferrer,
                    -> addInviteReferral(result, notification)

                // A pending referee gets a text-only description and the shared learn-more button.
                StoredNotification.Type.PendingReferee -> result.add(
                    WalletBanner.CommonBanner.Referral(
                        id = notification.id,
                        priority = 7,
                        titleRes = ResourceIds.referralPendingLabel,
                        description = resourceProvider.getString(ResourceIds.referralPendingBadge),
                        titleTestId = "wallet_banner_referral_pending_title",
                        descriptionTestId = "wallet_banner_referral_pending_description",
                        buttons = createLearnMoreButtons(type = notification.type),
                    )
                )

                StoredNotification.Type.RefereeDidNotFulfillTheConditions -> result.add(
                    WalletBanner.CommonBanner.Referral(
                        id = notification.id,
                        priority = 8,
                        titleRes = ResourceIds.referralNotFulfillLabel,
                        description = resourceProvider.getString(ResourceIds.referralNotFulfillBadge),
                        titleTestId = "wallet_banner_referral_not_fulfill_title",
                        descriptionTestId = "wallet_banner_referral_not_fulfill_description",
                        buttons = createLearnMoreButtons(type = notification.type)
                    )
                )

                // Unlike the pending and not-fulfilled banners, the referrer bonus shows a primary
                // TradeNow button instead of learn more.
                StoredNotification.Type.ReferrerBonus -> result.add(
                    WalletBanner.CommonBanner.Referral(
                        id = notification.id,
                        priority = 9,
                        titleRes = ResourceIds.referralBonusLabel,
                        description = resourceProvider.getString(ResourceIds.referralBonusBadge, ""),
                        titleTestId = "wallet_banner_referral_referrer_bonus_title",
                        descriptionTestId = "wallet_banner_referral_referrer_bonus_description",
                        buttons = listOf(
                            WalletBanner.CommonBanner.BannerButton(
                                titleRes = ResourceIds.referralBonusButton,
                                style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
                                action = WalletBanner.CommonBanner.BannerButton.Action.TradeNow(),
                            )
                        ),
                    )
                )
                else -> {}
            }
        }
        // Empty when no notifications are given, or when all of them are read or of another type.
        return result
    }
}
