package com.pelmemex.core.domain.arch.exception

/**
 * Error for a value of a type that the caller does not handle.
 */
class UnknownTypeException : Exception()
