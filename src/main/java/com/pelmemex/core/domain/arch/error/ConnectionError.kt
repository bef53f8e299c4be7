/*
 * Connection-failure subtype of RemoteError, carrying a Type that defaults to UNSPECIFIED.
 */
package com.pelmemex.core.domain.arch.error

data class ConnectionError(val type: Type = Type.UNSPECIFIED) : RemoteError<Nothing>() {
    enum class Type {
        UNSPECIFIED,
        REMOTE,
        LOCAL
    }
}
