/*
 * Derives profile facts: the joined first and last name, whether status is Completed or Verified,
 * whether it is only Verified, and whether any relation lists this history's uuid as attorney.
 */
package profile.util

import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.Profile.Status
import com.pelmemex.feature.profile.domain.models.TransactionHistory

/**
 * Returns the full name of the person.
 * @Return full name.
 */
val PersonalInfo.fullName: String get() = "$firstName $lastName"

/**
 * Verified also counts here, so this is true for both of the two statuses.
 */
val Profile.isAtLeastCompleted: Boolean get() = arrayOf(Status.Completed, Status.Verified).contains(status)

val Profile.isVerified: Boolean get() = status == Status.Verified

val TransactionHistory.hasPoa: Boolean get() = poaRelations.any { it.attorneyId == uuid }
