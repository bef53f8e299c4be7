package com.pelmemex.core.domain.arch.error

/**
 * Any remote failure that is neither a connection problem nor a decoded response error.
 */
data class UnfamiliarError(val message: String = "Unknown error") : RemoteError<Nothing>() {
    constructor(throwable: Throwable) : this(throwable.message ?: throwable.toString())
}
