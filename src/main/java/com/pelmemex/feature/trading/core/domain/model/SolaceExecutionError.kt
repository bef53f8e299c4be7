/*
 * Models two kinds of execution failure as a sealed hierarchy, which lets `when` expressions over
 * it be exhaustive: an order error that can yield user-facing text, and an authorization error.
 */
package com.pelmemex.feature.trading.core.domain.model

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.trading.core.domain.model.error.Error
import com.pelmemex.feature.trading.core.domain.model.error.ErrorCode
import com.pelmemex.feature.trading.core.domain.model.error.OrderErrorEvent
import app.resources2.ResourceIds

sealed interface SolaceExecutionError {

    data class OrderExecutionError(
        val error: OrderErrorEvent?
    ) : SolaceExecutionError {

        /**
         * Returns a localized warning for expired requests and otherwise the event's own
         * description; when the event is null the comparison is false, so the else branch also
         * yields null.
         */
        fun errorText(resourceProvider: ResourceProvider): String? {
            return if (error?.errorCode == ErrorCode.RequestExpired) {
                resourceProvider.getString(ResourceIds.request_expired_warning)
            } else {
                error?.description
            }
        }
    }

    data class AuthorizationExecutionError(val error: Error) : SolaceExecutionError
}
