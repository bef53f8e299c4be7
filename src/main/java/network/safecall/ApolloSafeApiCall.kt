/*
 * Runs an Apollo GraphQL call and maps the response to an ApiResult: a response with GraphQL
 * errors becomes a Failure holding them wrapped in an ApolloException, and otherwise the response
 * data is passed through the caller's transform to form the Success value.
 */
package network.safecall

import app.result.ApiResult
import com.apollographql.apollo3.api.Operation
import com.pelmemex.core.data.repository.SafeApolloApiCall
import apollo.errors.ApolloException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import com.apollographql.apollo3.ApolloCall

class ApolloSafeApiCall @Inject constructor(
): SafeApolloApiCall {

  @Suppress("UNCHECKED_CAST")
  override suspend fun <T: Operation.Data, R> invoke(
    apolloCall: ApolloCall<T>,
    transform: (T) -> R,
  ): ApiResult<R> = try {
    // Exceptions from executing the call or from transform are returned as a Failure, not thrown, except cancellation.
    apolloCall.execute().run {
      if (hasErrors().not()) {
        // The data is cast to T unchecked before the transform runs.
        ApiResult.Success((data as T).let(transform))
      } else {
        ApiResult.Failure(ApolloException.wrapErrorsInException(errors))
      }
    }
  } catch (ce: CancellationException) {
    // Cancellation is rethrown so coroutine cancellation reaches the caller instead of becoming a
    // Failure.
    throw ce
  } catch (ae: Exception) {
    ApiResult.Failure(ae)
  }
}
