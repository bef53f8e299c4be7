/*
 * Reports every throwable it receives to the payment repository's error reporter as
 * ErrorKind.DEFAULT.
 */
package app.checkout

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ErrorLogger(
    private val repository: PaymentRepository
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        repository.errorReporter.report(p1, ErrorKind.DEFAULT)
    }
}
