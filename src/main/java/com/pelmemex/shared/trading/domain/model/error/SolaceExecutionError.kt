/*
 * Sealed family of Solace execution errors whose one case wraps a nullable ExecutionError and
 * turns it into display text through a ResourceProvider.
 */
package com.pelmemex.shared.trading.domain.model.error

import resources.ResourceKey

import com.pelmemex.core.common.provider.ResourceProvider

import com.pelmemex.feature.trading.core.domain.model.error.ErrorCode
import errors.ExecutionError

sealed interface SolaceExecutionError {

    data class OrderExecutionError(
        private val error: ExecutionError?,
    ) : SolaceExecutionError {
        // An expired request gets a localized message; other errors use the server's description.
        fun errorText(provider: ResourceProvider): String? =
            when (error?.errorCode) {
                // A null error gives a null code, falls through to else and returns null text.
                ErrorCode.RequestExpired -> provider.getString(ResourceKey.requestExpiredError)
                else -> error?.description
            }
    }
}
