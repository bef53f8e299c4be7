/*
 * Sends a request again after an IOException or after any unsuccessful response except 401. It
 * recurses with an attempt counter that starts at 0 and stops retrying once the counter reaches
 * MAX_RETRY_COUNT.
 */
package app.network4

import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryInterceptor @Inject constructor() : Interceptor {
    @Suppress("NestedBlockDepth")
    @Throws(IOException::class)
    private fun proceedWithRetry(chain: Interceptor.Chain, attempt: Int): Response {
        return try {
            val response = chain.proceed(chain.request())
            // A 401 is returned at once, and at attempt 3 any failed response is handed back
            // unchanged.
            if (response.isSuccessful ||
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                attempt >= MAX_RETRY_COUNT
            ) {
                response
            } else {
                Timber.i("$attempt attempt to retry %s", chain.request().toString())
                // The failed response is closed before the chain is called again.
                response.body?.let { response.close() }
                proceedWithRetry(chain, attempt + 1)
            }
        } catch (e: IOException) {
            if (attempt >= MAX_RETRY_COUNT) throw e
            Timber.i("$attempt attempt to retry %s", chain.request().toString())
            proceedWithRetry(chain, attempt + 1)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return proceedWithRetry(chain, 0)
    }

    companion object {
        /**
         * EventRetryInterceptor also reads this value, so changing it changes both retry limits.
         */
        const val MAX_RETRY_COUNT: Int = 3
    }
}
