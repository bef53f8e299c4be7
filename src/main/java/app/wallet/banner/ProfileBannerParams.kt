/*
 * Groups profile-derived state into one immutable value, so callers can pass it around, compare it
 * and copy it as a unit.
 */
package app.wallet.banner

import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.VerificationRequirements

/**
 * Verification requirements and periodic-update data are nullable and may be absent, while the
 * notification list is always present but may be empty.
 */
data class ProfileBannerParams(
    val authority: Authority,
    val status: Profile.Status,
    val isFunded: Boolean,
    val verificationRequirements: VerificationRequirements?,
    val storedNotificationList: List<StoredNotification>,
    val isAllowedToBeReferee: Boolean,
    val periodicUpdateData: Permissions.PeriodicUpdate?
)
