/*
 * Builds the activation banner for a profile. invoke picks a branch by authority, status and
 * funding, and each branch adds at most one banner, so the result holds zero or one item. The
 * banner's priority comes from BannerCodeResolver, which gets the same params and referee flag and
 * repeats the same branch tests, so a condition changed here needs the matching change there.
 * Images and texts switch to referral variants when the profile may be a referee, and buttons come
 * from small helpers for funding, documents and pending payment.
 */
package app.wallet.banner

import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.DocumentStatus
import com.pelmemex.feature.verification.domain.model.VerificationRequirements
import javax.inject.Inject

/**
 * codeResolver supplies every banner's priority, and resourceProvider turns text ids into strings
 * while each banner is built.
 */
class ActivationBannerFactory @Inject constructor(
    private val codeResolver: BannerCodeResolver,
    private val resourceProvider: ResourceProvider
) {

    operator fun invoke(params: ProfileBannerParams): List<WalletBanner.CommonBanner.Activation> {
        val veritification = params.verificationRequirements
        val poiReason = veritification?.poi?.reason
        // POI counts as not uploaded when there are no requirements, no POI entry or no reason, or
        // when the reason is Unknown; BannerCodeResolver derives its unknownDocsStatus the same
        // way.
        val poiDocsNotUploaded = poiReason == null || poiReason == DocumentStatus.Unknown
        val allowedToBeReferee = params.isAllowedToBeReferee
        val result = mutableListOf<WalletBanner.CommonBanner.Activation>()

        // Authorities outside the three branches fall through with no banner, since this when is a
        // statement and needs no else.
        when (params.authority) {
            Authority.Cysec, Authority.Fca, Authority.Fscm, Authority.Fsas -> {
                if (params.status == Profile.Status.Completed) {
                    // Example: Cysec, Completed, unfunded, POI Approved and POR Pending, not a
                    // referee, gives the standard image and message with Fund and Document status
                    // buttons and priority 18.
                    if (!params.isFunded) {
                        result.add(
                            createActivationWithButtons(params, allowedToBeReferee) {
                                documentButtons(
                                    poiDocsNotUploaded,
                                    poiReason,
                                    veritification
                                )
                            }
                        )
                    } else {
                        // payment pending
                        if (poiDocsNotUploaded) {
                            // A funded profile gets the payment-pending banner only while POI is
                            // not uploaded, with priority 17, or 14 for a referee; with POI on
                            // file this branch adds nothing.
                            result.add(
                                createActivationWithButtons(params, allowedToBeReferee) {
                                    paymentPendingButtons()
                                }
                            )
                        }
                    }
                }
            }

            Authority.Knn, Authority.Lca -> {
                // Completed and unfunded is the only case for these two authorities; the message
                // stays activationFundMessage whether or not the profile may be a referee, and
                // only the image changes.
                if (params.status == Profile.Status.Completed && !params.isFunded) {
                    result.add(
                        createActivation(
                            params,
                            allowedToBeReferee,
                            if (allowedToBeReferee) ResourceIds.activationReferralImage else ResourceIds.activationImageKnnLca,
                            ResourceIds.activationFundMessage
                        )
                    )
                }
            }

            Authority.Gm -> {
                // Gm also accepts Verified status, and here both image and message switch to the
                // referral variants when allowedToBeReferee is true.
                if (listOf(Profile.Status.Completed, Profile.Status.Verified).contains(params.status)) {
                    if (!params.isFunded) {
                        result.add(
                            createActivation(
                                params,
                                allowedToBeReferee,
                                if (allowedToBeReferee) ResourceIds.activationReferralImage else ResourceIds.activationImageGm,
                                if (allowedToBeReferee) ResourceIds.activationFundMessage else ResourceIds.activationMessageGm
                            )
                        )
                    }
                }
            }
        }
        return result
    }

    /**
     * Builds a banner with a caller-chosen image and text and a single Fund button; every banner
     * here shares the id "no_id" and the same test ids.
     */
    private fun createActivation(
        params: ProfileBannerParams,
        allowedToBeReferee: Boolean,
        imageResId: Int,
        textResId: Int
    ) = WalletBanner.CommonBanner.Activation(
        id = "no_id",
        priority = codeResolver.invoke(params, allowedToBeReferee),
        titleRes = imageResId,
        description = resourceProvider.getString(textResId),
        titleTestId = "wallet_banner_activation_title",
        descriptionTestId = "wallet_banner_activation_description",
        buttons = listOf(fundButton()),
    )

    /**
     * Same shape as createActivation, but it picks the generic or referral image and message
     * itself and takes its buttons from a lambda, which runs once while the banner is built.
     */
    private fun createActivationWithButtons(
        params: ProfileBannerParams,
        allowedToBeReferee: Boolean,
        buttons: () -> List<WalletBanner.CommonBanner.BannerButton>
    ) = WalletBanner.CommonBanner.Activation(
        id = "no_id",
        priority = codeResolver.invoke(params, allowedToBeReferee),
        titleRes = if (allowedToBeReferee) ResourceIds.activationReferralImage else ResourceIds.activationImage,
        description = resourceProvider.getString(
            if (allowedToBeReferee) ResourceIds.activationReferralMessage else ResourceIds.activationMessage
        ),
        titleTestId = "wallet_banner_activation_title",
        descriptionTestId = "wallet_banner_activation_description",
        buttons = buttons(),
    )

    /**
     * Primary Fund button, also reused as the first entry of documentButtons.
     */
    private fun fundButton() = WalletBanner.CommonBanner.BannerButton(
        titleRes = ResourceIds.fundButtonText,
        style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
        action = WalletBanner.CommonBanner.BannerButton.Action.Fund()
    )

    /**
     * Fund always comes first. Example: a null POI reason gives Fund plus Upload documents, and
     * POI Approved with POR Pending gives Fund plus Document status. If POI or POR is Failed, only
     * Fund remains, and codeResolver returns 999 for that case.
     */
    private fun documentButtons(
        poiDocsNotUploaded: Boolean,
        poiReason: DocumentStatus?,
        veritification: VerificationRequirements?
    ) = buildList {
        add(fundButton())
        if (poiDocsNotUploaded) {
            add(
                WalletBanner.CommonBanner.BannerButton(
                    titleRes = ResourceIds.uploadDocumentsButtonText,
                    style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
                    action = WalletBanner.CommonBanner.BannerButton.Action.UploadDocuments()
                )
            )
        } else if (poiReason != DocumentStatus.Failed && veritification?.por?.reason != DocumentStatus.Failed) {
            add(
                WalletBanner.CommonBanner.BannerButton(
                    titleRes = ResourceIds.documentStatusButtonText,
                    style = WalletBanner.CommonBanner.BannerButton.Style.Secondary,
                    action = WalletBanner.CommonBanner.BannerButton.Action.DocumentStatus()
                )
            )
        }
    }

    /**
     * Two buttons: a Pending-style button with a trailing icon whose Disabled action carries a
     * fixed string, followed by a Primary Upload documents button.
     */
    private fun paymentPendingButtons() = listOf(
        WalletBanner.CommonBanner.BannerButton(
            titleRes = ResourceIds.paymentPendingButtonText,
            style = WalletBanner.CommonBanner.BannerButton.Style.Pending,
            trailingIcon = ResourceIdsDrawable.paymentPendingIcon,
            action = WalletBanner.CommonBanner.BannerButton.Action.Disabled("wallet_banner_button_payment_pending")
        ),
        WalletBanner.CommonBanner.BannerButton(
            titleRes = ResourceIds.uploadDocumentsButtonText,
            style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
            action = WalletBanner.CommonBanner.BannerButton.Action.UploadDocuments()
        )
    )

}
