package com.pelmemex.core.domain.arch.error

import com.pelmemex.core.domain.arch.Outcome

/**
 * Wraps this error value as a failed Outcome whose cause is a ResponseError.
 */
fun <E> E.asResponseError(): Outcome<Nothing, RemoteError<E>> = Outcome.Error(ResponseError(this))
