/*
 * Model reducer that, when applied, passes the profile's country to the view model's eligibility
 * use case and stores the result; init applies it after a successful profile load.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.feature.profile.domain.models.Profile
import referral.ReferralModel

internal class SetEligibilityFromProfile(
    private val viewModel: ReferralViewModel,
    private val profile: Profile
) : (ReferralModel) -> ReferralModel {
    override fun invoke(model: ReferralModel) : ReferralModel {
        return model.copy(
            isCountryEligibleToGreaterReward = viewModel.isCountryEligibleToGreaterRewardUseCase(
                profile.country
            )
        )
    }
}
