/*
 * Computes the priority for the banner that ActivationBannerFactory builds, using the same inputs
 * and branch tests as that factory. A referee flag returns early with one value per authority
 * group. Otherwise authority, status, funding and document reasons pick the code, and 999 is
 * returned whenever no branch matches.
 */
package app.wallet.banner

import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.DocumentStatus
import javax.inject.Inject

class BannerCodeResolver @Inject constructor() {

    fun invoke(params: ProfileBannerParams, allowedToBeReferee: Boolean): Int {
        val veritification = params.verificationRequirements
        val poiReason = veritification?.poi?.reason
        val porReason = veritification?.por?.reason
        // True when the POI reason is null, including when requirements or the POI entry are
        // absent, or when it is Unknown.
        val unknownDocsStatus = listOf(null, DocumentStatus.Unknown).contains(poiReason)
        val isReferalProgram = allowedToBeReferee &&
                listOf(
                    Authority.Cysec,
                    Authority.Fca,
                    Authority.Fscm,
                    Authority.Fsas
                ).contains(params.authority)

        // Referral checks run before status and funding, so for example a referee Fca profile gets
        // 14 even when funded.
        if (isReferalProgram) return 14
        if (allowedToBeReferee && listOf(
                Authority.Knn,
                Authority.Lca,
                Authority.Gm
            ).contains(params.authority)
        ) {
            return 15
        }

        when (params.authority) {
            Authority.Cysec, Authority.Fca, Authority.Fscm, Authority.Fsas -> {
                if (params.status == Profile.Status.Completed) {
                    if (!params.isFunded) {
                        // For an unfunded profile this gives 11 with no POI uploaded, 999 when POI
                        // or POR failed, and 18 otherwise.
                        return if (unknownDocsStatus) 11
                        else if (poiReason == DocumentStatus.Failed || porReason == DocumentStatus.Failed) {
                            999
                        } else {
                            18
                        }
                    } else {
                        // payment pending
                        if (unknownDocsStatus) return 17
                    }
                }
            }

            Authority.Knn, Authority.Lca -> {
                if (params.status == Profile.Status.Completed && !params.isFunded) return 13
            }

            Authority.Gm -> {
                if (listOf(Profile.Status.Completed, Profile.Status.Verified).contains(params.status)) {
                    if (!params.isFunded) return 12
                }
            }
        }
        // Also reached for a funded profile whose POI is on file, and for any authority outside
        // the listed branches.
        return 999
    }

}
