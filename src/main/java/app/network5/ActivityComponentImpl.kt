/*
 * A Retrofit CallAdapter that wraps each call in OutcomeCall, which never reports failure through
 * Retrofit's failure path: every result, network errors included, arrives as a successful Response
 * holding an Outcome. responseType tells Retrofit which type to convert a success body into, while
 * the error body is decoded separately with Gson against errorBodyType.
 */
package app.network5

import com.google.gson.Gson
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts a service call so that it always answers with an Outcome: the body of a successful
 * response (Unit where the method declares Unit), the decoded error body as ResponseError, a
 * network failure as ConnectionError and anything else as UnfamiliarError.
 */
class ActivityComponentImpl(
    private val successType: Type,
    private val errorBodyType: Type,
) : CallAdapter<Any, Call<Outcome<Any, RemoteError<Any>>>> {

    override fun responseType(): Type = successType

    /**
     * Each adapted call gets its own wrapper around the raw call that Retrofit built.
     */
    override fun adapt(call: Call<Any>): Call<Outcome<Any, RemoteError<Any>>> = OutcomeCall(call, successType, errorBodyType)
}

private class OutcomeCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val successType: Type,
    private val errorBodyType: Type,
) : Call<Outcome<S, RemoteError<E>>> {

    override fun enqueue(callback: Callback<Outcome<S, RemoteError<E>>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // Because the Outcome is wrapped in Response.success, callers never get onFailure
                // and switch on the Outcome instead.
                callback.onResponse(this@OutcomeCall, Response.success(toOutcome(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // Transport failures also come back through onResponse, classified by
                // failureOutcome.
                callback.onResponse(this@OutcomeCall, Response.success(failureOutcome(t)))
            }
        })
    }

    /**
     * This is the synchronous form of enqueue: anything thrown becomes an Outcome instead of
     * propagating.
     */
    override fun execute(): Response<Outcome<S, RemoteError<E>>> = try {
        Response.success(toOutcome(delegate.execute()))
    } catch (t: Throwable) {
        Response.success(failureOutcome(t))
    }

    @Suppress("UNCHECKED_CAST")
    private fun toOutcome(response: Response<S>): Outcome<S, RemoteError<E>> {
        if (response.isSuccessful) {
            val body = response.body()
            return when {
                body != null -> Outcome.Success(body)
                // A successful response with no body, such as a 204, counts as success only when
                // the declared type is Unit; any other type gets UnfamiliarError.
                successType == Unit::class.java -> Outcome.Success(Unit as S)
                else -> Outcome.Error(UnfamiliarError(message = "Response body is null"))
            }
        }
        // An error body that is missing or cannot be decoded as E is reported as unfamiliar.
        return try {
            // errorBody().string() consumes the body, so it can be read only once here.
            val error: E? = response.errorBody()?.string()?.let { Gson().fromJson<E>(it, errorBodyType) }
            if (error != null) Outcome.Error(ResponseError(error))
            else Outcome.Error(UnfamiliarError(message = "HTTP ${response.code()}"))
        } catch (e: Exception) {
            Outcome.Error(UnfamiliarError(e))
        }
    }

    /**
     * IOException covers lost connections and timeouts; for example, a SocketTimeoutException
     * gives ConnectionError. Any other throwable gives UnfamiliarError.
     */
    private fun failureOutcome(t: Throwable): Outcome<S, RemoteError<E>> =
        if (t is IOException) Outcome.Error(ConnectionError()) else Outcome.Error(UnfamiliarError(t))

    /**
     * Clone wraps a clone of the delegate, because a Retrofit call can run only once.
     */
    override fun clone(): Call<Outcome<S, RemoteError<E>>> = OutcomeCall(delegate.clone(), successType, errorBodyType)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
