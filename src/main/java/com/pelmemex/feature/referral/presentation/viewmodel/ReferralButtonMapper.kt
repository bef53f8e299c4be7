package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.feature.referral.domain.model.ReferralPermission

/**
 * ReferralPermission is not sealed, so the verification button also stands as the else branch:
 * HasNoDeposit, NotVerified and NotVerifiedAndFunded land there.
 */
fun defineButton(permission: ReferralPermission): ReferralButton = when (permission) {
    ReferralPermission.HasALink,
    ReferralPermission.HasNoLink -> ReferralButton.ShareLink
    ReferralPermission.HasNoEnoughTradingPositions -> ReferralButton.StartTrade
    else -> ReferralButton.Activate
}
