/*
 * Builds the limited banners for a profile from three sources: a documents prompt based on
 * verification reasons, a periodic-update banner from the profile's periodic update data, and
 * deposit-limit banners from unread stored notifications. invoke concatenates them in that order,
 * and any source may contribute nothing. Priorities are fixed per banner kind: 6 for the prompt, 5
 * for periodic updates, and 16 and 19 for the two deposit notifications. Texts are resolved
 * through the resource provider as each banner is built, and every button either opens document
 * upload or starts the periodic update.
 */
package app.wallet.banner

import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.verification.domain.model.DocumentStatus
import java.util.Date
import javax.inject.Inject

class LimitedBannerFactory @Inject constructor(
    private val resources: ResourceProvider
) {

    operator fun invoke(params: ProfileBannerParams): List<WalletBanner.CommonBanner.Limited> {
        val periodicUpdate = params.periodicUpdateData
        val notificationList = params.storedNotificationList
        val periodicAndNotifications =
            if (periodicUpdate == null && notificationList.isEmpty()) emptyList() else {
                periodicUpdateBanners(periodicUpdate) + buildNotificationBanners(notificationList)
            }
        // The documents prompt, when present, always comes before the other banners in the result.
        return documentsPromptBanners(params) + periodicAndNotifications
    }

    /**
     * Yields one banner when the authority is Fca, Cysec, Fscm or Fsas, POI is Approved and POR is
     * Failed, with no check on status or funding; otherwise it returns an empty list.
     */
    private fun documentsPromptBanners(params: ProfileBannerParams): List<WalletBanner.CommonBanner.Limited> {
        val veritification = params.verificationRequirements
        val poiReason = veritification?.poi?.reason
        val porReason = veritification?.por?.reason
        return if (listOf(
                Authority.Fca,
                Authority.Cysec,
                Authority.Fscm,
                Authority.Fsas
            ).contains(params.authority) &&
            poiReason == DocumentStatus.Approved && porReason == DocumentStatus.Failed
        ) {
            listOf(
                WalletBanner.CommonBanner.Limited(
                    id = "no_id",
                    priority = 6,
                    titleRes = ResourceIds.updateImage,
                    description = resources.getString(ResourceIds.documentsPromptMessage),
                    titleTestId = "wallet_banner_limited_documents_prompt_title",
                    descriptionTestId = "wallet_banner_limited_documents_prompt_description",
                    buttons = uploadButtons(ResourceIds.updateButtonText),
                    backgroundImageRes = ResourceIdsDrawable.defaultBannerDrawable
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * A null input yields an empty list through the elvis; otherwise at most one banner comes
     * back, since each type branch adds once.
     */
    private fun periodicUpdateBanners(periodicUpdateData: Permissions.PeriodicUpdate?) = periodicUpdateData?.run {
        // Copying endDate into a local lets the compiler smart-cast it to non-null inside the when
        // branch.
        val endDate = endDate
        buildList {
            when (type) {
                is Permissions.PeriodicUpdate.Type.InformationUpdate ->
                    if (endDate != null) {
                        add(
                            createPeriodicUpdateBanner(
                                periodicUpdateData,
                                image = ResourceIds.updateImage,
                                message = resources.getString(
                                    ResourceIds.informationUpdateMessage,
                                    Date(endDate).toString()
                                ),
                                drawable = ResourceIdsDrawable.defaultBannerDrawable
                            )
                        )
                    }

                // The overdue case uses its own image, a message with no date, and the overdue
                // background.
                Permissions.PeriodicUpdate.Type.InformationUpdateOverdue -> {
                    add(
                        createPeriodicUpdateBanner(
                            periodicUpdateData,
                            image = ResourceIds.informationUpdateOverdueImage,
                            message = resources.getString(ResourceIds.informationUpdateOverdueMessage),
                            drawable = ResourceIdsDrawable.overdueBannerDrawable
                        )
                    )
                }

                else -> Unit
            }
        }
    } ?: emptyList()

    /**
     * Only the first unread notification of each type counts, so read notifications and later
     * duplicates add nothing. At most two banners result, with the DepositLessLimit one before the
     * DepositLimit one.
     */
    private fun buildNotificationBanners(storedNotificationList: List<StoredNotification>): List<WalletBanner.CommonBanner.Limited> {
        val banners = mutableListOf<WalletBanner.CommonBanner.Limited>()
        val depositLessNotification =
            storedNotificationList.find { it.type == StoredNotification.Type.DepositLessLimit && !it.isRead }
        val depositNotification =
            storedNotificationList.find { it.type == StoredNotification.Type.DepositLimit && !it.isRead }
        if (depositLessNotification != null) {
            // The banner id is the notification's own id, unlike the "no_id" used by the other
            // banners here.
            banners.add(
                WalletBanner.CommonBanner.Limited(
                    id = depositLessNotification.id,
                    priority = 16,
                    titleRes = ResourceIds.depositLessLimitImage,
                    description = resources.getString(ResourceIds.depositLessLimitMessage),
                    titleTestId = "wallet_banner_deposit_less_limit_title",
                    descriptionTestId = "wallet_banner_deposit_less_limit_description",
                    buttons = uploadButtons(ResourceIds.uploadDocumentsButtonText),
                    backgroundImageRes = ResourceIdsDrawable.defaultBannerDrawable
                )
            )
        }
        if (depositNotification != null) {
            banners.add(
                WalletBanner.CommonBanner.Limited(
                    id = depositNotification.id,
                    priority = 19,
                    titleRes = ResourceIds.depositLimitImage,
                    description = resources.getString(ResourceIds.depositLimitMessage),
                    titleTestId = "wallet_banner_deposit_limit_title",
                    descriptionTestId = "wallet_banner_deposit_limit_description",
                    buttons = uploadButtons(ResourceIds.uploadDocumentsButtonText),
                    backgroundImageRes = ResourceIdsDrawable.defaultBannerDrawable
                )
            )
        }
        return banners
    }

    /**
     * A single Primary button that opens document upload, labelled with the given text.
     */
    private fun uploadButtons(
        textResId: Int
    ) = listOf(
        WalletBanner.CommonBanner.BannerButton(
            titleRes = textResId,
            style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
            action = WalletBanner.CommonBanner.BannerButton.Action.UploadDocuments()
        )
    )

    /**
     * The button's action carries the periodic update data itself, so its handler gets the same
     * object the banner was built from.
     */
    private fun createPeriodicUpdateBanner(
        periodicUpdateData: Permissions.PeriodicUpdate,
        image: Int,
        message: String,
        drawable: Int
    ) = WalletBanner.CommonBanner.Limited(
        id = "no_id",
        priority = 5,
        titleRes = image,
        description = message,
        titleTestId = "wallet_banner_periodic_update_title",
        descriptionTestId = "wallet_banner_periodic_update_description",
        buttons = listOf(
            WalletBanner.CommonBanner.BannerButton(
                titleRes = ResourceIds.updateButtonText,
                style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
                action = WalletBanner.CommonBanner.BannerButton.Action.PeriodicUpdate(periodicUpdateData = periodicUpdateData)
            )
        ),
        backgroundImageRes = drawable
    )

}
