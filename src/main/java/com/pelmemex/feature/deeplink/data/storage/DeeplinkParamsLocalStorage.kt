/*
 * Declares suspend read and write access to cached deeplink attribution data for three sources:
 * Affise, Rafinad and referer ID. Each setter takes a caller-supplied store time in milliseconds,
 * and each source has its own getter for that time, so callers can judge how old the cache is.
 */
package com.pelmemex.feature.deeplink.data.storage

import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters

interface DeeplinkParamsLocalStorage {
    /**
     * The nullable return lets an implementation report that no parameters of this source are
     * held.
     */
    suspend fun getAffiseParameters(): AffiseDeeplinkParameters?
    suspend fun getAffiseCacheDateTimeMillis(): Long?
    suspend fun getRafinadParameters(): RafinadDeeplinkParameters?
    suspend fun getRafinadCacheDateTimeMillis(): Long?
    suspend fun getRefererId(): String?
    suspend fun getRefererCacheDateTimeMillis(): Long?
    suspend fun setAffiseParameters(
        affiseDeeplinkParameters: AffiseDeeplinkParameters,
        storeTimeMillis: Long,
    )
    suspend fun setRafinadParameters(
        rafinadDeeplinkParameters: RafinadDeeplinkParameters,
        storeTimeMillis: Long,
    )
    suspend fun setReferrerId(refererId: String, storeTimeMillis: Long)
    suspend fun clean()
}
