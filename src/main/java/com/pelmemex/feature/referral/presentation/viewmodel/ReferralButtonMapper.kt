package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.feature.referral.domain.model.ReferralPermission

/**
 * There is no else branch, so a new ReferralPermission value stops compiling until it is mapped
 * here.
 */
fun defineButton(permission: ReferralPermission): ReferralButton = when (permission) {
    ReferralPermission.HasALink,
    ReferralPermission.HasNoLink -> ReferralButton.Link
    ReferralPermission.HasNoEnoughTradingPositions -> ReferralButton.TradingPositions
    ReferralPermission.HasNoDeposit,
    ReferralPermission.NotVerified,
    ReferralPermission.NotVerifiedAndFunded -> ReferralButton.Verification
}
