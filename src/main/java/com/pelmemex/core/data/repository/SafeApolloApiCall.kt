/*
 * Takes an Apollo call and maps its operation data through transform, returning an ApiResult of
 * the mapped type.
 */
package com.pelmemex.core.data.repository

import app.result.ApiResult
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.ApolloCall

interface SafeApolloApiCall {
    suspend operator fun <T : Operation.Data, R> invoke(apolloCall: ApolloCall<T>, transform: (T) -> R): ApiResult<R>
}
