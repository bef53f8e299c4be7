/*
 * Sealed success-or-error result; Nothing lets each case fit any Outcome type.
 */
package com.pelmemex.core.domain.arch

sealed class Outcome<out S, out E> {

    data class Success<S>(val data: S) : Outcome<S, Nothing>()

    data class Error<E>(val cause: E) : Outcome<Nothing, E>()
}
