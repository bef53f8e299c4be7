/*
 * Declares get/set pairs for two deeplink parameter sets, a referer id and a partner id; the
 * nullable getters mean a value may be absent.
 */
package com.pelmemex.feature.deeplink.data.datasource

import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters

internal interface DeeplinkDataSource {
    suspend fun getAffiseParameters(): AffiseDeeplinkParameters?

    suspend fun setAffiseParameters(affiseDeeplinkParameters: AffiseDeeplinkParameters)

    suspend fun getRafinadParameters(): RafinadDeeplinkParameters?

    suspend fun setRafinadParameters(rafinadDeeplinkParameters: RafinadDeeplinkParameters)

    suspend fun getRefererId(): String?

    suspend fun setRefererId(refererId: String)

    /**
     * Partner id accessors alone are non-suspending, so they can be called outside a coroutine.
     */
    fun getPartnerId(): String?

    suspend fun cleanBaseRegistrationCache()

    fun setPartnerId(id: String)
}
