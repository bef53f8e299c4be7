/*
 * Sets up a signed-in session from an access token. It clears the previous session, stores the
 * token, loads the profile and marks the app as registered. For profiles in an active state, it
 * then sets up analytics and attribution identifiers, resets stored trading accounts, runs
 * startupTasks and fetches connection data through solaceRepository. Everything after the clear
 * runs on the IO dispatcher. If the profile cannot be loaded, setup stops right after the token is
 * stored.
 */
package app.client

import analyticskit.analyticsKit
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.shared.auth.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import push.settings.sync.PushSettingsSyncGuard
import javax.inject.Inject

class SessionSetupUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val localRepository: LocalRepository,
    private val appStore: AppStore,
    private val appsflyerWrapper: AppsflyerWrapper,
    private val startupTasks: PushSettingsSyncGuard,
    private val solaceRepository: SolaceConnectionManager2,
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(session: String) {
        // Clearing happens before the dispatcher switch, so the old session is gone before the new
        // token is written.
        sessionManager.clear()
        withContext(Dispatchers.IO) {
            applySession(session)
        }
    }

    private suspend fun applySession(session: String) {
        sessionManager.setAccessToken(session)
        profileRepository.getAuthType()
        // Any non-Success outcome returns from applySession, skipping every step below, including
        // the is_registered flag.
        when (val result = profileRepository.getProfile()) {
            is Outcome.Success -> result.data
            else -> return
        }.also { profile ->
                    appStore.putBoolean("is_registered", true)
            // Declined or PendingTermination profiles are still marked registered but get none of
            // the setup below.
            if (profile.status !in arrayOf(Profile.Status.Declined, Profile.Status.PendingTermination)) {
                analyticsKit {
                    setUserId(profile.uuid)
                }
                appsflyerWrapper.setUserEmails(profile.email)
                appStore.putBoolean("trading_server_reboot", false)
                // Stored trading accounts are reset to an empty list for the new session.
                localRepository.updateTradingAccounts(accounts = emptyList())
                startupTasks()
                solaceRepository.fetchSolaceConnectionData()
                (profileRepository.getPersonalInfo(remote = true) as? Outcome.Success)?.data?.let { personalInfo ->
                    val phoneNumber = personalInfo.phone
                    // The phone is passed on only when the remote personal info fetch succeeded
                    // and includes a phone number.
                    if (phoneNumber != null) {
                        appsflyerWrapper.setPhoneNumber(phone = phoneNumber)
                    }
                }
            }
        }
    }
}
