/*
 * Runs a suspending request and wraps its value in a Success; a Retrofit HttpException is passed
 * with the caller's class kc to the injected handler, other exceptions become a Failure, and
 * cancellation is rethrown.
 */
package network.safecall

import app.result.ApiResult
import com.pelmemex.core.data.repository.HttpExceptionHandler
import com.pelmemex.core.data.repository.SafeApiCall
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import retrofit2.HttpException

class RetrofitSafeApiCall @Inject constructor(
  private val handler: HttpExceptionHandler
): SafeApiCall {

  override suspend fun <T> invoke(
    kc: KClass<out Exception>?,
    function: suspend () -> T
  ): ApiResult<T> = try {
    ApiResult.Success(function())
  } catch (e: HttpException) {
    // The handler decides which Failure represents the HTTP error.
    handler.handle(e, kc)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    ApiResult.Failure(e)
  }
}
