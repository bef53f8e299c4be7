package com.pelmemex.core.domain.arch.error

/**
 * A response model that can carry an error inside an otherwise successful response.
 */
interface SuccessToError<E> {
    fun toError(): E?

    fun isError(): Boolean = toError() != null
}
