package network.safecall

import app.result.ApiResult
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.toJson
import com.pelmemex.core.data.repository.SafeApolloJsonApiCall
import apollo.errors.ApolloException
import javax.inject.Inject
import com.apollographql.apollo3.ApolloCall

class ApolloSafeJsonApiCall @Inject constructor(
): SafeApolloJsonApiCall {

  override suspend fun <T : Operation.Data> invoke(
    apolloCall: ApolloCall<T>
  ): ApiResult<String> = try {
    apolloCall.execute().run {
      // Copied into a local val so the null check below can smart-cast it.
      val data = data
      // Null data without errors also fails, wrapping whatever errors the response holds.
      if (!hasErrors() && data != null) {
        ApiResult.Success(data.toJson())
      } else {
        ApiResult.Failure(ApolloException.wrapErrorsInException(errors))
      }
    }
  } catch (ae: Exception) {
    ApiResult.Failure(ae)
  }
}
