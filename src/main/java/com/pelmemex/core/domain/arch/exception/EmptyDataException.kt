package com.pelmemex.core.domain.arch.exception

/**
 * The server answered, but without the value that the caller needs (e.g. an empty token).
 */
class EmptyDataException : Exception()
