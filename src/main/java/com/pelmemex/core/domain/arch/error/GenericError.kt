/*
 * Serializable status-and-message pair whose toString gives the message, or a status summary when
 * the message is null.
 */
package com.pelmemex.core.domain.arch.error

import kotlinx.serialization.Serializable

const val STATUS_ERROR = "error"
const val STATUS_SUCCESS = "success"

@Serializable
data class GenericError(
    val status: String = STATUS_ERROR,
    val message: String? = null,
) {
    override fun toString(): String {
        return message ?: "GenericError(status=$status)"
    }
}
