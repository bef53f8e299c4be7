/*
 * Runs an Apollo GraphQL call and returns its response data serialized to a JSON string as a
 * Success; GraphQL errors become a Failure wrapping them in an ApolloException, and any other
 * exception becomes a Failure.
 */
package network.safecall

import app.apollo.errors.toJsonString
import app.result.ApiResult
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.pelmemex.core.data.repository.SafeApolloJsonApiCall
import apollo.errors.ApolloException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** As ApolloSafeApiCall, with the operation's data written as JSON for the caller to decode. */
class ApolloSafeJsonApiCall @Inject constructor(
) : SafeApolloJsonApiCall {

  override suspend fun <T : Operation.Data> invoke(apolloCall: ApolloCall<T>): ApiResult<String> = try {
    apolloCall.execute().run {
      if (hasErrors().not()) {
        // When data is null, requireNotNull throws IllegalArgumentException with this message, and
        // the catch below turns it into a Failure.
        ApiResult.Success(requireNotNull(data?.toJsonString()) { "No data in the response" })
      } else {
        ApiResult.Failure(ApolloException.wrapErrorsInException(errors))
      }
    }
  } catch (ce: CancellationException) {
    // Cancellation is rethrown so the coroutine can stop.
    throw ce
  } catch (ae: Exception) {
    ApiResult.Failure(ae)
  }
}
