/*
 * Pairs an ErrorCode with an optional description and an optional request payload type.
 */
package com.pelmemex.feature.trading.core.domain.model.error

data class Error(
    val errorCode: ErrorCode,
    val description: String?,
    val reqPayloadType: Int?,
)
