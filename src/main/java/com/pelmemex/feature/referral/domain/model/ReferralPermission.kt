/*
 * Permission outcomes as singleton data objects; being data objects, each one's toString prints
 * its own name.
 */
package com.pelmemex.feature.referral.domain.model

interface ReferralPermission {
	data object NotVerified : ReferralPermission
	data object NotVerifiedAndFunded : ReferralPermission
	data object HasALink : ReferralPermission
	data object HasNoLink : ReferralPermission
	data object HasNoEnoughTradingPositions : ReferralPermission
	data object HasNoDeposit : ReferralPermission
}
