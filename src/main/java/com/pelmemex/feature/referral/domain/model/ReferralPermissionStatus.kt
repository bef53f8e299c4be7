/*
 * Enumerates the permission states; declaration order fixes each constant's ordinal.
 */
package com.pelmemex.feature.referral.domain.model

enum class ReferralPermissionStatus {
    Verified,
    Completed,
    Unknown
}
