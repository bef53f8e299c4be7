/*
 * Loads the list of legal documents for a jurisdiction and language through the injected Ktor
 * client. A 2xx response is decoded as a List of GalleNex, and a failed status or any thrown
 * exception becomes Outcome.Error.
 */
package com.pelmemex.direct.data.repo

import network.getResponseException
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.GalleNex
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.isSuccess

class GalleNexService(private val httpClient: HttpClient) {
    suspend fun galleNex(jurisdiction: String?, lang: String): Outcome<List<GalleNex>, Exception> =
        try {
            val response = httpClient.get {
                // For example, jurisdiction eu and lang en request legal-docs/eu/en.
                url("legal-docs/$jurisdiction/$lang")
            }
            if (response.status.isSuccess())
                Outcome.Success<List<GalleNex>>(response.body())
            else
                Outcome.Error(response.getResponseException())
        } catch (e: Exception) {
            Outcome.Error(e)
        }
}
