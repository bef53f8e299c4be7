/*
 * Rewrites the URL of each outgoing request to add a lang parameter, taken from
 * LanguageSettings.alternativeLanguageCode, and a key parameter set to KEY. It then passes the new
 * request down the chain. The URL is built as a plain string, so any existing query is kept as it
 * is.
 */
package com.pelmemex.direct.data.remote

import app.locale.LanguageSettings
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CalendarInterceptor @Inject constructor(): Interceptor {

    companion object {
        const val KEY = "YOUR_CALENDAR_API_KEY"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlWithQueryParams = doToString(request)

        val builder = request.newBuilder().url(urlWithQueryParams)

        return chain.proceed(builder.build())
    }

    private fun doToString(request: Request): String {
        val commonQueryParams = StringBuilder()
            .append(request.url.toString())

        // Picks the joiner from the existing query. For example, .../events?view=week becomes
        // .../events?view=week&lang=..., while .../events becomes .../events?lang=....
        if (request.url.querySize > 0) {
            commonQueryParams.append("&")
        } else {
            commonQueryParams.append("?")
        }

        commonQueryParams
            .append("lang=")
            .append(LanguageSettings.alternativeLanguageCode)
            .append("&")
            .append("key=")
            .append(KEY)

        return commonQueryParams.toString()
    }
}
