/*
 * Caches trading-platform accounts, platform credentials and trading accounts in local DAOs, and
 * reads back calendar filters, scheduled notification events and the push token. Platform accounts
 * are converted between their edge and stored forms through AccountMappingKt in both directions.
 * Accounts whose status is "Disabled" are dropped when caching and ignored when updating. Calendar
 * filters are keyed by the profile uuid fetched from ProfileRepository. At construction the
 * repository registers itself with SessionManager, which ties the table wipe in clear() to the
 * session's clear callbacks.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import app.datetime.isAfterNow
import app.mapping.AccountMappingKt
import app.timer.ConnectionParams
import app.trading3.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.TradingCredentials
import util.equalsIgnoresCase
import app.util3.toDate
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.CalendarFilter
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.feature.accounts.jwt.data.model.GarsaRenCredentials
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProviderConfigStorage
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.shared.auth.SessionManager
import com.pelmemex.shared.push.PushTokenProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class LocalRepository @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val profileRepository: ProfileRepository,
    private val calendarFilterDao: CalendarFilterDao,
    private val tpAccountsDao: TPAccountDao,
    private val tpCredentials: TPCredentialsDao,
    private val tradingAccountsDao: TradingAccountDao,
    private val appStore: AppStore,
    private val paymentProviderConfigStorage: PaymentProviderConfigStorage,
    private val notificationEventsRepository: NotificationEventsRepository,
    sessionManager: SessionManager
) : LocalDomainRepository,
    PushTokenProvider {

    /**
     * Used only by clear(). SupervisorJob keeps the scope alive after a failed launch, so later
     * clears can still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // Passing this registers the instance itself as the clear callback, so clear() below is
        // what gets triggered.
        sessionManager.addOnClearCallback(this)
    }

    suspend fun getPaymentProviderConfig(): Map<String, Map<String, PaymentProviderConfig>> {
        return paymentProviderConfigStorage.getConfigs()
    }

    /**
     * Replaces the whole cache. Deleting first means accounts missing from the new list disappear,
     * and an empty list leaves the table empty. The status check ignores case, so "DISABLED" is
     * dropped too.
     */
    override suspend fun cacheTPAccounts(platformAccounts: List<Account>) {
        tpAccountsDao.deleteAll()

        //FILTER DISABLED ACCOUNTS
        val filteredPlatformAccounts =
            platformAccounts.filter { !it.status.equalsIgnoresCase("Disabled") }

        tpAccountsDao.insert(filteredPlatformAccounts.map { account ->
            AccountMappingKt.toPlatformAccount(account)
        })
    }

    /**
     * With null credentials nothing is touched and null is returned, so earlier stored credentials
     * survive. Otherwise the single stored row is replaced by one tagged with the profile uuid,
     * and the insert result is returned.
     */
    suspend fun cacheTPCredentials(
        profile: Profile,
        credentials: ConnectionParams?
    ): Long? = credentials?.let {
        tpCredentials.deleteAll()
        tpCredentials.insert(
            GarsaRenCredentials(
                uuid = profile.uuid,
                host = it.host,
                login = it.login,
                password = it.password
            )
        )
    }

    /**
     * A disabled account is skipped rather than removed, so any previously cached copy stays
     * unchanged.
     */
    override suspend fun updateEdgeAccount(edgeAccount: Account) {
        if (edgeAccount.status.equalsIgnoresCase("Disabled"))
            return

        tpAccountsDao.update(AccountMappingKt.toPlatformAccount(edgeAccount))
    }

    /**
     * Returns null when no credentials row is stored.
     */
    override fun cachedTPCredentials(): ConnectionParams? =
        tpCredentials.credentials()?.let {
            ConnectionParams(
                host = it.host,
                login = it.login,
                password = it.password
            )
        }

    /**
     * The optional isReal flag is handed straight to the DAO.
     */
    suspend fun updateTradingAccounts(accounts: List<TradingAccount>, isReal: Boolean? = null) =
        withContext(Dispatchers.IO) {
            tradingAccountsDao.update(accounts, isReal)
        }

    fun getTradingAccountList(): Flow<List<TradingAccount>> {
        return tradingAccountsDao.flowList()
    }

    /**
     * A non-Success outcome or null data both yield EmptyProfile. A profile with no stored filter
     * gets a default CalendarFilter(). Any exception becomes FeatureFailure, using an empty string
     * when the message is null.
     */
    suspend fun calendarFilter(): Either<Failure, CalendarFilter> = withContext(Dispatchers.IO) {
        try {
            val profileResult = profileRepository.getProfile()
            val profile = (profileResult as? Outcome.Success)?.data
            if (profile == null) {
                Either.Left(Failure.EmptyProfile(resourceProvider))
            } else {
                val calendarFilter = calendarFilterDao.get(profile.uuid) ?: CalendarFilter()
                Either.Right(calendarFilter)
            }
        } catch (ex: Exception) {
            Either.Left(Failure.FeatureFailure(ex.localizedMessage.orEmpty()))
        }
    }

    suspend fun scheduledEvents(): List<NotificationEvent> = withContext(Dispatchers.IO) {
        try {
            notificationEventsRepository.getAllNotificationEvents()
                .filter { toDate(it.date, "yyyy-MM-dd'T'HH:mm")?.let { date -> isAfterNow(date) } == true }
        } catch (ex: Exception) {
            // Any failure while loading or filtering yields an empty list instead of an error.
            emptyList()
        }
    }

    /**
     * Returns before the deletions finish. Unlike clearJwtAccountRelatedData, it also wipes
     * trading accounts.
     */
    override fun clear() {
        scope.launch {
            tpAccountsDao.deleteAll()
            tpCredentials.deleteAll()

            tradingAccountsDao.deleteAll()
        }
    }

    /**
     * Runs in the caller's context and leaves trading accounts intact.
     */
    suspend fun clearJwtAccountRelatedData() {
        tpAccountsDao.deleteAll()
        tpCredentials.deleteAll()
    }

    suspend fun saveCalendarFilter(filter: CalendarFilter): Long = withContext(Dispatchers.IO) {
        val profile = (profileRepository.getProfile() as? Outcome.Success)?.data
        // Without a profile nothing is saved and 0L is returned.
        if (profile == null) return@withContext 0L

        // Overwriting user with the profile uuid lets calendarFilter() find this filter again for
        // the same profile.
        calendarFilterDao.insert(filter.copy(user = profile.uuid))
    }

    override suspend fun getCredentialsById(edgeAccId: AccountId): TradingCredentials? {
        return getAccountById(edgeAccId)?.tradingCredentials
    }

    override fun getPlatformAccountList(): Flow<List<Account>> = tpAccountsDao.accountsFlow()
        .map { it.map { account -> AccountMappingKt.toEdgeAccount(account) } }

    override suspend fun getAccountById(edgeAccId: AccountId): Account? {
        // The lookup key is the login converted to a string.
        return tpAccountsDao.accountByLogin(edgeAccId.login.toString())?.let { AccountMappingKt.toEdgeAccount(it) }
    }

    override suspend fun getLastSelectedAccount(): Account? {
        // Prefers the account whose login equals the stored "tp-account-guid" value. If the value
        // is missing or no account matches, the lookup falls through to the first cached account,
        // or null if the table is empty.
        appStore.getString("tp-account-guid")?.let { guid ->
            tpAccountsDao.accountByLogin(guid)?.let {
                return AccountMappingKt.toEdgeAccount(it)
            }
        }

        return tpAccountsDao.firstAccount()?.let { AccountMappingKt.toEdgeAccount(it) }
    }

    override fun currentPushToken(): String? {
        // Reads the same "push_tag" key that saveFirebaseToken writes.
        return appStore.getString("push_tag")
    }

    fun saveFirebaseToken(token: String) {
        appStore.putString("push_tag", token)
    }
}
