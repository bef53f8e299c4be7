/*
 * Declares one Retrofit call that reads trading-account conditions for a given authority, wrapped
 * in an Outcome holding either a map of string keys to config lists or a RemoteError.
 */
package com.pelmemex.feature.accounts.fabricate.data.service

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.fabricate.data.model.ErrorResponse
import com.pelmemex.feature.accounts.fabricate.data.model.TradingAccountConfig
import retrofit2.http.GET
import retrofit2.http.Path

interface TradingAccountFabricateService {
    /**
     * The authority fills the file name, so authority "x" requests
     * trading-accounts-config/x-ta-conditions.json relative to the base URL.
     */
    @GET("trading-accounts-config/{authority}-ta-conditions.json")
    suspend fun getTradingAccountConfig(
        @Path("authority") authority: String
    ): Outcome<Map<String, List<TradingAccountConfig>>, RemoteError<ErrorResponse>>
}
