/*
 * Builds the pending and failed-documents banners for a profile from its status, authority,
 * funding and POI and POR reasons. Every priority comes from FailedBannerCodeResolver, whose tests
 * mirror the ones here. The status checks split the work: Completed or VerifiedLimited outside Lca
 * first, then Verified for two authority groups. These cases exclude each other, so the result
 * holds at most one banner.
 */
package app.wallet.banner

import app.resources2.ResourceIds
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.DocumentStatus
import javax.inject.Inject

class PendingBannerFactory @Inject constructor(
    private val resources: ResourceProvider,
    private val failedCodeResolver: FailedBannerCodeResolver
) {

    operator fun invoke(params: ProfileBannerParams): List<WalletBanner.CommonBanner.Pending> {
        // Lca profiles get no banner from the first block, and under Verified they match neither
        // authority list, so they never get one here.
        val japanAuthority = params.authority == Authority.Lca
        val verification = params.verificationRequirements
        val poiReason = verification?.poi?.reason
        val porReason = verification?.por?.reason
        val result = mutableListOf<WalletBanner.CommonBanner.Pending>()
        val isVerifiedLimited = params.status == Profile.Status.Completed ||
                params.status == Profile.Status.VerifiedLimited

        if (isVerifiedLimited && !japanAuthority) {
            // Requires a funded profile with POI Pending or Approved and POR Pending; the resolver
            // returns 20 for exactly this case.
            if (params.isFunded && listOf(
                    DocumentStatus.Pending,
                    DocumentStatus.Approved
                ).contains(poiReason) &&
                porReason == DocumentStatus.Pending
            ) {
                result.add(
                    WalletBanner.CommonBanner.Pending(
                        id = "no_id",
                        priority = failedCodeResolver.invoke(params),
                        titleRes = ResourceIds.pendingImage,
                        description = resources.getString(ResourceIds.pendingMessage),
                        titleTestId = "wallet_banner_pending_title",
                        descriptionTestId = "wallet_banner_pending_description",
                        buttons = listOf(
                            WalletBanner.CommonBanner.BannerButton(
                                titleRes = ResourceIds.documentStatusButtonText,
                                style = WalletBanner.CommonBanner.BannerButton.Style.Secondary,
                                action = WalletBanner.CommonBanner.BannerButton.Action.DocumentStatus()
                            )
                        )
                    )
                )
            }
            // This cannot hold together with the pending case above, since that case needs POR
            // Pending and a POI that has not failed; the resolver returns 21 here.
            if (poiReason == DocumentStatus.Failed || porReason == DocumentStatus.Failed) {
                result.add(
                    failedDocumentsBanner(params)
                )
            }
        }

        // Verified status never meets isVerifiedLimited, so banners from this block never join
        // those above.
        if (params.status == Profile.Status.Verified) {
            // Example: Cysec, Verified, POI Approved and POR Failed gives a failed-documents
            // banner with priority 6.
            if (listOf(
                    Authority.Cysec,
                    Authority.Fca,
                    Authority.Fscm,
                    Authority.Fsas
                ).contains(params.authority) &&
                poiReason == DocumentStatus.Approved && porReason == DocumentStatus.Failed
            ) {
                result.add(
                    failedDocumentsBanner(params)
                )
            }
            // Knn or Gm with either document failed also gets the failed-documents banner, with
            // priority 21.
            if (listOf(Authority.Knn, Authority.Gm).contains(params.authority) &&
                (poiReason == DocumentStatus.Failed || porReason == DocumentStatus.Failed)
            ) {
                result.add(
                    failedDocumentsBanner(params)
                )
            }
        }
        return result
    }

    /**
     * Every failed-documents banner has the same image, text and Primary upload button; only its
     * priority differs, and it comes from the resolver for the given params.
     */
    private fun failedDocumentsBanner(params: ProfileBannerParams) =
        WalletBanner.CommonBanner.Pending(
            id = "no_id",
            priority = failedCodeResolver.invoke(params),
            titleRes = ResourceIds.failedDocumentsImage,
            description = resources.getString(ResourceIds.failedDocumentsMessage),
            titleTestId = "wallet_banner_failed_documents_title",
            descriptionTestId = "wallet_banner_failed_documents_description",
            buttons = listOf(
                WalletBanner.CommonBanner.BannerButton(
                    titleRes = ResourceIds.failedDocumentsButtonText,
                    style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
                    action = WalletBanner.CommonBanner.BannerButton.Action.UploadDocuments()
                )
            )
        )

}
