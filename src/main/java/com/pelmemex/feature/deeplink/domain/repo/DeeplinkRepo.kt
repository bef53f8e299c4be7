/*
 * Declares storage for deeplink attribution data: getters and setters for Affise and Rafinad
 * parameter sets and a referrer id, plus a cache clear. Each getter returns null when nothing is
 * available.
 */
package com.pelmemex.feature.deeplink.domain.repo

import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters

interface DeeplinkRepo {
    suspend fun getAffiseParameters(): AffiseDeeplinkParameters?
    suspend fun getRafinadParameters(): RafinadDeeplinkParameters?
    suspend fun getRefererId(): String?

    suspend fun setAffiseParams(affiseDeeplinkParameters: AffiseDeeplinkParameters)
    suspend fun setRafinadParams(rafinadDeeplinkParameters: RafinadDeeplinkParameters)
    suspend fun setRefererIdentifier(identifier: String)
    suspend fun cleanBaseRegistrationCache()

    /**
     * Unlike the other members, these partner id calls are not suspend functions, so callers need
     * no coroutine.
     */
    fun setPartnerId(id: String)
    fun getPartnerId(): String?
}
