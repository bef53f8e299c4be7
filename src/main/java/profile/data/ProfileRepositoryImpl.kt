/*
 * Holds the signed-in user's profile data, keeping a local cache in step with the remote source
 * and exposing the profile and permissions as StateFlows. Reads without forceRemote use the local
 * source and fall back to the remote one when the local source returns an Error. A successful
 * remote read is written back to the local source. At start-up the flows are filled from the local
 * cache, the repository registers itself to be cleared with the session, and each non-null profile
 * sets analytics parameters. Each return to the foreground refreshes the disclaimers and the last
 * funded date.
 */
package profile.data

import analytics.AnalyticsTracker
import analyticskit.analyticsKit
import app.auth4.AuthMethod
import applifecycle.AppLifecycle
import featuretoggle.FeatureKey
import com.pelmemex.core.common.di.qualifiers.LocalDataSource
import com.pelmemex.core.common.di.qualifiers.RemoteDataSource
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.Outcome.Success
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.data_sources.ProfileLocalDataSource
import com.pelmemex.feature.profile.domain.data_sources.ProfileRemoteDataSource
import com.pelmemex.feature.profile.domain.models.ChangePasswordError
import com.pelmemex.feature.profile.domain.models.PaymentAccount
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.RegulatoryDisclaimers
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.toggle.domain.FeatureToggleRepository
import com.pelmemex.shared.auth.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileRepositoryImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val featureToggles: FeatureToggleRepository,
    @RepositoryScope private val scope: CoroutineScope,
    @LocalDataSource private val localDataSource: ProfileLocalDataSource,
    @RemoteDataSource private val remoteDataSource: ProfileRemoteDataSource,
    private val appStore: AppStore,
    appLifecycle: AppLifecycle
) : ProfileRepository {

    /**
     * Set to true under refreshMutex, but set back to false by a coroutine that does not hold the
     * lock, so it is Volatile to make that reset visible to the next check.
     */
    @Volatile
    private var refreshInProgress = false
    private val refreshMutex = Mutex()

    private val _currentProfile = MutableStateFlow<Profile?>(null)
    override val currentProfile: StateFlow<Profile?> = _currentProfile.asStateFlow()

    private val _currentPermissions = MutableStateFlow<Permissions?>(null)
    override val currentPermissions: StateFlow<Permissions?> = _currentPermissions.asStateFlow()

    /**
     * These run in parallel on every foreground refresh. Each one reads the local source first and
     * calls the remote source only when the cache cannot answer. Any entry added here must be a
     * suspend function that takes no arguments.
     */
    private val refreshFunctions = listOf(
        ::getRegulatoryDisclaimers,
        ::getLastFundedDate,
    )

    /**
     * Each load runs in its own coroutine so that the two local reads do not wait on each other.
     * The collect below never returns, so it cannot share a coroutine with them.
     */
    init {
        scope.launch {
            // Any result other than Success leaves the flow at null.
            _currentProfile.value = (localDataSource.getProfile() as? Success)?.data
        }
        scope.launch {
            _currentPermissions.value = (localDataSource.getPermissions() as? Success)?.data
        }

        scope.launch {
            // This call has to come before collect, because collect suspends for the life of the
            // scope and nothing after it would run.
            sessionManager.addOnClearCallback(this@ProfileRepositoryImpl)
            // 1. Обновляем параметры аналитики если изменились данные пользователя
            _currentProfile.collect {
                // A null value, as set by clear(), is skipped, so analytics keeps the last
                // parameters that were set.
                if (it != null) {
                    AnalyticsTracker.setParameters(
                        "Country of residence" to it.country.orEmpty(),
                        "Status" to it.status?.key.orEmpty(),
                        "Regulator" to it.authority?.key.orEmpty(),
                        "Appropriateness status" to it.appropriatenessStatus?.key.orEmpty()
                    )
                }
            }
        }

        // Only true emissions trigger a refresh. A move to the background is ignored.
        appLifecycle.isInForeground.onEach { isForeground ->
            if (isForeground) scheduleRefresh()
        }.launchIn(scope)
    }

    private fun scheduleRefresh() {
        scope.launch {
            // The lock makes the check and the set of the flag one atomic step. The work itself is
            // launched as a separate coroutine, so the lock is released at once. The flag stays
            // true until both calls finish, and any foreground events that arrive during a refresh
            // are dropped. When the user is not authorized, the flag is reset straight away.
            refreshMutex.withLock {
                if (refreshInProgress) return@launch
                refreshInProgress = true
                scope.launch {
                    if (sessionManager.isUserAuthorized) {
                        refreshFunctions.map { async { it() } }
                            .awaitAll()
                    }
                    refreshInProgress = false
                }
            }
        }
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Outcome<Unit, RemoteError<ChangePasswordError>> {
        return remoteDataSource.changePassword(oldPassword, newPassword)
    }

    override fun clear() {
        _currentProfile.value = null
        // The same key is written by getAuthType.
        appStore.remove("two-step-verification")
        _currentPermissions.value = null
        localDataSource.clear()
    }

    /**
     * The two-step flag is stored only when the remote result has non-null data. A null value
     * falls back to AUTH. For example, a null success leaves the stored flag unchanged and returns
     * AUTH.
     */
    override suspend fun getAuthType(): Outcome<AuthMethod, RemoteError<ProfileError>> {
        val outcome = remoteDataSource.getAuthType()
        if (outcome is Success) {
            val authType = outcome.data
            // The flag is true for every method other than AUTH.
            if (authType != null) appStore.putBoolean(
                "two-step-verification",
                authType != AuthMethod.AUTH
            )
        }
        return when (outcome) {
            is Success -> Success(outcome.data ?: AuthMethod.AUTH)
            is Outcome.Error -> outcome
        }
    }

    override suspend fun getLastFundedDate(): Outcome<String, RemoteError<ProfileError>> {
        val stored = localDataSource.getLastFundedDate()
        // Any local Success ends the lookup, even one with null data, which comes back as an empty
        // string. Only a local Error reaches the remote source.
        if (stored is Success) return Success(stored.data.orEmpty())
        return when (val outcome = remoteDataSource.getLastFundedDate()) {
            is Success -> {
                // A missing date is kept as blank, which callers read as never funded.
                val date = outcome.data.orEmpty()
                localDataSource.setLastFundedDate(date)
                Success(date)
            }
            is Outcome.Error -> outcome
        }
    }

    override suspend fun getPaymentAccounts(): Outcome<List<PaymentAccount>, RemoteError<ProfileError>> {
        return remoteDataSource.getPaymentAccounts()
    }

    /**
     * A forced read that succeeds updates the flow, the analytics test-variant parameter and the
     * cache. A remote Error changes none of them. A cached read falls back to one forced call, so
     * the recursion goes at most one level deep.
     */
    override suspend fun getPermissions(forceRemote: Boolean): Outcome<Permissions, RemoteError<ProfileError>> {
        if (forceRemote) {
            val outcome = remoteDataSource.getPermissions()
            if (outcome is Success) {
                _currentPermissions.value = outcome.data
                val isFeatureEnabled =
                    featureToggles.isFeatureEnabled(FeatureKey.FeatureChangeWalletCurrency)
                analyticsKit { setParameters("Change Wallet Currency AB" to if (isFeatureEnabled) "Variant B" else "Variant A") }
                localDataSource.setPermissions(outcome.data)
            }
            return outcome
        }
        val stored = localDataSource.getPermissions()
        if (stored is Success) {
            _currentPermissions.value = stored.data
        }
        if (stored !is Outcome.Error) return stored
        return getPermissions(forceRemote = true)
    }

    /**
     * Personal info is cached but not mirrored in a flow. Otherwise it follows the same
     * local-first, remote-fallback rule as the other reads.
     */
    override suspend fun getPersonalInfo(forceRemote: Boolean): Outcome<PersonalInfo, RemoteError<ProfileError>> {
        if (forceRemote) {
            val outcome = remoteDataSource.getPersonalInfo()
            if (outcome is Success) {
                localDataSource.setPersonalInfo(outcome.data)
            }
            return outcome
        }
        val stored = localDataSource.getPersonalInfo()
        if (stored !is Outcome.Error) return stored
        return getPersonalInfo(forceRemote = true)
    }

    override suspend fun getProfile(forceRemote: Boolean): Outcome<Profile, RemoteError<ProfileError>> {
        if (forceRemote) {
            val outcome = remoteDataSource.getProfile()
            if (outcome is Success) {
                _currentProfile.value = outcome.data
                // The reboot flag is cleared on success. On failure it is set to true only when
                // the cause is a ConnectionError, and set to false for any other error.
                appStore.putBoolean("trading_server_reboot", false)
                localDataSource.setProfile(outcome.data)
            }
            if (outcome is Outcome.Error) {
                appStore.putBoolean("trading_server_reboot", outcome.cause is ConnectionError)
            }
            return outcome
        }
        val stored = localDataSource.getProfile()
        if (stored is Success) {
            _currentProfile.value = stored.data
        }
        if (stored !is Outcome.Error) return stored
        return getProfile(forceRemote = true)
    }

    /**
     * The cached value is used only when it is a Success and the acknowledgement is either not
     * required or already accepted. A missing signedAcknowledgementForSpanish counts as not
     * required. For example, required=true with accepted=false fetches from the remote source on
     * every call until the cache holds an accepted value.
     */
    override suspend fun getRegulatoryDisclaimers(): Outcome<RegulatoryDisclaimers, RemoteError<ProfileError>> {
        val stored = localDataSource.getRegulatoryDisclaimers()
        val disclaimers = (stored as? Success)?.data

        val isAcknowledgementRequired = disclaimers?.signedAcknowledgementForSpanish?.required ?: false
        val isAcknowledged = disclaimers?.signedAcknowledgementForSpanish?.accepted ?: false

        if (stored is Success && (!isAcknowledgementRequired || isAcknowledged)) {
            return stored
        }

        val outcome = remoteDataSource.getRegulatoryDisclaimers()
        if (outcome is Success) {
            localDataSource.setRegulatoryDisclaimers(outcome.data)
        }
        // A remote Error is returned as it is, and the cached value is left unchanged.
        return outcome
    }
}
