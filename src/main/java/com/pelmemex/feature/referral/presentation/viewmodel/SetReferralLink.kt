/*
 * Model reducer applied after link generation: it sets HasALink, stores the referrer id converted
 * to text and stores the domain, so sharing can follow immediately.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.feature.referral.domain.model.ReferralLinkInfo
import com.pelmemex.feature.referral.domain.model.ReferralPermission
import referral.ReferralModel

internal class SetReferralLink(private val info: ReferralLinkInfo) :
    (ReferralModel) -> ReferralModel {
    override fun invoke(model: ReferralModel) = model.copy(
        permission = ReferralPermission.HasALink,
        referrerIdentifier = info.referrerId.toString(),
        domain = info.domain,
    )
}
