/*
 * View reducer for a loaded permission: hasReferralLink is true only for HasALink, defineButton
 * picks the primary button, and the banner stops loading with that permission as its type.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.feature.referral.domain.model.ReferralPermission

internal class ShowPermissionBanner(private val permission: ReferralPermission) :
    (ReferralViewState) -> ReferralViewState {
    override fun invoke(view: ReferralViewState): ReferralViewState {
        return view.copy(
            hasReferralLink = permission == ReferralPermission.HasALink,
            primaryButton = defineButton(permission),
            banner = view.banner.copy(isLoading = false, bannerType = permission)
        )
    }
}
