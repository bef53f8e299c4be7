/*
 * Declares the profile data contract. Two nullable StateFlows expose the current permissions and
 * profile, and suspend getters return each item as an Outcome. The failure side of each Outcome is
 * a RemoteError of ProfileError. The interface also extends Clearable.
 */
package com.pelmemex.feature.profile.domain.repositories

import app.auth4.AuthMethod
import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ChangePasswordError
import com.pelmemex.feature.profile.domain.models.PaymentAccount
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.RegulatoryDisclaimers
import kotlinx.coroutines.flow.StateFlow

interface ProfileRepository : Clearable {
    val currentPermissions: StateFlow<Permissions?>
    val currentProfile: StateFlow<Profile?>

    /**
     * Failures here carry ChangePasswordError rather than ProfileError, so callers handle a
     * separate error set from every other method.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): Outcome<Unit, RemoteError<ChangePasswordError>>
    suspend fun getAuthType(): Outcome<AuthMethod, RemoteError<ProfileError>>
    suspend fun getLastFundedDate(): Outcome<String, RemoteError<ProfileError>>
    suspend fun getPaymentAccounts(): Outcome<List<PaymentAccount>, RemoteError<ProfileError>>
    /**
     * Unlike getPersonalInfo and getProfile, remote has no default here, so every caller must pass
     * it explicitly.
     */
    suspend fun getPermissions(remote: Boolean): Outcome<Permissions, RemoteError<ProfileError>>
    suspend fun getPersonalInfo(remote: Boolean = false): Outcome<PersonalInfo, RemoteError<ProfileError>>
    suspend fun getProfile(remote: Boolean = false): Outcome<Profile, RemoteError<ProfileError>>
    suspend fun getRegulatoryDisclaimers(): Outcome<RegulatoryDisclaimers, RemoteError<ProfileError>>
}
