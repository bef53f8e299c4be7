/*
 * Converts a Retrofit HttpException into an ApiResult.Failure by reading the response's error body
 * and deserializing it with Gson into the exception class the caller names. Without a response or
 * error body, the Failure holds the original HttpException.
 */
package network.safecall

import app.result.ApiResult
import com.pelmemex.core.data.repository.HttpExceptionHandler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlin.reflect.KClass
import retrofit2.HttpException

class ErrorBodyExceptionHandler @Inject constructor(): HttpExceptionHandler {

  // Deserializes the error body into the given exception type; a parsing failure is returned as the exception itself.
  private fun parseException(json: String, kc: KClass<out Any>): Exception = try {
    // Gson builds an instance of the given class from the JSON fields.
    Gson().fromJson(json, TypeToken.getParameterized(kc.java).type)
  } catch (e: Exception) {
    e
  }

  override fun handle(e: HttpException, kc: KClass<out Exception>?): ApiResult.Failure {
    return e.response()?.errorBody()?.let { errorBody ->
      try {
        // With no class given, HttpException is the target; an error while reading the body is
        // caught below.
        ApiResult.Failure(parseException(errorBody.string(), kc ?: HttpException::class))
      } catch (e: Exception) {
        ApiResult.Failure(e)
      }
    } ?: ApiResult.Failure(e)
  }
}
