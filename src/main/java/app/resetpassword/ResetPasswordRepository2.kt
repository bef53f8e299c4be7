/*
 * Sends a password-reset request for an email and turns the HTTP result into an Outcome.
 * resetPassword builds the request through the mapper and calls the service. It returns Success
 * for any 2xx response; otherwise mapErrorResponse reads the error body as JSON and picks an error
 * type from its code.
 */
package app.resetpassword

import app.auth3.ResetPasswordMapper
import app.util.JsonSupport
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.feature.auth.reset_password.data.ResetPasswordResponseError
import com.pelmemex.feature.auth.reset_password.data.ResetPasswordService
import com.pelmemex.feature.auth.reset_password.domain.model.ResetPasswordError
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

internal class ResetPasswordRepository2 @Inject constructor(
    private val service: ResetPasswordService
) {
    /**
     * Any exception other than cancellation, including one from building the request or parsing the error body, becomes
     * Generic with its message or "Unknown error".
     */
    suspend fun resetPassword(email: String): Outcome<Unit, RemoteError<ResetPasswordError>> {
        return try {
            val request = ResetPasswordMapper.mapToResetPasswordRequest(email)
            val response = service.resetPassword(request)

            if (response.isSuccessful) {
                Outcome.Success(Unit)
            } else {
                mapErrorResponse(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Outcome.Error(
                ResponseError(ResetPasswordError.Generic(e.message ?: "Unknown error"))
            )
        }
    }

    private fun mapErrorResponse(response: Response<*>): Outcome<Unit, RemoteError<ResetPasswordError>> {
        // Reading the body as a string consumes it, so it can be read only once.
        val errorBody = response.errorBody()?.string()
        if (errorBody != null) {
            val json = JsonSupport.defaultJson
            val errorResponse = json.decodeFromString<ResetPasswordResponseError>(errorBody)
            val errorMessage = errorResponse.message
            val errorCode = errorResponse.code

            // Only the code ERR_VALIDATION_REQUEST maps to EmailValidation; any other code,
            // including an unknown one, keeps the server's message as Generic.
            val error = when (errorCode) {
                "ERR_VALIDATION_REQUEST" -> ResetPasswordError.EmailValidation(errorMessage)
                else -> ResetPasswordError.Generic(errorMessage)
            }

            return Outcome.Error(ResponseError(error))
        }

        // This line runs only when the first read found no body, so errorBody() is still null here
        // and the message falls back to "Unknown error".
        val message = response.errorBody()?.string() ?: "Unknown error"
        return Outcome.Error(
            ResponseError(ResetPasswordError.Generic(message))
        )
    }
}
