/*
 * Sealed Throwable hierarchy for fetch failures: a connection error, or an unknown error carrying
 * a cause.
 */
package com.pelmemex.core.common

sealed class FetchError : Throwable() {

    data object ConnectionError : FetchError()

    data class UnknownError(override val cause: Throwable?) : FetchError()
}
