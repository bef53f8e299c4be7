// Stand-in for the B2C web process (the unserved "AuthB2CLib" SDK) behind the withdrawal MFA page;
// written from the view model's callers only. It loads no page; the code it is handed goes, over the
// app's signed-in [client], to the server (stubs/server), which checks it against the user's second-factor code.
package unnamed

import app.di.AppNetworkModule
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class WithdrawalMfaB2CProcess(private val client: OkHttpClient) : MfaSettings, MfaTracker, MfaApi {
    override suspend fun loadPage() = Unit

    override suspend fun start() = Unit

    override suspend fun confirm(request: MfaCodeRequest): SuccessOrFailure<Unit, Throwable> = withContext(Dispatchers.IO) {
        val body = JSONObject().put("code", request.code).toString().toRequestBody("application/json".toMediaType())
        try {
            client.newCall(Request.Builder().url(AppNetworkModule.LOCAL_HOST + "api/v1/withdrawal/mfa").post(body).build()).execute().use {
                if (it.isSuccessful) Success(Unit) else Failure(IOException("HTTP " + it.code))
            }
        } catch (e: IOException) {
            Failure(e)
        }
    }
}

class MfaDisposableImpl : MfaDisposable {
    fun dispose() = Unit
}
