/*
 * Turns an OkHttp callback into a result for a suspended coroutine: the continuation is resumed
 * with Left holding a Failure or Right holding the body parsed by Gson.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.Failure
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

class RemoteRepoOkcallCallback(
    private val cont: CancellableContinuation<Either<Failure, Any>>,
    private val repo: RemoteRepo
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // When Failure.handle gives null, the return skips resume and the continuation stays
        // suspended.
        cont.resume(
            Failure.handle(
                e,
                repo.firebaseCrashlytics,
                isProduction = repo.buildTypeProvider.isFlavorEnvironmentProd
            )
                ?.let { Either.Left(it) } ?: return
        )
    }

    override fun onResponse(call: Call, response: Response) {
        // A successful response without a body returns without resuming; a failed status closes
        // the response and reports its message.
        cont.resume(
            if (response.isSuccessful) response.body?.let { body ->
                Either.Right(
                    try {
                        repo.gson.fromJson(
                            body.string(),
                            Any::class.java
                        )
                    } catch (e: Exception) {
                        // On a parse error this resumes with a server error, and the return stops
                        // a second resume.
                        cont.resume(Either.Left(Failure.ServerError(e.message ?: response.message)))
                        return
                    }
                )
            } ?: return
            else response.use { Either.Left(Failure.ServerError(response.message)) }
        )
    }

}
