/*
 * Models the banners a wallet screen can show as one closed hierarchy in which every banner has a
 * priority. CommonBanner variants share text, test ids, closability, a background drawable and
 * buttons, and differ mostly in their default background and test ids. Each button joins a title,
 * a Style and an Action. The Action subtype names what a tap means, and its autoTestId labels the
 * button for UI tests. PromotionBanner and RetestingBanner instead wrap a Promotion or
 * RetestingTimer, and nothing here sorts banners or runs actions.
 */
package com.pelmemex.feature.accounts.stored_notifications.domain.model

import app.resources2.ResourceIdsDrawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.promo.domain.model.Promotion
import com.pelmemex.feature.survey.mivifen.domain.model.RetestingTimer

/**
 * Because the interface is sealed, a when over WalletBanner is exhaustive with three branches:
 * CommonBanner, PromotionBanner and RetestingBanner.
 */
sealed interface WalletBanner {
    /**
     * Only PromotionBanner (4) and RetestingBanner (1) give this a default, so every CommonBanner
     * variant must be given a priority by the caller.
     */
    val priority: Int

    /**
     * CommonBanner is not sealed, so a when over its implementations needs an else branch.
     */
    interface CommonBanner : WalletBanner {
        val id: String

        /**
         * The title is a string resource id resolved at display time, while description is text
         * that has already been resolved.
         */
        @get:StringRes
        val titleRes: Int
        val description: String
        val titleTestId: String
        val descriptionTestId: String
        /**
         * This defaults to false in every implementation here, so a banner can only be dismissed
         * if the caller passes true.
         */
        val isClosable: Boolean
        val buttons: List<BannerButton>

        /**
         * Limited is the only variant without a default background, so its creator must always
         * pick one.
         */
        @get:DrawableRes
        val backgroundImageRes: Int

        data class Activation(
            override val id: String,
            override val priority: Int,
            override val titleRes: Int,
            override val description: String,
            override val titleTestId: String,
            override val descriptionTestId: String,
            override val isClosable: Boolean = false,
            override val buttons: List<BannerButton>,
            override val backgroundImageRes: Int = ResourceIdsDrawable.activationBannerBackground,
        ) : CommonBanner

        data class Limited(
            override val id: String,
            override val priority: Int,
            override val titleRes: Int,
            override val description: String,
            override val titleTestId: String,
            override val descriptionTestId: String,
            override val isClosable: Boolean = false,
            override val buttons: List<BannerButton>,
            override val backgroundImageRes: Int,
        ) : CommonBanner

        data class Pending(
            override val id: String,
            override val priority: Int,
            override val titleRes: Int,
            override val description: String,
            override val titleTestId: String,
            override val descriptionTestId: String,
            override val isClosable: Boolean = false,
            override val buttons: List<BannerButton>,
            override val backgroundImageRes: Int = ResourceIdsDrawable.pendingBannerBackground,
        ) : CommonBanner

        data class Referral(
            override val id: String,
            override val priority: Int,
            override val titleRes: Int,
            override val description: String,
            override val titleTestId: String,
            override val descriptionTestId: String,
            override val isClosable: Boolean = false,
            override val buttons: List<BannerButton>,
            override val backgroundImageRes: Int = ResourceIdsDrawable.referralBannerBackground,
        ) : CommonBanner

        /**
         * The two tax-id banners are sealed under this type so they can be handled as a group, and
         * their test ids default to fixed strings.
         */
        sealed interface TaxIdCheck : CommonBanner {
            data class W8Ben(
                override val id: String,
                override val priority: Int,
                override val titleRes: Int,
                override val description: String,
                override val titleTestId: String = "wallet_banner_w8ben_title",
                override val descriptionTestId: String = "wallet_banner_w8ben_description",
                override val isClosable: Boolean = false,
                override val buttons: List<BannerButton>,
                override val backgroundImageRes: Int = ResourceIdsDrawable.w8BenBannerBackground,
            ) : TaxIdCheck

            data class Tin(
                override val id: String,
                override val priority: Int,
                override val titleRes: Int,
                override val description: String,
                override val titleTestId: String = "wallet_banner_tin_title",
                override val descriptionTestId: String = "wallet_banner_tin_description",
                override val isClosable: Boolean = false,
                override val buttons: List<BannerButton>,
                override val backgroundImageRes: Int = ResourceIdsDrawable.tinBannerBackground,
            ) : TaxIdCheck
        }

        /**
         * The trailing icon defaults to one shared drawable, so only buttons that override it look
         * different.
         */
        data class BannerButton(
            @get:StringRes val titleRes: Int,
            val style: Style,
            val trailingIcon: Int = ResourceIdsDrawable.bannerButtonTrailingIcon,
            val action: Action,
        ) {
            /**
             * Every subtype except Disabled has a default autoTestId, so a Disabled button must be
             * given its test id explicitly.
             */
            sealed interface Action {
                val autoTestId: String

                data class Disabled(
                    override val autoTestId: String,
                ) : Action

                data class Fund(
                    override val autoTestId: String = "wallet_banner_button_fund",
                ) : Action

                data class Tin(
                    override val autoTestId: String = "wallet_banner_button_tin",
                ) : Action

                data class W8Ben(
                    override val autoTestId: String = "wallet_banner_button_w8ben",
                ) : Action

                data class UploadDocuments(
                    override val autoTestId: String = "wallet_banner_button_upload_documents",
                ) : Action

                data class ReferralInviteFiend(
                    override val autoTestId: String = "wallet_banner_button_referral_invite_friend",
                ) : Action

                /**
                 * Apart from PeriodicUpdate, this is the only action that carries data beyond the
                 * test id: the notification type it refers to.
                 */
                data class ReferralLearnMore(
                    override val autoTestId: String = "wallet_banner_button_referral_learn_more",
                    val type: StoredNotification.Type,
                ) : Action

                data class DocumentStatus(
                    override val autoTestId: String = "wallet_banner_button_verification_status",
                ) : Action

                data class TradeNow(
                    override val autoTestId: String = "wallet_banner_button_trade",
                ) : Action

                /**
                 * This action carries the permission's periodic-update data so that whatever
                 * handles the tap has it.
                 */
                data class PeriodicUpdate(
                    override val autoTestId: String = "wallet_banner_button_periodic_update",
                    val periodicUpdateData: Permissions.PeriodicUpdate
                ) : Action
            }

            /**
             * Only these three styles exist, so adding one makes any exhaustive when over Style
             * fail to compile until it handles the new value.
             */
            enum class Style {
                Primary, Secondary, Pending
            }
        }
    }

    /**
     * isPrimaryBanner has no default and must be set for each promotion.
     */
    data class PromotionBanner(
        override val priority: Int = 4,
        val promotion: Promotion,
        val isPrimaryBanner: Boolean,
    ) : WalletBanner

    /**
     * A priority of 1 is the lowest default in this file.
     */
    data class RetestingBanner(
        override val priority: Int = 1,
        val retestingTimer: RetestingTimer,
    ) : WalletBanner
}
