/*
 * Two independent flags: whether the user may act as a referrer, and whether as a referee.
 */
package com.pelmemex.feature.referral.domain.model

data class ReferralPermissionsInfo(
  val isAllowedToBeReferrer: Boolean,
  val isAllowedToBeReferee: Boolean,
)
