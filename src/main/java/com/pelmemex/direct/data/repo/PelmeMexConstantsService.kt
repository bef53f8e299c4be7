/*
 * Fetches pelmemex-constants.json through the injected Ktor client and decodes it as PelmemexConstants
 * inside an Outcome; a non-success status and any thrown exception both become Outcome.Error, so
 * the call does not throw.
 */
package com.pelmemex.direct.data.repo

import network.getResponseException
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.remote.data.PelmemexConstants
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.isSuccess

class PelmeMexConstantsService (private val httpClient: HttpClient) {
    suspend fun getConstants() : Outcome<PelmemexConstants, Exception> = try {
        val response = httpClient.get{
            url("pelmemex-constants.json")
        }
        if (response.status.isSuccess()) {
            Outcome.Success(response.body())
        } else {
            Outcome.Error(response.getResponseException())
        }
    } catch (e: Exception) {
        Outcome.Error(e)
    }
}
