/*
 * Declares suspending, read-only network calls for the profile. It covers the same pieces as
 * ProfileLocalDataSource and adds payment accounts and the auth method. Every read fails with
 * RemoteError<ProfileError>. changePassword is the only call that changes data, and it uses its
 * own error type.
 */
package com.pelmemex.feature.profile.domain.data_sources

import app.auth4.AuthMethod
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ChangePasswordError
import com.pelmemex.feature.profile.domain.models.PaymentAccount
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.RegulatoryDisclaimers

interface ProfileRemoteDataSource {

  suspend fun getProfile(): Outcome<Profile, RemoteError<ProfileError>>

  suspend fun getPersonalInfo(): Outcome<PersonalInfo, RemoteError<ProfileError>>

  /**
   * As in the local store, the date may be null inside a successful result.
   */
  suspend fun getLastFundedDate(): Outcome<String?, RemoteError<ProfileError>>

  suspend fun getPermissions(): Outcome<Permissions, RemoteError<ProfileError>>

  suspend fun getRegulatoryDisclaimers(): Outcome<RegulatoryDisclaimers, RemoteError<ProfileError>>

  suspend fun getPaymentAccounts(): Outcome<List<PaymentAccount>, RemoteError<ProfileError>>

  suspend fun getAuthType(): Outcome<AuthMethod, RemoteError<ProfileError>>

  /**
   * Fails with RemoteError<ChangePasswordError> rather than ProfileError, so callers can match the
   * WrongPassword case directly.
   */
  suspend fun changePassword(
    oldPassword: String,
    newPassword: String,
  ): Outcome<Unit, RemoteError<ChangePasswordError>>
}
