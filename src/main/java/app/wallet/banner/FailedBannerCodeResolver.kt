/*
 * Gives the priority for PendingBannerFactory's banners by testing, in order, the same conditions
 * that factory uses. It returns the code of the first test that holds, or 999 if none does.
 */
package app.wallet.banner

import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.DocumentStatus
import javax.inject.Inject

class FailedBannerCodeResolver @Inject constructor() {

    fun invoke(params: ProfileBannerParams): Int {
        val verification = params.verificationRequirements
        val poiReason = verification?.poi?.reason
        val porReason = verification?.por?.reason
        // Holds for Completed as well as VerifiedLimited status.
        val isVerifiedLimited = params.status == Profile.Status.Completed ||
                params.status == Profile.Status.VerifiedLimited
        // Matches the factory's pending-banner case: funded, not Lca, POI Pending or Approved and
        // POR Pending.
        if (isVerifiedLimited &&
            params.authority != Authority.Lca &&
            params.isFunded &&
            listOf(DocumentStatus.Pending, DocumentStatus.Approved).contains(poiReason) &&
            porReason == DocumentStatus.Pending
        ) {
            return 20
        }

        // Only Verified status reaches this, so it never overlaps the isVerifiedLimited checks;
        // for example Fsas, Verified, POI Approved and POR Failed gives 6.
        if (params.status == Profile.Status.Verified &&
            listOf(
                Authority.Cysec,
                Authority.Fca,
                Authority.Fscm,
                Authority.Fsas
            ).contains(params.authority) &&
            poiReason == DocumentStatus.Approved &&
            porReason == DocumentStatus.Failed
        ) {
            return 6
        }

        if (isVerifiedLimited &&
            params.authority != Authority.Lca &&
            (poiReason == DocumentStatus.Failed || porReason == DocumentStatus.Failed)
        ) {
            return 21
        }

        // Knn or Gm under Verified with either document failed also gives 21, the same code as the
        // check above.
        if (params.status == Profile.Status.Verified &&
            listOf(Authority.Knn, Authority.Gm).contains(params.authority) &&
            (poiReason == DocumentStatus.Failed || porReason == DocumentStatus.Failed)
        ) {
            return 21
        }
        return 999
    }

}
