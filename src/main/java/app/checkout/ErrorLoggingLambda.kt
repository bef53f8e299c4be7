/*
 * Handles a failed payment-methods flow by reporting the throwable under ErrorKind.PAYMENT_METHODS
 * and then logging its message together with the throwable.
 */
package app.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorLoggingLambda(
  private val distinctBuilder: PaymentMethodsFlow,
  continuation: Continuation<*>?,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
  override suspend fun invoke(diffAnalysis: FlowCollector<*>, diffError: Throwable) {
    // Reporting runs before logging. errorHandler must be a Logger2 or the cast throws, and a null
    // message is logged as an empty string.
    distinctBuilder.details.report(diffError, ErrorKind.PAYMENT_METHODS)
    (distinctBuilder.errorHandler as Logger2).error(
      diffError.message.orEmpty(),
      diffError,
    )
  }
}
