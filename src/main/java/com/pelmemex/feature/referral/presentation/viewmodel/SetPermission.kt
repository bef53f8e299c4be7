/*
 * Model reducer storing the loaded permission, which decides direct sharing and where
 * ActivateClicked navigates.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.feature.referral.domain.model.ReferralPermission
import referral.ReferralModel

internal class SetPermission(private val permission: ReferralPermission) :
    (ReferralModel) -> ReferralModel {
    override fun invoke(model: ReferralModel) = model.copy(permission = permission)
}
