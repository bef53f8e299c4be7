/*
 * Bridges an OkHttp callback to a suspended coroutine, reporting only success or failure.
 */
package payment.providers.repository

import app.util.AppLogger
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// Resumes the waiting upload with whether the request succeeded.
class ProfileObserver(private val continuation: Continuation<Boolean>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AppLogger.e(e)
        continuation.resume(false)
    }

    /**
     * isSuccessful covers status codes 200 to 299, and use closes the response afterwards.
     */
    override fun onResponse(call: Call, response: Response) {
        response.use {
            continuation.resume(it.isSuccessful)
        }
    }
}
