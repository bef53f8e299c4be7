/*
 * Runs the login steps that follow authentication. It loads the profile and stops with a login
 * error for declined or pending-termination users. Otherwise it sets analytics and AppsFlyer
 * identifiers, resets stored trading state, syncs push settings and fetches Solace connection
 * data. Personal info is fetched last, and a failure there does not fail the login.
 */
package com.pelmemex.direct.data.repo

import analyticskit.analyticsKit
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.domain.arch.error.asResponseError
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.feature.auth.domain.models.LoginError
import com.pelmemex.feature.auth.domain.repositories.BridgeLoginProfileRepository
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import app.client.SolaceConnectionManager2
import push.settings.sync.PushSettingsSyncGuard
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [BridgeLoginProfileRepository]
 */
@Singleton
internal class BridgeLoginProfileRepositoryImpl @Inject constructor(
    private val appsflyer: AppsflyerWrapper,
    private val appStore: AppStore,
    private val localRepository: LocalRepository,
    private val verifySolaceConnectionDataInteractor: SolaceConnectionManager2,
    private val updatePushSettingsIfChangedInteractor: PushSettingsSyncGuard,
    private val profileRepository: ProfileRepository,
) : BridgeLoginProfileRepository {

    override suspend fun login(): Outcome<Unit, RemoteError<LoginError>> {
        profileRepository.getAuthType()

        // A ResponseError from the profile load becomes LoginError.UserNotFound, which drops its
        // original payload, while connection and unfamiliar errors are returned unchanged.
        val profile = when (val profileOutcome = profileRepository.getProfile()) {
            is Outcome.Success -> profileOutcome.data
            is Outcome.Error -> {
                // Profile errors are reported as login errors
                val error: RemoteError<LoginError> = when (val cause = profileOutcome.cause) {
                    is ConnectionError -> cause
                    is ResponseError -> ResponseError(LoginError.UserNotFound)
                    is UnfamiliarError -> cause
                }
                return Outcome.Error(error)
            }
        }

        // Both rejecting statuses return before any identifier, flag or account list is touched,
        // so a rejected user leaves that state as it was; every other status continues.
        when (profile.status) {
            Profile.Status.Declined ->
                return LoginError.UserDeclined(profile.authority?.key).asResponseError()

            Profile.Status.PendingTermination -> {
                // This flag is written only on this branch, and this method never resets it.
                appStore.putBoolean("auth_is_pending", true)
                return LoginError.UserPendingTermination.asResponseError()
            }

            else -> Unit
        }

        analyticsKit {
            setUserId(profile.uuid)
        }

        appsflyer.setUserEmails(profile.email)
        // Clearing the reboot flag and storing an empty account list means the new session starts
        // with no cached trading accounts.
        appStore.putBoolean("trading_server_reboot", false)
        localRepository.updateTradingAccounts(emptyList())

        updatePushSettingsIfChangedInteractor()
        verifySolaceConnectionDataInteractor.fetchSolaceConnectionData()

        // The phone number is sent to AppsFlyer only when the fetch succeeds and the phone is
        // non-null.
        val personalInfo = profileRepository.getPersonalInfo(true)
        if (personalInfo is Outcome.Success) {
            personalInfo.data.phone?.let { appsflyer.setPhoneNumber(it) }
        }

        return Outcome.Success(Unit)
    }
}
