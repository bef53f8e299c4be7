/*
 * Stores two deeplink parameter sets and a referrer id in a Preferences DataStore, each paired
 * with its own cache timestamp in milliseconds. Parameter sets go from domain model to DTO, are
 * encoded to a JSON string and saved under a string key. Reads decode that string and map it back,
 * returning null when nothing is stored or decoding fails. The clean method removes all six keys.
 */
package deeplink.params

import androidx.datastore.core.DataStore
import app.util3.orZero
import preferences.long
import preferences.string
import app.util.AppLogger
import app.util.defaultJson
import com.pelmemex.feature.deeplink.data.model.AffiseParametersDto
import com.pelmemex.feature.deeplink.data.model.RafinadParametersDto
import com.pelmemex.feature.deeplink.data.storage.DeeplinkParamsLocalStorage
import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters
import deeplink.mapper.toDomain
import deeplink.mapper.toDto
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import androidx.datastore.preferences.core.Preferences

class DataStoreDeeplinkParamsStorage(
    dataStore: DataStore<Preferences>
) : DeeplinkParamsLocalStorage  {
    /**
     * Every value has a companion "_cache_date" key, and the two are written as separate calls,
     * not as one atomic edit.
     */
    private val affiseParams = dataStore.string("affise_params")
    private val affiseParamsCacheDate = dataStore.long("affise_params_cache_date")
    private val rafinadParams = dataStore.string("rafinad_params")
    private val rafinadParamsCacheDate = dataStore.long("rafinad_params_cache_date")
    private val refererId = dataStore.string("referer_id")
    private val refererIdCacheDate = dataStore.long("referer_id_cache_date")

    /**
     * Removes each key in turn, after which the parameter and id getters find no stored string.
     */
    override suspend fun clean() {
        affiseParams.removeValue()
        affiseParamsCacheDate.removeValue()
        rafinadParams.removeValue()
        rafinadParamsCacheDate.removeValue()
        refererId.removeValue()
        refererIdCacheDate.removeValue()
    }

    override suspend fun getAffiseCacheDateTimeMillis(): Long {
        return affiseParamsCacheDate.get().orZero()
    }

    override suspend fun getAffiseParameters(): AffiseDeeplinkParameters? {
        // Stored JSON that no longer decodes into the DTO is logged and treated as absent rather
        // than thrown, so a broken entry keeps yielding null until it is overwritten or cleaned.
        val result = affiseParams.get()?.let { json ->
            try {
                defaultJson.decodeFromString<AffiseParametersDto>(json)
            } catch (e: Exception) {
                AppLogger.e(e)
                null
            }
        }
        return result?.toDomain()
    }

    override suspend fun getRafinadCacheDateTimeMillis(): Long {
        return rafinadParamsCacheDate.get().orZero()
    }

    override suspend fun getRafinadParameters(): RafinadDeeplinkParameters? {
        val rafinadResult = rafinadParams.get()?.let { json ->
            try {
                defaultJson.decodeFromString<RafinadParametersDto>(json)
            } catch (e: Exception) {
                AppLogger.e(e)
                null
            }
        }
        return rafinadResult?.toDomain()
    }

    override suspend fun getRefererCacheDateTimeMillis(): Long {
        return refererIdCacheDate.get().orZero()
    }

    override suspend fun getRefererId(): String? {
        return refererId.get()
    }

    override suspend fun setAffiseParameters(parameters: AffiseDeeplinkParameters, cacheDateTimeMillis: Long) {
        // If mapping gives null or encoding throws, the method returns before any write, leaving
        // the previous value and date untouched.
        val dto = parameters.toDto() ?: return
        val json = try {
            defaultJson.encodeToString(dto)
        } catch (e: Exception) {
            AppLogger.e(e)
            null
        } ?: return
        // The date is written before the JSON, so if the second write fails the new date can sit
        // beside the old parameters.
        affiseParamsCacheDate.set(cacheDateTimeMillis)
        affiseParams.set(json)
    }

    override suspend fun setRafinadParameters(parameters: RafinadDeeplinkParameters, cacheDateTimeMillis: Long) {
        val dto = parameters.toDto() ?: return
        val json = try {
            defaultJson.encodeToString(dto)
        } catch (e: Exception) {
            AppLogger.e(e)
            null
        } ?: return
        // Same order as the Affise setter: the date first, then the JSON.
        rafinadParamsCacheDate.set(cacheDateTimeMillis)
        rafinadParams.set(json)
    }

    /**
     * Unlike the parameter setters, the id is stored as given, with no mapping or encoding step
     * that could skip the write.
     */
    override suspend fun setReferrerId(referrerId: String, cacheDateTimeMillis: Long) {
        refererIdCacheDate.set(cacheDateTimeMillis)
        refererId.set(referrerId)
    }
}
