package com.pelmemex.core.domain.arch.error

/**
 * An error the remote side answered with; value is its decoded body.
 */
data class ResponseError<E>(val value: E) : RemoteError<E>()
