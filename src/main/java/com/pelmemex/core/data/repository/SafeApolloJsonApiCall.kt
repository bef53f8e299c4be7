package com.pelmemex.core.data.repository

import app.result.ApiResult
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.ApolloCall

interface SafeApolloJsonApiCall {
    /**
     * Returns the operation's data written as a JSON string, with no transform step.
     */
    suspend operator fun <T : Operation.Data> invoke(apolloCall: ApolloCall<T>): ApiResult<String>
}
