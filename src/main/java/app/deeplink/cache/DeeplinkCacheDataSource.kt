/*
 * Caches deeplink attribution values (Affise and Rafinad parameters, referer id and partner id)
 * together with the time they were written, and hides each value once its age reaches a TTL.
 * Parameters and the referer id go through DeeplinkParamsLocalStorage, which receives the write
 * time. The partner id lives in AppStore under "af_sub1" with its own date key. Every getter
 * compares the current time minus the saved date against getEffectiveTtl. Expired values are
 * returned as null but are not deleted.
 */
package app.deeplink.cache

import app.util3.orZero
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.common.provider.DateProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.feature.deeplink.data.datasource.DeeplinkDataSource
import com.pelmemex.feature.deeplink.data.storage.DeeplinkParamsLocalStorage
import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Data source for deeplink caching
 */
class DeeplinkCacheDataSource @Inject constructor(
    private val dateProvider: DateProvider,
    private val paramsStorage: DeeplinkParamsLocalStorage,
    private val appStore: AppStore,
    private val buildTypeProvider: BuildTypeProvider,
) : DeeplinkDataSource {

    companion object {
        /**
         * 30 days is 2,592,000,000 ms.
         */
        private val DEFAULT_TTL = TimeUnit.DAYS.toMillis(30)
    }

    /**
     * Runs at construction. Stamping resets the id's age to zero, so it stays readable for one
     * full TTL from this point.
     */
    init {
        // A partner id stored without a cache date gets stamped with the current date
        val partnerId = appStore.getString("af_sub1")
        val cacheDate = appStore.getLong("af_sub1_cache_date", -1L)
        // -1L is the default passed here, so it signals that the date key is absent; a null or
        // empty id is left untouched.
        if (!partnerId.isNullOrEmpty() && cacheDate == -1L) {
                setPartnerId(partnerId)
        }
    }

    override suspend fun cleanBaseRegistrationCache() {
        paramsStorage.clean()
    }

    override suspend fun getAffiseParameters(): AffiseDeeplinkParameters? {
        val affiseParams = paramsStorage.getAffiseParameters()
        val cacheDate = dateProvider.currentDateInMillis()
        val savedDate = paramsStorage.getAffiseCacheDateTimeMillis()

        // The comparison is >=, so a value expires exactly at the TTL. For example, saved at 1,000
        // and read at 2,592,001,000 gives an age of 2,592,000,000, which returns null.
        return if ((cacheDate - savedDate.orZero()) >= getEffectiveTtl()) null else affiseParams
    }

    override fun getPartnerId(): String? {
        val id = appStore.getString("af_sub1")
        // Unlike the other getters, this reads the date without orZero; the init block has already
        // stamped a date for any non-empty id that existed at construction.
        return if ((dateProvider.currentDateInMillis() - appStore.getLong("af_sub1_cache_date")) >= getEffectiveTtl()) null else id
    }

    override suspend fun getRafinadParameters(): RafinadDeeplinkParameters? {
        val rafinadParams = paramsStorage.getRafinadParameters()
        val cacheDate = dateProvider.currentDateInMillis()
        val savedDate = paramsStorage.getRafinadCacheDateTimeMillis()

        // Same expiry rule as the Affise parameters.
        return if ((cacheDate - savedDate.orZero()) >= getEffectiveTtl()) null else rafinadParams
    }

    override suspend fun getRefererId(): String? {
        val refererId = paramsStorage.getRefererId()
        val cacheDate = dateProvider.currentDateInMillis()
        val savedDate = paramsStorage.getRefererCacheDateTimeMillis()

        // Same expiry rule as the Affise parameters.
        return if ((cacheDate - savedDate.orZero()) >= getEffectiveTtl()) null else refererId
    }

    override suspend fun setAffiseParameters(parameters: AffiseDeeplinkParameters) {
        // The timestamp is taken at write time, so every set restarts that entry's TTL.
        paramsStorage.setAffiseParameters(parameters, dateProvider.currentDateInMillis())
    }

    override fun setPartnerId(partnerId: String) {
        appStore.putString("af_sub1", partnerId)
        // The date is written together with the id, so both are replaced at once.
        appStore.putLong("af_sub1_cache_date", dateProvider.currentDateInMillis())
    }

    override suspend fun setRafinadParameters(parameters: RafinadDeeplinkParameters) {
        paramsStorage.setRafinadParameters(parameters, dateProvider.currentDateInMillis())
    }

    override suspend fun setRefererId(refererId: String) {
        paramsStorage.setReferrerId(refererId, dateProvider.currentDateInMillis())
    }

    private fun getEffectiveTtl(): Long {
        // The override applies only in the development flavor and only when positive. For example,
        // 5 minutes becomes 300,000 ms; zero or a negative value falls back to 30 days.
        if (buildTypeProvider.isFlavorEnvironmentDevelopment) {
            val debugTtlMinutes = appStore.getLong("DEBUG_DEEPLINK_TTL_MINUTES")
            if (debugTtlMinutes > 0L) {
                return TimeUnit.MINUTES.toMillis(debugTtlMinutes)
            }
        }
        return DEFAULT_TTL
    }
}
