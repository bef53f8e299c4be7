package com.pelmemex.core.domain.arch

import app.result.ApiResult

/** This call's result as an [Outcome]: its data, or the failure's exception turned by [onError]. */
fun <T, E> ApiResult<T>.toOutcome(onError: (Exception) -> E): Outcome<T, E> = when (this) {
    is ApiResult.Success -> Outcome.Success(data)
    is ApiResult.Failure2 -> Outcome.Error(onError(exception))
}
