package network.safecall

import app.json.JsonWriterAdapter
import app.result.ApiResult
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.toJson
import com.pelmemex.core.data.repository.SafeApolloJsonApiCall
import apollo.errors.GraphQlErrors
import javax.inject.Inject
import okio.Buffer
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
        val buffer = Buffer()
        data.toJson(JsonWriterAdapter(buffer, null))
        ApiResult.Success(buffer.readUtf8())
      } else {
        ApiResult.Failure(GraphQlErrors.wrapErrorsInException(errors))
      }
    }
  } catch (ae: Exception) {
    ApiResult.Failure(ae)
  }
}
