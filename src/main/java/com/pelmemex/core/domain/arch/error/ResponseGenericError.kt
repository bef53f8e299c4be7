package com.pelmemex.core.domain.arch.error

/**
 * Wraps this text as the message of a response error with the default error status.
 */
fun String.toResponseGenericError(): RemoteError<GenericError> = ResponseError(GenericError(message = this))
