/*
 * Adapts an OkHttp upload call to a suspended coroutine. An instance is passed as the Callback,
 * and it resumes the given continuation with Left(Failure) or Right(UploadDocumentResult).
 * Transport errors go through Failure.handle. Bodies of 2xx responses are parsed with the
 * repository's Gson, and any other status becomes ServerError.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.UploadDocumentResult
import com.pelmemex.direct.temp_base.data.model.Failure
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UploadDocumentCallback(
    private val cont: CancellableContinuation<Either<Failure, UploadDocumentResult>>,
    private val repo: RemoteRepo,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Failure.handle(
            exception = e,
            crashlytics = repo.firebaseCrashlytics,
            isProduction = repo.buildTypeProvider.isFlavorEnvironmentProd
        )?.let { failure ->
            cont.resume(Either.Left(failure))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                // Reading the body and parsing it share one try, so a failure in either step
                // resumes with ServerError. The return stops a second resume, which a continuation
                // rejects.
                val result = try {
                    repo.gson.fromJson(
                        body.string(),
                        UploadDocumentResult::class.java
                    )
                } catch (e: Exception) {
                    cont.resume(Either.Left(Failure.ServerError(error = e.message ?: response.message)))
                    return
                }
                cont.resume(Either.Right(result))
            }
        } else {
            // For a 404 whose reason phrase is Not Found, this resumes with Left(ServerError(error
            // = "Not Found")).
            response.close()
            cont.resume(
                Either.Left(
                    Failure.ServerError(
                        error = response.message
                    )
                )
            )
        }
    }
}
