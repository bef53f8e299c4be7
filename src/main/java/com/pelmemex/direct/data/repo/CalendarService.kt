/*
 * Fetches calendar data from the calendar endpoint through the injected Ktor client and wraps it
 * in an Outcome. Both overloads build the same query, decode a 2xx body as ArrayOfEventDateModel,
 * and turn a failed status or a thrown exception into Outcome.Error.
 */
package com.pelmemex.direct.data.repo

import network.getResponseException
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.remote.data.ArrayOfEventDateModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess
import app.locale.LanguageSettings

class CalendarService (private val httpClient: HttpClient) {
    /**
     * This overload asks for a bounded range; from and to are passed through unchanged as query
     * strings.
     */
    suspend fun events(
        view: String,
        timezone: String,
        from: String,
        to: String,
    ): Outcome<ArrayOfEventDateModel, Exception> = try {
        val response = httpClient.get("calendar") {
            parameter("view", view)
            parameter("type", RECEIVE_TYPE)
            parameter("tz", timezone)
            parameter("from", from)
            parameter("to", to)
            // The language code is read on every call, so a language change takes effect on the
            // next request.
            parameter("lang", LanguageSettings.alternativeLanguageCode)
            parameter("key", KEY)
        }
        // Only a 2xx status reaches body(); other statuses are converted by getResponseException
        // instead.
        if (response.status.isSuccess()) {
            Outcome.Success(response.body())
        } else {
            Outcome.Error(response.getResponseException())
        }
    } catch (e: Exception) {
        Outcome.Error(e)
    }


    /**
     * This overload is the same request with the from and to parameters left out entirely.
     */
    suspend fun events(
        view: String,
        timezone: String,
    ): Outcome<ArrayOfEventDateModel, Exception> = try {
        val response = httpClient.get("calendar") {
            parameter("view", view)
            parameter("type", RECEIVE_TYPE)
            parameter("tz", timezone)
            parameter("lang", LanguageSettings.alternativeLanguageCode)
            parameter("key", KEY)
        }
        if (response.status.isSuccess()) {
            Outcome.Success(response.body())
        } else {
            Outcome.Error(response.getResponseException())
        }
    } catch (e: Exception) {
        Outcome.Error(e)
    }


    /**
     * Both overloads send these values as the key and type parameters on every request.
     */
    companion object {
        private const val KEY = "CALENDAR_API_KEY_PLACEHOLDER"
        private const val RECEIVE_TYPE = "json"
    }
}
