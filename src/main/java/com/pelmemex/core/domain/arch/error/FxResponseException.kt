/*
 * Declares an exception holding a message, a string code and a numeric status, plus one fixed
 * sample instance.
 */
package com.pelmemex.core.domain.arch.error

class FxResponseException(
    override val message: String,
    val code: String,
    val statusCode: Int,
) : Exception() {
    companion object {
        val mock = FxResponseException("message", "BAD_REQUEST", 400)
    }
}
