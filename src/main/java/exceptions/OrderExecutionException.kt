package exceptions

import com.pelmemex.feature.trading.core.domain.model.error.OrderErrorEvent

/**
 * The server refused an order request; errorEvent says why.
 */
class OrderExecutionException(val errorEvent: OrderErrorEvent) : Exception(errorEvent.toString())
