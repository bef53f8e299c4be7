/*
 * Wraps each OkHttp call in a recursive retry loop that sends the request again after an
 * IOException or after any unsuccessful response other than 401, and reports those retries to
 * analytics. intercept starts the loop at attempt 0. proceedWithRetry either returns the response
 * or closes it and calls itself with attempt + 1. The limit comes from
 * RetryInterceptor.MAX_RETRY_COUNT.
 */
package app.network4

import analytics.events.JwtAccountsRetryFailed
import analytics.events.JwtAccountsRetryInitiated
import timber.log.Timber
import analytics.AnalyticsTracker
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class EventRetryInterceptor @Inject constructor() : Interceptor {
    @Suppress("NestedBlockDepth")
    @Throws(IOException::class)
    private fun proceedWithRetry(chain: Interceptor.Chain, attempt: Int): Response {
        var currentAttempt = attempt
        return try {
            // Attempt 0 is the first send, so the initiated event marks only real retries.
            if (currentAttempt > 0) {
                AnalyticsTracker.sendEvent(JwtAccountsRetryInitiated())
            }
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The limit is checked against the attempt that just failed, so at attempt 3
                    // the bad response is returned to the caller unchanged.
                    if (currentAttempt < RetryInterceptor.MAX_RETRY_COUNT) {
                        if (currentAttempt > 0) {
                            // The failed event is sent only for a retry attempt that failed and is
                            // about to be retried again.
                            AnalyticsTracker.sendEvent(JwtAccountsRetryFailed())
                        }
                        Timber.i("$currentAttempt attempt to retry %s", chain.request().toString())
                        // OkHttp does not let an interceptor proceed again while the previous
                        // response is still open.
                        response.body?.let { response.close() }
                        return proceedWithRetry(chain, currentAttempt + 1)
                    } else {
                        response
                    }
                } else {
                    response
                }
            } else {
                response
            }
        } catch (e: IOException) {
            // Once the limit is reached, the network error is rethrown instead of retried.
            if (currentAttempt >= RetryInterceptor.MAX_RETRY_COUNT) {
                throw e
            }
            if (currentAttempt > 0) {
                AnalyticsTracker.sendEvent(JwtAccountsRetryFailed())
            }
            Timber.i("$currentAttempt attempt to retry %s", chain.request().toString())
            proceedWithRetry(chain, currentAttempt + 1)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return proceedWithRetry(chain, 0)
    }
}
