/*
 * Contract for loading and changing the user's profile, personal info, payment accounts,
 * disclaimers and last funded date. Every call returns an Outcome instead of throwing, so callers
 * branch on success or a RemoteError. Profile errors use ProfileError, while password changes use
 * ChangePasswordError. Observers read the latest profile through currentProfile or profileFlow,
 * both of which may hold null.
 */
package com.pelmemex.shared.profile.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.shared.profile.domain.model.error.ChangePasswordError
import com.pelmemex.shared.profile.domain.model.error.ProfileError
import com.pelmemex.feature.profile.domain.models.PaymentAccount
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.RegulatoryDisclaimers
import com.pelmemex.feature.profile.domain.models.Profile as UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ProfileRepository {

    /**
     * Callers that omit remote pass false, so the remote variant must be asked for explicitly.
     */
    suspend fun getProfile(remote: Boolean = false): Outcome<UserProfile, RemoteError<ProfileError>>

    /**
     * StateFlow always holds a value, so subscribers get the current profile, or null, at once.
     */
    val currentProfile: StateFlow<UserProfile?>

    suspend fun getPersonalInfo(remote: Boolean = false): Outcome<PersonalInfo, RemoteError<ProfileError>>

    val profileFlow: Flow<UserProfile?>

    suspend fun updateMFASetting(): Outcome<Unit, RemoteError<ProfileError>>

    suspend fun getPaymentAccounts(): Outcome<List<PaymentAccount>, RemoteError<ProfileError>>

    suspend fun getRegulatoryDisclaimers(): Outcome<RegulatoryDisclaimers, RemoteError<ProfileError>>

    suspend fun getLastFundedDate(): Outcome<String, RemoteError<ProfileError>>

    suspend fun changeProfileAddress(
        street: String,
        city: String,
        postalCode: String,
    ): Outcome<Unit, RemoteError<ProfileError>>

    /**
     * This is the only call typed with ChangePasswordError, so a wrong old password arrives as
     * WrongPassword inside the RemoteError.
     */
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): Outcome<Unit, RemoteError<ChangePasswordError>>
}
