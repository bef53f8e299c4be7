/*
 * Declares a suspending local store for the profile, personal info, last funded date, permissions
 * and regulatory disclaimers, with each getter paired to a setter. Callers write a value with a
 * setter and read it back through the matching getter. Through Clearable, the stored data can also
 * be cleared as a whole.
 */
package com.pelmemex.feature.profile.domain.data_sources

import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.RegulatoryDisclaimers

interface ProfileLocalDataSource : Clearable {
  /**
   * Getters report failure with the same RemoteError<ProfileError> type as
   * ProfileRemoteDataSource, so results from either source share one type.
   */
  suspend fun getProfile(): Outcome<Profile, RemoteError<ProfileError>>
  suspend fun setProfile(profile: Profile)

  suspend fun getPersonalInfo(): Outcome<PersonalInfo, RemoteError<ProfileError>>
  suspend fun setPersonalInfo(personalInfo: PersonalInfo)

  /**
   * A successful result may still carry null, but setLastFundedDate only accepts a non-null
   * string.
   */
  suspend fun getLastFundedDate(): Outcome<String?, RemoteError<ProfileError>>
  suspend fun setLastFundedDate(lastFundedDate: String)

  suspend fun getPermissions(): Outcome<Permissions, RemoteError<ProfileError>>
  suspend fun setPermissions(permissions: Permissions)

  suspend fun getRegulatoryDisclaimers(): Outcome<RegulatoryDisclaimers, RemoteError<ProfileError>>
  suspend fun setRegulatoryDisclaimers(regulatoryDisclaimers: RegulatoryDisclaimers)
}
